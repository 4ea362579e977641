/*
 * Wraps the updating_profile layout, whose LinearLayout root is the only view the binding exposes;
 * inflate builds it and bind casts the root.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;

public final class UpdatingProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpdatingProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; setting attachToParent to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.updating_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatingProfileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so bind can fail only on a null root or, through this cast, on a
    // root that is not a LinearLayout.
    return new UpdatingProfileBinding((LinearLayout) rootView);
  }
}
