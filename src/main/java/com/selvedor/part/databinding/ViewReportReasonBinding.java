/*
 * Binds the view_report_reason layout, a FrameLayout root containing one TextView. The inflate
 * overloads inflate the layout and call bind, which exposes the root both as the private root and
 * as itemView. bind also looks up the name label by id and throws if it is absent.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewReportReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final TextView nameTextView;

  private ViewReportReasonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind requires. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportReasonBinding bind(@NonNull View rootView) {
    // itemView is the root itself, so itemView and getRoot() return the same FrameLayout. This
    // cast runs before any lookup, so a root that is not a FrameLayout throws ClassCastException
    // even when nameTextView is present.
    FrameLayout itemView = (FrameLayout) rootView;

    int id;
    missingId: {
      TextView nameTextView = ViewBindings.findChildViewById(rootView, R.id.nameTextView);
      if (nameTextView == null) {
        // With only one required child, id is set just on the failure path.
        id = R.id.nameTextView;
        break missingId;
      }
      return new ViewReportReasonBinding((FrameLayout) rootView, itemView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
