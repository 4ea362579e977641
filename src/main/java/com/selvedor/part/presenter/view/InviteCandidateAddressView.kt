/*
 * A single-line input row for a meeting address. setError shows or clears a fixed "address needed"
 * message, and the text watcher drops that error as soon as the field holds any text. data() reads
 * the current input back as a String.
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

class InviteCandidateAddressView(
    context: Context?
) : LinearLayout(context) {

    private val binding by ViewBindingDelegate(ItemInviteCandidateSingleLineBinding::class.java, this)

    /**
     * Only afterTextChanged acts. Once text is non-empty and an error is showing, it removes the
     * message and disables the error state. Clearing the field again does not bring the error
     * back; only setError does.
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
    }

    fun setHint(text: CharSequence) {
        binding.textInputLayout.hint = text
    }

    /**
     * Despite the name, this replaces the field's text, and this setText also runs the watcher, so
     * a non-empty value clears any pending error.
     */
    fun setContext(text: CharSequence) {
        binding.editText.setText(text)
    }

    /**
     * Enabling switches the error state on and sets the address message; disabling switches it off
     * and nulls the message.
     */
    fun setError(error: Boolean) {
        if (error) {
            binding.textInputLayout.isErrorEnabled = error
            binding.textInputLayout.error = context.getString(R.string.error_need_meeting_address)
        } else {
            binding.textInputLayout.isErrorEnabled = error
            binding.textInputLayout.error = null
        }
    }

    /**
     * Returns the raw text without trimming, so input made only of spaces comes back as it was
     * typed.
     */
    fun data(): String {
        return binding.editText.text.toString()
    }

}
