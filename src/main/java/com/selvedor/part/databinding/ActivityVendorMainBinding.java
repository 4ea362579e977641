/*
 * Inflates or wraps the vendor main layout and hands out its LinearLayout root, BottomBar and
 * FrameLayout as final fields. Both inflate overloads funnel into bind. bind looks up each
 * required child by id and either calls the private constructor or throws naming the first id not
 * found, so every instance holds non-null views from one tree.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.roughike.bottombar.BottomBar;

/**
 * A view binding for views defined in the file layout/activity_vendor_main.xml. To use the binder:
 *
 * <pre>
 *   ActivityVendorMainBinding binding = ActivityVendorMainBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class ActivityVendorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityVendorMainBinding(@NonNull LinearLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container;
    // the caller then places it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only lends layout params and attaching happens
    // in the next step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vendor_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the view that was not
      // found; if both views are absent, the error names bottomBar, the first one checked.
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityVendorMainBinding((LinearLayout) rootView, bottomBar, fragmentContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
