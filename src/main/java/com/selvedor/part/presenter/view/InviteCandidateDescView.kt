/*
 * Wraps a text input for a meeting description: callers set the hint and starting text, read the
 * typed text back with data(), and flag a missing description with setError. A text watcher
 * attached at construction clears a shown error once the field holds any text, so typing removes
 * the error without another setError(false) call.
 */
package com.selvedor.part.presenter.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.LinearLayout
import com.selvedor.part.R
import com.selvedor.part.databinding.ItemInviteCandidateDescBinding
import com.selvedor.part.util.ViewBindingDelegate

class InviteCandidateDescView(context: Context) : LinearLayout(context) {
    private val binding by ViewBindingDelegate(ItemInviteCandidateDescBinding::class.java, this)

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        // Only non-empty text clears the error, and only when error display is on; deleting
        // everything leaves the current error state as it is, so emptying the field does not bring
        // the error back by itself.
        override fun afterTextChanged(s: Editable?) {
            if (!TextUtils.isEmpty(s)) {
                if (binding.textInputLayout.isErrorEnabled) {
                    binding.textInputLayout.error = null
                    binding.textInputLayout.isErrorEnabled = false
                }
            }
        }
    }

    init {
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun setHint(text: CharSequence) {
        binding.textInputLayout.hint = text
    }

    /**
     * Sets the editable text, not a hint; setText also notifies the watcher, so a non-empty value
     * clears any error already shown.
     */
    fun setContext(text: CharSequence) {
        binding.editText.setText(text)
    }

    fun data(): String {
        return binding.editText.text.toString()
    }

    /**
     * Turning the error on always shows the fixed error_need_meeting_desc message; turning it off
     * clears both the message and the error flag.
     */
    fun setError(error: Boolean) {
        if (error) {
            binding.textInputLayout.isErrorEnabled = error
            binding.textInputLayout.error = context.getString(R.string.error_need_meeting_desc)
        } else {
            binding.textInputLayout.isErrorEnabled = error
            binding.textInputLayout.error = null
        }
    }
}
