/*
 * Binds a landing banner whose ConstraintLayout root holds a single image view. inflate creates
 * the tree from the layout resource and passes it to bind. bind resolves that one child by id, or
 * throws with the id's resource name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class LayoutLandingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field uses camel case, while the lookup in bind uses the underscore-separated id
   * native_ad_main_image.
   */
  @NonNull
  public final ImageView nativeAdMainImage;

  private LayoutLandingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nativeAdMainImage) {
    this.rootView = rootView;
    this.nativeAdMainImage = nativeAdMainImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the banner root instead of the parent.
    View root = inflater.inflate(R.layout.layout_landing_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingBannerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the missing view.
    int id;
    missingId: {
      id = R.id.native_ad_main_image;
      // The image is searched among the descendants of rootView. A root that is not a ViewGroup
      // yields null and leads to the exception below.
      ImageView nativeAdMainImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMainImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new LayoutLandingBannerBinding((ConstraintLayout) rootView, nativeAdMainImage);
    }
    // With a single lookup, id can only be R.id.native_ad_main_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
