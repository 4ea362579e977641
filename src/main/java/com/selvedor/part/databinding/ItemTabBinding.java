/*
 * Gives typed access to the two text views of a tab item, a label and a notification count, under
 * a FrameLayout root. Both inflate overloads end in bind. bind finds each child by id and, if a
 * lookup fails, throws with the missing id's resource name. Nothing but the final view references
 * is kept.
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

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final TextView textView;

  private ItemTabBinding(@NonNull FrameLayout rootView, @NonNull TextView notificationCount,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.notificationCount = notificationCount;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the layout itself. With false it returns the new root, which
    // bind expects, and attaching happens explicitly afterwards when requested.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.notificationCount;
      // notificationCount is checked first, so if both views are absent the error names
      // notificationCount.
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This succeeds only when the given root really is a FrameLayout; otherwise the cast throws
      // a ClassCastException.
      return new ItemTabBinding((FrameLayout) rootView, notificationCount, textView);
    }
    // At this point id holds the id of the lookup that failed, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
