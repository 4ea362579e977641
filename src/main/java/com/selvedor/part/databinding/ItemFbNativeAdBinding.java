/*
 * Inflates the item_fb_native_ad layout, whose FrameLayout root holds a NativeAdLayout from the
 * Facebook ads library, and wraps both in a holder. inflate always ends in bind, which needs only
 * that one child and throws a NullPointerException naming it when it is absent.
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

public final class ItemFbNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  private ItemFbNativeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemView,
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
  public static ItemFbNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFbNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView does the attaching, so bind gets the
    // inflated root rather than the parent. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_fb_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFbNativeAdBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a FrameLayout, before any child lookup
    // is tried.
    FrameLayout itemView = (FrameLayout) rootView;

    int id = R.id.nativeAdContainer;
    // id and R.id.nativeAdContainer hold the same value, so the error message names this view, for
    // example ending in id/nativeAdContainer.
    NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, R.id.nativeAdContainer);
    if (nativeAdContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFbNativeAdBinding((FrameLayout) rootView, itemView, nativeAdContainer);
  }
}
