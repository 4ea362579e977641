/*
 * Holds typed references to the views of the item_landing_banner layout: a ConstraintLayout root
 * with an ad FrameLayout and a close image button. Both inflate overloads end in bind, which looks
 * up each child once and stores it in a final field, so later access needs no further lookups. The
 * one-argument inflate produces an unattached view, while the three-argument form lets a parent
 * supply layout parameters and can also add the view to it.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemLandingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatImageView closeButton;

  private ItemLandingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent's type shape the root's
    // layout params while the returned view stays the layout root itself; attaching is done by
    // hand below, and a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_landing_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ItemLandingBannerBinding((ConstraintLayout) rootView, adFrame, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
