/*
 * View binding for the coupon input screen: inflate creates the activity_input_coupon layout, and
 * bind looks up each required child by id, binds the included toolbar through
 * ToolbarNormalLayoutBinding, and wraps everything in one object whose root is the layout's
 * LinearLayout. A missing view ends binding with a NullPointerException naming its resource.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

/**
 * A view binding for views defined in the file layout/activity_input_coupon.xml. To use the binder:
 *
 * <pre>
 *   ActivityInputCouponBinding binding = ActivityInputCouponBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class ActivityInputCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponContentLayout;

  @NonNull
  public final TextView couponContentTextView;

  @NonNull
  public final TextView couponTitleTextView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the binding of the included layout, not a view. Use toolbarLayout.getRoot() for the
   * view itself.
   */
  @NonNull
  public final ToolbarNormalLayoutBinding toolbarLayout;

  private ActivityInputCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponContentLayout, @NonNull TextView couponContentTextView,
      @NonNull TextView couponTitleTextView, @NonNull TextInputEditText inputEditText,
      @NonNull Button submitButton, @NonNull ToolbarNormalLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.couponContentLayout = couponContentLayout;
    this.couponContentTextView = couponContentTextView;
    this.couponTitleTextView = couponTitleTextView;
    this.inputEditText = inputEditText;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs; attaching afterwards gives the same tree. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_input_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that the break reports the view just looked for; new
      // lookups need the same order.
      id = R.id.couponContentLayout;
      // A null result means no view with this id sits under rootView.
      LinearLayout couponContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponContentLayout == null) {
        break missingId;
      }

      id = R.id.couponContentTextView;
      TextView couponContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponContentTextView == null) {
        break missingId;
      }

      id = R.id.couponTitleTextView;
      TextView couponTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The include's id names the included layout's root view, which is then bound as its own
      // binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarNormalLayoutBinding binding_toolbarLayout = ToolbarNormalLayoutBinding.bind(toolbarLayout);

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityInputCouponBinding((LinearLayout) rootView, couponContentLayout,
          couponContentTextView, couponTitleTextView, inputEditText, submitButton,
          binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
