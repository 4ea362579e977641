/*
 * Gives typed access to the item_company_page_link_view layout: a ConstraintLayout root holding an
 * icon image and a link text. inflate creates the tree and passes the root to bind, which looks up
 * iconImageView and then linkTextView. An instance is built only if both are found; otherwise a
 * NullPointerException names the first one that is missing.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemCompanyPageLinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView linkTextView;

  /**
   * Private, so construction goes through bind and its two null checks.
   */
  private ItemCompanyPageLinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView linkTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.linkTextView = linkTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyPageLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyPageLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; the parent only supplies layout
    // params here, and addView below performs any attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_company_page_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyPageLinkViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each break jumps past the constructor to the error path, with id naming the child that
    // failed.
    missingId: {
      id = R.id.iconImageView;
      // The assignment casts the result to AppCompatImageView, so a view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      AppCompatTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemCompanyPageLinkViewBinding((ConstraintLayout) rootView, iconImageView,
          linkTextView);
    }
    // getResourceName gives the package:id/entry form, for example naming linkTextView if only the
    // icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
