/*
 * Binds the activity_all_applied_jobs layout, whose root is itself the fragment container. bind
 * therefore does no child lookups and just casts the root. rootView and fragmentContainer end up
 * as the same FrameLayout.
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

public final class ActivityAllAppliedJobsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityAllAppliedJobsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAppliedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAppliedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View as the layout root even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_all_applied_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAppliedJobsBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is what stops a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container, so the cast throws ClassCastException if the layout root
    // is not a FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityAllAppliedJobsBinding((FrameLayout) rootView, fragmentContainer);
  }
}
