/*
 * Wraps a layout whose root is a CompanyQuitActionView. inflate builds
 * R.layout.model_company_quit, and bind does a null check and a cast with no child lookups, so
 * getRoot is the only accessor.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.CompanyQuitActionView;

public final class ModelCompanyQuitBinding implements ViewBinding {
  @NonNull
  private final CompanyQuitActionView rootView;

  private ModelCompanyQuitBinding(@NonNull CompanyQuitActionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CompanyQuitActionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCompanyQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCompanyQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_company_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCompanyQuitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is some other view type.
    return new ModelCompanyQuitBinding((CompanyQuitActionView) rootView);
  }
}
