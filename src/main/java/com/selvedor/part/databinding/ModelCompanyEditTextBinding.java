/*
 * Wraps a layout whose root is a CompanyEditTextView and nothing else. Both inflate overloads end
 * in bind, which rejects a null root and casts it, so callers get the custom view typed through
 * getRoot.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.CompanyEditTextView;

public final class ModelCompanyEditTextBinding implements ViewBinding {
  @NonNull
  private final CompanyEditTextView rootView;

  /**
   * Private, so instances only come from bind after the null check and cast.
   */
  private ModelCompanyEditTextBinding(@NonNull CompanyEditTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CompanyEditTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCompanyEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCompanyEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_company_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCompanyEditTextBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at run time; this check throws NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModelCompanyEditTextBinding((CompanyEditTextView) rootView);
  }
}
