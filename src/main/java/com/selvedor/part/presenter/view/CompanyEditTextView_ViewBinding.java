/*
 * Connects a CompanyEditTextView to the two child views it reads, by finding the editText and
 * textInputLayout ids under a source view and storing them in the target's fields. unbind clears
 * both fields and the stored target, and calling it a second time throws.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;

public class CompanyEditTextView_ViewBinding implements Unbinder {
  private CompanyEditTextView target;

  public CompanyEditTextView_ViewBinding(CompanyEditTextView target) {
    this(target, target);
  }

  public CompanyEditTextView_ViewBinding(CompanyEditTextView target, View source) {
    this.target = target;

    // Throws if the id is missing or of another type, naming the field from this description.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", AppCompatEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    CompanyEditTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.textInputLayout = null;
  }
}
