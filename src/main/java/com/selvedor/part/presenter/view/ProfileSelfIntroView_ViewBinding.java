/*
 * Butter Knife binding that finds the view with id editText inside source, casts it to
 * TextInputEditText and stores it in the target's editText field. unbind drops both the target
 * reference and that field.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class ProfileSelfIntroView_ViewBinding implements Unbinder {
  private ProfileSelfIntroView target;

  @UiThread
  public ProfileSelfIntroView_ViewBinding(ProfileSelfIntroView target) {
    // With a single argument, the target view also serves as the root searched for editText.
    this(target, target);
  }

  @UiThread
  public ProfileSelfIntroView_ViewBinding(ProfileSelfIntroView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when the id is missing or the view has another type, so
    // a layout mismatch surfaces here.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSelfIntroView target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
