/*
 * Wraps a layout whose root is a CompanyDocumentView. inflate builds
 * R.layout.model_company_document and optionally adds it to the parent, then bind casts the root.
 * getRoot therefore returns the custom view already typed, and no child ids are resolved.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.CompanyDocumentView;

public final class ModelCompanyDocumentBinding implements ViewBinding {
  @NonNull
  private final CompanyDocumentView rootView;

  private ModelCompanyDocumentBinding(@NonNull CompanyDocumentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CompanyDocumentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCompanyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCompanyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; attaching below requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.model_company_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCompanyDocumentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a CompanyDocumentView.
    return new ModelCompanyDocumentBinding((CompanyDocumentView) rootView);
  }
}
