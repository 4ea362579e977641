/*
 * Wraps a layout whose root is a JobDetailMapView. inflate builds R.layout.model_job_detail_map,
 * and bind null-checks and casts the root. No child ids are resolved, so getRoot returning the
 * typed custom view is the binding's only access.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.JobDetailMapView;

public final class ModelJobDetailMapBinding implements ViewBinding {
  @NonNull
  private final JobDetailMapView rootView;

  private ModelJobDetailMapBinding(@NonNull JobDetailMapView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JobDetailMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelJobDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelJobDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.model_job_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelJobDetailMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the layout root is not a JobDetailMapView.
    return new ModelJobDetailMapBinding((JobDetailMapView) rootView);
  }
}
