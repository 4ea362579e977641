/*
 * Binds a vendor dashboard item: a ConstraintLayout root with three DashboardElementView children
 * for account status, posting quota and stick-top quota. inflate creates the tree from the layout
 * resource and forwards it to bind. bind looks up each element by id and stops at the first one it
 * cannot find. bind can also be applied to a view tree that already exists. Only the final view
 * references are stored.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.DashboardElementView;

public final class ItemVendorDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashboardElementView accountStatus;

  @NonNull
  public final DashboardElementView postingQuota;

  @NonNull
  public final DashboardElementView stickTopQuota;

  private ItemVendorDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardElementView accountStatus, @NonNull DashboardElementView postingQuota,
      @NonNull DashboardElementView stickTopQuota) {
    this.rootView = rootView;
    this.accountStatus = accountStatus;
    this.postingQuota = postingQuota;
    this.stickTopQuota = stickTopQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the dashboard root itself. A non-null
    // parent supplies its layout params.
    View root = inflater.inflate(R.layout.item_vendor_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorDashboardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.accountStatus;
      // findChildViewById has a generic return type, so the result is cast to DashboardElementView
      // on assignment. If a different view class sits at this id, the result is a
      // ClassCastException rather than a missing-view error.
      DashboardElementView accountStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.postingQuota;
      DashboardElementView postingQuota = ViewBindings.findChildViewById(rootView, id);
      if (postingQuota == null) {
        break missingId;
      }

      id = R.id.stickTopQuota;
      DashboardElementView stickTopQuota = ViewBindings.findChildViewById(rootView, id);
      if (stickTopQuota == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children have been found.
      return new ItemVendorDashboardBinding((ConstraintLayout) rootView, accountStatus,
          postingQuota, stickTopQuota);
    }
    // id names whichever of the three lookups came back null, checked in the order accountStatus,
    // postingQuota, stickTopQuota.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
