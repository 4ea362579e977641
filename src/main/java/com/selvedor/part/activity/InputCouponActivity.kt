/*
 * Lets the user type a coupon code, submits it to the account daemon and shows the resulting
 * coupon's title and description. onCreate wires the toolbar, the text field and the button over
 * one view binding. Submitting hides the keyboard and any earlier result, and shows a progress
 * dialog while the request runs. On success it reveals the result and empties the field.
 */
package com.selvedor.part.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.selvedor.part.R
import com.selvedor.part.app.BaseAppCompatActivity
import com.selvedor.part.databinding.ActivityInputCouponBinding
import com.selvedor.part.model.CouponResult
import com.selvedor.part.view.ViewHelper

class InputCouponActivity : BaseAppCompatActivity() {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, InputCouponActivity::class.java)
    }

    private lateinit var binding: ActivityInputCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInputCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setUpEditText()
        setUpButton()
    }

    private fun setUpButton() {
        // Starts disabled because the field starts empty; the text watcher below enables it once
        // the field holds text.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener {
            applyCoupon(binding.inputEditText.text.toString())
        }
    }

    private fun applyCoupon(couponCode: String) {
        ViewHelper.hideKeyboard(this, binding.inputEditText)
        hideCouponContentView()
        val progressDialog = ViewHelper.showProgressBar(this)
        // doOnTerminate dismisses the dialog on both success and error, so a failed request does
        // not leave the progress dialog showing; on error the field keeps its text so the user can
        // retry.
        bind(bean().accountDaemon.applyCoupon(couponCode))
            .doOnTerminate { progressDialog.dismiss() }
            .subscribe({
                showCouponContent(it)
                // Clearing the field fires onTextChanged with empty text, which disables the
                // submit button again.
                clearData()
            }, {
                ViewHelper.showError(this@InputCouponActivity, it)
            })
    }

    private fun clearData() {
        binding.inputEditText.text?.clear()
    }

    /**
     * Blanks the old title and description as well as hiding them, so a failed request cannot
     * reveal an earlier coupon.
     */
    private fun hideCouponContentView() {
        binding.couponContentLayout.visibility = View.GONE
        binding.couponTitleTextView.text = ""
        binding.couponContentTextView.text = ""
    }

    private fun showCouponContent(couponResult: CouponResult) {
        ViewHelper.showToast(this@InputCouponActivity, R.string.coupon_apply_succeed)
        binding.couponContentLayout.visibility = View.VISIBLE
        binding.couponTitleTextView.text =
            getString(R.string.coupon_apply_succeed_with_coupon_name, couponResult.coupon.title)
        binding.couponContentTextView.text = couponResult.coupon.description
    }

    private fun setUpEditText() {
        // AllCaps turns typed letters into upper case, so typing abc submits ABC.
        binding.inputEditText.filters = arrayOf(InputFilter.AllCaps())
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.submitButton.isEnabled = charSequence.isNotEmpty()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    private fun setUpToolbar() {
        binding.toolbarLayout.toolbar.setTitle(R.string.coupon_enter_coupon_title)
        binding.toolbarLayout.toolbar.navigationIcon = ViewHelper.getUpArrowIcon(this)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
