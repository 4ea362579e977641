/*
 * Inflates the item_fb_big_ad layout and holds typed references to its child views, among them a
 * MediaView from the Facebook ads library. Both inflate overloads end in bind, which finds each
 * required child by id and builds the holder only when every one is present. The constructor is
 * private, so inflate and bind are the only ways to get an instance; callers then read the public
 * final fields.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.selvedor.part.R;

public final class ItemFbBigAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView callToActionTextView;

  @NonNull
  public final TextView descTextView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final View readStateView;

  @NonNull
  public final TextView sponsorTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ItemFbBigAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull TextView callToActionTextView,
      @NonNull TextView descTextView, @NonNull LinearLayout itemView,
      @NonNull MediaView mediaView, @NonNull View readStateView,
      @NonNull TextView sponsorTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.callToActionTextView = callToActionTextView;
    this.descTextView = descTextView;
    this.itemView = itemView;
    this.mediaView = mediaView;
    this.readStateView = readStateView;
    this.sponsorTextView = sponsorTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFbBigAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFbBigAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating with attach set to true would return
    // the parent instead of the inflated root, so attaching is done below with addView.
    View root = inflater.inflate(R.layout.item_fb_big_ad, parent, false);
    // attachToParent true needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFbBigAdBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw after it. The return inside runs
    // only when all seven lookups succeed.
    missingId: {
      id = R.id.adChoicesContainer;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.callToActionTextView;
      TextView callToActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throw ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.readStateView;
      View readStateView = ViewBindings.findChildViewById(rootView, id);
      if (readStateView == null) {
        break missingId;
      }

      id = R.id.sponsorTextView;
      TextView sponsorTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemFbBigAdBinding((LinearLayout) rootView, adChoicesContainer,
          callToActionTextView, descTextView, itemView, mediaView, readStateView, sponsorTextView,
          titleTextView);
    }
    // For example, if mediaView is absent, id still holds R.id.mediaView and the message ends in a
    // name such as com.selvedor.part:id/mediaView. Lookups after the first missing view are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
