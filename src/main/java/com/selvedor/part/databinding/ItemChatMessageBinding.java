/*
 * Binds the item_chat_message layout: a LinearLayout root, two FrameLayouts (the background bubble
 * and the created-at container) and three TextViews. inflate builds the view tree and passes its
 * root to bind, which resolves the children in a fixed order, from backgroundBubbleView to
 * messageTopTextView. Only when all five exist does bind call the private constructor, so every
 * public field is non-null after construction. The first child that cannot be found stops the
 * lookup and produces a NullPointerException that names it.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backgroundBubbleView;

  @NonNull
  public final FrameLayout createdAtLayout;

  @NonNull
  public final TextView createdAtTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView messageTopTextView;

  private ItemChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backgroundBubbleView, @NonNull FrameLayout createdAtLayout,
      @NonNull TextView createdAtTextView, @NonNull TextView messageTextView,
      @NonNull TextView messageTopTextView) {
    this.rootView = rootView;
    this.backgroundBubbleView = backgroundBubbleView;
    this.createdAtLayout = createdAtLayout;
    this.createdAtTextView = createdAtTextView;
    this.messageTextView = messageTextView;
    this.messageTopTextView = messageTopTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no container is known yet, for example when the caller attaches
    // the view itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root; when attaching is
    // wanted, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each break jumps straight to the error code after the block; id is reassigned before every
    // lookup, so it names the child that failed.
    missingId: {
      id = R.id.backgroundBubbleView;
      FrameLayout backgroundBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBubbleView == null) {
        break missingId;
      }

      id = R.id.createdAtLayout;
      FrameLayout createdAtLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdAtLayout == null) {
        break missingId;
      }

      id = R.id.createdAtTextView;
      TextView createdAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.messageTopTextView;
      TextView messageTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTopTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another class fails
      // here with ClassCastException.
      return new ItemChatMessageBinding((LinearLayout) rootView, backgroundBubbleView,
          createdAtLayout, createdAtTextView, messageTextView, messageTopTextView);
    }
    // Converts the ID to its package:id/entry resource name so the exception says which child is
    // absent, for example createdAtLayout if that FrameLayout was removed from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
