/*
 * Wraps a layout whose root is a LinearLayout and exposes no children. inflate builds
 * R.layout.model_job_detail_loading, and bind checks the root for null and casts it. The binding
 * only gives back that root, through getRoot.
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

public final class ModelJobDetailLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModelJobDetailLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelJobDetailLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelJobDetailLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done separately, so the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.model_job_detail_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelJobDetailLoadingBinding bind(@NonNull View rootView) {
    // Guards a null root explicitly with NullPointerException("rootView"), since @NonNull is not
    // checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModelJobDetailLoadingBinding((LinearLayout) rootView);
  }
}
