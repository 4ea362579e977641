/*
 * Binds a ProfileEducationView's editText field to the TextInputEditText with id editText, found
 * under a source view, and clears that field again on unbind. The one-argument constructor uses
 * the target itself as the source.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class ProfileEducationView_ViewBinding implements Unbinder {
  private ProfileEducationView target;

  public ProfileEducationView_ViewBinding(ProfileEducationView target) {
    this(target, target);
  }

  public ProfileEducationView_ViewBinding(ProfileEducationView target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    ProfileEducationView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
