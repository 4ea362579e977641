/*
 * Binds the item_empty_section layout: a FrameLayout root with one AppCompatTextView title.
 * inflate builds the view and passes it to bind, which finds titleTextView and constructs the
 * binding only if the view exists. Otherwise bind throws a NullPointerException naming that ID.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemEmptySectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only bind calls this, and only once titleTextView has been found.
   */
  private ItemEmptySectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the section view is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; when attachToParent is true,
    // the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The single lookup either reaches the constructor or breaks out to the error path after the
    // block.
    missingId: {
      id = R.id.titleTextView;
      // The assignment casts the result to AppCompatTextView, so a view of another class under
      // this ID throws ClassCastException before the null check.
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the layout's top element has to be one.
      return new ItemEmptySectionBinding((FrameLayout) rootView, titleTextView);
    }
    // The only ID tried is titleTextView, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
