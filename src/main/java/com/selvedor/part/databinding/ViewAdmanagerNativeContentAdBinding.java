/*
 * Binds the view_admanager_native_content_ad layout, a NativeAdView root with a call-to-action
 * text, a description, a main image, a sponsor text and a title. inflate builds the tree and
 * passes its root to bind. bind finds the five children by ID one after another and hands them,
 * with the root, to the private constructor. Any instance therefore holds all five children, and
 * the fields are final and set once.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvedor.part.R;

public final class ViewAdmanagerNativeContentAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView callToActionTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView mainImageView;

  @NonNull
  public final AppCompatTextView sponsorTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewAdmanagerNativeContentAdBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView callToActionTextView, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatImageView mainImageView, @NonNull AppCompatTextView sponsorTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.callToActionTextView = callToActionTextView;
    this.descTextView = descTextView;
    this.mainImageView = mainImageView;
    this.sponsorTextView = sponsorTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdmanagerNativeContentAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmanagerNativeContentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflater call so that a non-null parent only supplies layout
    // parameters; a true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_admanager_native_content_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmanagerNativeContentAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Lookups run in the order call-to-action, description, main image, sponsor, title, and id is
    // set before each one; if the description and the title are both missing, the break happens at
    // the description and the message names descTextView.
    missingId: {
      id = R.id.callToActionTextView;
      AppCompatTextView callToActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.sponsorTextView;
      AppCompatTextView sponsorTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a NativeAdView.
      return new ViewAdmanagerNativeContentAdBinding((NativeAdView) rootView, callToActionTextView,
          descTextView, mainImageView, sponsorTextView, titleTextView);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
