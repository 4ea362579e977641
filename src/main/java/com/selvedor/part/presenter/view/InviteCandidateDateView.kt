/*
 * A date row built on the same single-line layout as the address row. The field cannot take focus,
 * so taps go to the click listener and the text changes only through setDateString. The watcher
 * clears the error once a date is present, and setError shows a fixed "date needed" message.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.LinearLayout
import com.selvedor.part.R
import com.selvedor.part.databinding.ItemInviteCandidateSingleLineBinding
import com.selvedor.part.util.ViewBindingDelegate

class InviteCandidateDateView(
    context: Context?
) : LinearLayout(context) {

    private val binding by ViewBindingDelegate(ItemInviteCandidateSingleLineBinding::class.java, this)

    /**
     * Same rule as in the address row: the first non-empty text after an error removes that error;
     * emptying the field does not restore it.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            if (!TextUtils.isEmpty(p0) && binding.textInputLayout.isErrorEnabled) {
                binding.textInputLayout.error = null
                binding.textInputLayout.isErrorEnabled = false
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }
    }

    init {
        binding.editText.addTextChangedListener(textWatcher)
        // With focus disabled, the keyboard does not open on a tap and the tap goes to the
        // listener set in setClickListener.
        binding.editText.isFocusable = false
    }

    fun setHint(text: CharSequence) {
        binding.textInputLayout.hint = text
    }

    /**
     * Writing a non-empty date runs the watcher and so also clears any error that setError had
     * shown.
     */
    fun setDateString(text: CharSequence) {
        binding.editText.setText(text)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        binding.editText.setOnClickListener(clickListener)
    }

    /**
     * Same toggle as the address row, but with the date message: enabling sets the message, and
     * disabling switches the error off and nulls the message.
     */
    fun setError(error: Boolean) {
        if (error) {
            binding.textInputLayout.isErrorEnabled = error
            binding.textInputLayout.error = context.getString(R.string.error_need_invite_date)
        } else {
            binding.textInputLayout.isErrorEnabled = error
            binding.textInputLayout.error = null
        }
    }

}
