/*
 * Wraps a layout whose root is a plain LinearLayout, with no children bound by id. inflate builds
 * R.layout.model_featured_company, and bind null-checks and casts the root, which getRoot returns
 * as a LinearLayout.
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

public final class ModelFeaturedCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModelFeaturedCompanyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the narrowed LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFeaturedCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFeaturedCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.model_featured_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFeaturedCompanyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModelFeaturedCompanyBinding((LinearLayout) rootView);
  }
}
