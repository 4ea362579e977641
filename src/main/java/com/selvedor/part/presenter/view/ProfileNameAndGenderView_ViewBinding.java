/*
 * Binds two TextInputEditText fields of a ProfileNameAndGenderView to child views found by id
 * under a source view, and clears them again in unbind.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class ProfileNameAndGenderView_ViewBinding implements Unbinder {
  private ProfileNameAndGenderView target;

  @UiThread
  public ProfileNameAndGenderView_ViewBinding(ProfileNameAndGenderView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public ProfileNameAndGenderView_ViewBinding(ProfileNameAndGenderView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // binding never leaves these fields null.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", TextInputEditText.class);
    target.genderTextView = Utils.findRequiredViewAsType(source, R.id.genderTextView, "field 'genderTextView'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    ProfileNameAndGenderView target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.genderTextView = null;
  }
}
