/*
 * Holds typed references to the item_double_click_native_content_ad_view layout: a LinearLayout
 * root, an adFrame container and a readStateView. inflate creates the tree and passes it to bind,
 * which looks up adFrame and then readStateView. bind builds the binding only if both are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemDoubleClickNativeContentAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Declared as plain View, so any view class under this ID is accepted; only its absence fails
   * bind.
   */
  @NonNull
  public final View readStateView;

  /**
   * Private, so every instance has passed the two null checks in bind.
   */
  private ItemDoubleClickNativeContentAdViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull View readStateView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.readStateView = readStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubleClickNativeContentAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubleClickNativeContentAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; a requested
    // attach happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_double_click_native_content_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubleClickNativeContentAdViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and id is left on the ID
    // that was not found.
    missingId: {
      id = R.id.adFrame;
      // The assignment casts the result to FrameLayout, so a view of another class under this ID
      // throws ClassCastException rather than returning null.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.readStateView;
      View readStateView = ViewBindings.findChildViewById(rootView, id);
      if (readStateView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new ItemDoubleClickNativeContentAdViewBinding((LinearLayout) rootView, adFrame,
          readStateView);
    }
    // The exception message ends with the missing child's resource name, such as adFrame if the
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
