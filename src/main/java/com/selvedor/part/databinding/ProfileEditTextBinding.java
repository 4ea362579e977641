/*
 * Wraps a layout whose root is a single EditText. inflate builds R.layout.profile_edit_text, and
 * bind null-checks and casts the root, so the binding exposes that EditText only through getRoot.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;

public final class ProfileEditTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ProfileEditTextBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the narrowed EditText type, so callers need no cast.
   */
  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.profile_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileEditTextBinding((EditText) rootView);
  }
}
