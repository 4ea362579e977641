/*
 * Binds the view_featured_company layout, a FrameLayout root containing companyNameTextView, a
 * separator typed as a plain View, and thumbImageView. inflate creates the tree, optionally adds
 * it to a parent, and hands it to bind. bind resolves the three children in that order and throws
 * a NullPointerException naming the first missing one.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewFeaturedCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView companyNameTextView;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView thumbImageView;

  private ViewFeaturedCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView companyNameTextView, @NonNull View separator,
      @NonNull AppCompatImageView thumbImageView) {
    this.rootView = rootView;
    this.companyNameTextView = companyNameTextView;
    this.separator = separator;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturedCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from its XML attributes and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeaturedCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_featured_company, parent, false);
    // Adding before bind means a failed bind leaves the root already inside parent; true with a
    // null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeaturedCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.companyNameTextView;
      AppCompatTextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as View, so any view class carrying the separator ID passes this lookup; only
      // absence fails it.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      // thumbImageView must be an AppCompatImageView, or this assignment throws
      // ClassCastException.
      AppCompatImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      // All three lookups returned views; the cast needs the bound root to be a FrameLayout.
      return new ViewFeaturedCompanyBinding((FrameLayout) rootView, companyNameTextView, separator,
          thumbImageView);
    }
    // For example, a missing separator gives "Missing required view with ID:
    // com.selvedor.part:id/separator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
