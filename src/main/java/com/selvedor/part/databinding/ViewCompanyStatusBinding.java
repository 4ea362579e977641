/*
 * Holds references to the view_company_status layout. Its LinearLayout root contains a dot
 * ImageView, two nested LinearLayouts (passedAndReviewingLayout and rejectedLayout), and two
 * TextViews for the status and the rejection reason. The inflate overloads build the tree and pass
 * it to bind, which resolves the five children in declaration order and throws a
 * NullPointerException naming the first missing ID. All five fields are non-null once the private
 * constructor has run.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewCompanyStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final LinearLayout passedAndReviewingLayout;

  @NonNull
  public final LinearLayout rejectedLayout;

  @NonNull
  public final TextView rejectedReasonTextView;

  @NonNull
  public final TextView statusTextView;

  private ViewCompanyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dotImageView, @NonNull LinearLayout passedAndReviewingLayout,
      @NonNull LinearLayout rejectedLayout, @NonNull TextView rejectedReasonTextView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.dotImageView = dotImageView;
    this.passedAndReviewingLayout = passedAndReviewingLayout;
    this.rejectedLayout = rejectedLayout;
    this.rejectedReasonTextView = rejectedReasonTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_company_status, parent, false);
    // Adding precedes bind, so a bind failure leaves the root inside parent; a true flag with a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID first; on a null result the break skips the remaining lookups and
    // the constructor, and the code after the block reads that id.
    missingId: {
      id = R.id.dotImageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.passedAndReviewingLayout;
      // A view that has this ID but is not a LinearLayout throws ClassCastException on assignment
      // rather than being reported missing.
      LinearLayout passedAndReviewingLayout = ViewBindings.findChildViewById(rootView, id);
      if (passedAndReviewingLayout == null) {
        break missingId;
      }

      id = R.id.rejectedLayout;
      LinearLayout rejectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectedLayout == null) {
        break missingId;
      }

      id = R.id.rejectedReasonTextView;
      TextView rejectedReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rejectedReasonTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast needs the bound root to be a LinearLayout.
      return new ViewCompanyStatusBinding((LinearLayout) rootView, dotImageView,
          passedAndReviewingLayout, rejectedLayout, rejectedReasonTextView, statusTextView);
    }
    // For example, a missing rejectedLayout gives "Missing required view with ID:
    // com.selvedor.part:id/rejectedLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
