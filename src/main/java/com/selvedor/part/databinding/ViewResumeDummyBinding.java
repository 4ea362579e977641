/*
 * Binds the view_resume_dummy layout, which has no children looked up by id, so the binding holds
 * just its FrameLayout root. The inflate overloads inflate the layout and call bind, which checks
 * the root for null and casts it.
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

public final class ViewResumeDummyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewResumeDummyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the returned view is the layout root; attaching is done by hand
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_resume_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeDummyBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time; this check throws a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new ViewResumeDummyBinding((FrameLayout) rootView);
  }
}
