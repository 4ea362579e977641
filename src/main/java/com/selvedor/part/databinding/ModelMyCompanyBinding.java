/*
 * Wraps a layout whose root is a MyCompanyView, with no child views bound. Both inflate overloads
 * go through bind, which rejects null and casts, so getRoot hands back the custom view typed.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.MyCompanyView;

public final class ModelMyCompanyBinding implements ViewBinding {
  @NonNull
  private final MyCompanyView rootView;

  /**
   * Private; bind is the only way in, so rootView is always non-null and a MyCompanyView.
   */
  private ModelMyCompanyBinding(@NonNull MyCompanyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyCompanyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.model_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelMyCompanyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModelMyCompanyBinding((MyCompanyView) rootView);
  }
}
