/*
 * Binds the item_notification layout, a ConstraintLayout root with an avatar image, a title and an
 * updated-at text. The inflate overloads produce the view, optionally add it to a parent, and pass
 * it to bind, which resolves the three children in a fixed order and builds the binding only when
 * all are present. The public final fields let callers fill the row directly without repeated
 * lookups.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatTextView updatedAtTextView;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView titleTextView,
      @NonNull AppCompatTextView updatedAtTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.titleTextView = titleTextView;
    this.updatedAtTextView = updatedAtTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the failing view; for example, if titleTextView is absent, id equals R.id.titleTextView and
    // the avatar found earlier is discarded.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updatedAtTextView;
      AppCompatTextView updatedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before
      // any ClassCastException from a wrong root type.
      return new ItemNotificationBinding((ConstraintLayout) rootView, avatarImageView, titleTextView,
          updatedAtTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
