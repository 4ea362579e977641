/*
 * Callback interface whose one method receives the text as a string.
 */
package com.selvedor.part.presenter.listener;

public interface EditTextChangedListener {
    void onTextChanged(String text);
}
