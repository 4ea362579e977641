/*
 * Holds typed references to the root LinearLayout and five child views of the item_chat_group
 * layout, so callers can reach them without repeated lookups. Both inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and then pass the root to bind. bind looks up
 * each child by ID in a fixed order and builds an instance only when all five are found. A missing
 * child ends bind with a NullPointerException that names the resource.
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

public final class ItemChatGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView displayNameTextView;

  @NonNull
  public final TextView jobTitleTextView;

  @NonNull
  public final TextView lastMessageTextView;

  @NonNull
  public final TextView updatedAtTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each child for null
   * before calling it.
   */
  private ItemChatGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull TextView displayNameTextView, @NonNull TextView jobTitleTextView,
      @NonNull TextView lastMessageTextView, @NonNull TextView updatedAtTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.displayNameTextView = displayNameTextView;
    this.jobTitleTextView = jobTitleTextView;
    this.lastMessageTextView = lastMessageTextView;
    this.updatedAtTextView = updatedAtTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the root without layout params from any container and leaves
    // it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false even when the caller asks to attach, so
    // inflate returns the layout's own root and not the parent, which is the view bind needs. The
    // parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.item_chat_group, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.displayNameTextView;
      TextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.jobTitleTextView;
      TextView jobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextView == null) {
        break missingId;
      }

      id = R.id.lastMessageTextView;
      TextView lastMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTextView == null) {
        break missingId;
      }

      id = R.id.updatedAtTextView;
      TextView updatedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemChatGroupBinding((LinearLayout) rootView, avatarImageView, displayNameTextView,
          jobTitleTextView, lastMessageTextView, updatedAtTextView);
    }
    // getResourceName turns the numeric ID into its resource name of the form package:id/entry, so
    // a missing updatedAtTextView is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
