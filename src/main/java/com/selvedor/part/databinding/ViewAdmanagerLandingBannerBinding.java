/*
 * Binds the view_admanager_landing_banner layout, a NativeAdView root holding one image. inflate
 * builds the tree and passes its root to bind, which finds the image by ID and returns a binding
 * holding both, or throws if the image is absent.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvedor.part.R;

public final class ViewAdmanagerLandingBannerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Looked up under the ID ad_image; the field name differs from that ID.
   */
  @NonNull
  public final AppCompatImageView adImage;

  private ViewAdmanagerLandingBannerBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adImage) {
    this.rootView = rootView;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdmanagerLandingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmanagerLandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; addView below attaches the root afterwards and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.view_admanager_landing_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmanagerLandingBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ad_image;
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing image is reported before a root of the wrong
      // type raises ClassCastException.
      return new ViewAdmanagerLandingBannerBinding((NativeAdView) rootView, adImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
