/*
 * Wraps a FrameLayout item that holds a NativeAdLayout container. inflate builds
 * R.layout.model_job_detail_fb_ad and calls bind. bind casts the root, stores it both as rootView
 * and as itemView, then requires the NativeAdLayout child by id. If that child is absent, bind
 * throws a NullPointerException carrying the id's resource name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.selvedor.part.R;

public final class ModelJobDetailFbAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, kept as a public field.
   */
  @NonNull
  public final FrameLayout itemView;

  /**
   * Found by id below the root; a view with that id of another type makes the assignment in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainer;

  private ModelJobDetailFbAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemView,
      @NonNull NativeAdLayout nativeAdContainer) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelJobDetailFbAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelJobDetailFbAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_job_detail_fb_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelJobDetailFbAdBinding bind(@NonNull View rootView) {
    // The root view itself is the item view.
    FrameLayout itemView = (FrameLayout) rootView;

    // Keeps the id being tried so the error message can name it; only nativeAdContainer is checked
    // here.
    int id;
    missingId: {
      id = R.id.nativeAdContainer;
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      return new ModelJobDetailFbAdBinding((FrameLayout) rootView, itemView, nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
