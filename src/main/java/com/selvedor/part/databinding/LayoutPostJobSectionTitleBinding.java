/*
 * Wraps a layout with a FrameLayout root and no id-bound children, so the binding exposes only its
 * root. inflate creates the view, and bind wraps it without any child lookups.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;

public final class LayoutPostJobSectionTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutPostJobSectionTitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostJobSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostJobSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the section title root itself. Any parent given only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_post_job_section_title, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostJobSectionTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with an exception
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to check, the only failure left is a ClassCastException if the view is not
    // a FrameLayout.
    return new LayoutPostJobSectionTitleBinding((FrameLayout) rootView);
  }
}
