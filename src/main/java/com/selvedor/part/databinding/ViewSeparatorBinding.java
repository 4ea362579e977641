/*
 * Wraps the root of view_separator, which is kept as a plain View with no child lookups and no
 * cast.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;

public final class ViewSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters; addView attaches when requested and throws if the
    // parent is null.
    View root = inflater.inflate(R.layout.view_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeparatorBinding bind(@NonNull View rootView) {
    // Explicit null check, as no child lookup would otherwise surface a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed, so any view type is accepted as the root.
    return new ViewSeparatorBinding(rootView);
  }
}
