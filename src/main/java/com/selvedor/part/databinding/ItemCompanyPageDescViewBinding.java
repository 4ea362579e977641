/*
 * Wraps the item_company_page_desc_view layout: a ConstraintLayout root with a description text,
 * an empty-state text and two plain View separators. inflate creates the tree and hands the root
 * to bind, which looks up bottomSeparator, descTextView, emptyTextView and separator in that
 * order. If all four are present, bind constructs the binding; otherwise it throws a
 * NullPointerException naming the first one that is absent.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemCompanyPageDescViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout under this ID is accepted; only its
   * absence is an error.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final View separator;

  /**
   * Private; bind is the only caller, and it reaches this call only after all four children have
   * been found.
   */
  private ItemCompanyPageDescViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatTextView emptyTextView, @NonNull View separator) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.descTextView = descTextView;
    this.emptyTextView = emptyTextView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyPageDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyPageDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own ConstraintLayout; attaching, if
    // requested, happens through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_page_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyPageDescViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block turns the four null checks into one shared failure path after the block.
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.descTextView;
      // The assignment casts the found view to AppCompatTextView, so another view class under this
      // ID throws ClassCastException before the null check runs.
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      AppCompatTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element must be one.
      return new ItemCompanyPageDescViewBinding((ConstraintLayout) rootView, bottomSeparator,
          descTextView, emptyTextView, separator);
    }
    // The message carries the resource name of id, which at this point is the last ID tried, the
    // one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
