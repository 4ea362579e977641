/*
 * Inflates or wraps the view_vendor_account_status layout, a LinearLayout root containing one
 * required AccountVerifyStatusView. Creation always goes through bind, which throws with the
 * resource name if that child is absent.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.AccountVerifyStatusView;

public final class ViewVendorAccountStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountVerifyStatusView statusView;

  private ViewVendorAccountStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AccountVerifyStatusView statusView) {
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVendorAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null, and the root is added to it here.
    View root = inflater.inflate(R.layout.view_vendor_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorAccountStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusView;
      AccountVerifyStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewVendorAccountStatusBinding((LinearLayout) rootView, statusView);
    }
    // id still equals R.id.statusView here, since it is the only child checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
