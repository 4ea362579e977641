/*
 * Binds the tutorial header item layout, rooted in a LinearLayout, to its two required children,
 * an image view and a text view. inflate turns the layout into views and bind looks up closeButton
 * and then titleTextView by id. It returns the holder only if both exist, and otherwise throws
 * with the resource name of the first id it missed.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewInvitationTutorialHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds an AppCompatImageView, not a Button, because the lookup below assigns it with that type.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewInvitationTutorialHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitationTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitationTutorialHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the view is added at most once, through the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.view_invitation_tutorial_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitationTutorialHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // closeButton is checked first, so when both children are missing the exception names
      // closeButton.
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ViewInvitationTutorialHeaderItemBinding((LinearLayout) rootView, closeButton,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
