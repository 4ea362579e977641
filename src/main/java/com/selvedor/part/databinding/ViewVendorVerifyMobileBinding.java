/*
 * Inflates or wraps the view_vendor_verify_mobile layout, a LinearLayout root containing one
 * required AppCompatButton. Every path ends in bind, which returns the binding or throws naming
 * the missing id.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewVendorVerifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton verifyButton;

  private ViewVendorVerifyMobileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton verifyButton) {
    this.rootView = rootView;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVendorVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so the layout's own
    // root is returned. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vendor_verify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorVerifyMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.verifyButton;
      AppCompatButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ViewVendorVerifyMobileBinding((LinearLayout) rootView, verifyButton);
    }
    // Only reached when verifyButton was absent, so id is R.id.verifyButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
