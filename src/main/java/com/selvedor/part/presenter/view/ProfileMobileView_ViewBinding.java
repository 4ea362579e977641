/*
 * Connects ProfileMobileView's editText field to the view with id editText inside the given
 * source, and fails when that view is missing or has another type. unbind clears the field once,
 * and a second call throws.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class ProfileMobileView_ViewBinding implements Unbinder {
  private ProfileMobileView target;

  public ProfileMobileView_ViewBinding(ProfileMobileView target) {
    // With one argument, the view searches its own children.
    this(target, target);
  }

  public ProfileMobileView_ViewBinding(ProfileMobileView target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    ProfileMobileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
