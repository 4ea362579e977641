/*
 * Binds the full-screen ad dialog layout, a ConstraintLayout holding a close button, two
 * Guidelines, a NativeAdView and a WVJBWebView. inflate creates the tree, and bind resolves the
 * five children in a fixed order. It returns a binding only when all five are present and
 * otherwise throws with the name of the first missing one. Callers reach each child through its
 * public final field and the container through getRoot.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvedor.part.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * A view binding for views defined in the file layout/dialog_fragment_full_screen_ad.xml. To use
 * the binder:
 *
 * <pre>
 *   DialogFragmentFullScreenAdBinding binding =
 *       DialogFragmentFullScreenAdBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class DialogFragmentFullScreenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Guideline is a View subclass, so it is looked up and required like the other children even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final WVJBWebView webView;

  private DialogFragmentFullScreenAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull Guideline guidelineH,
      @NonNull Guideline guidelineV, @NonNull NativeAdView nativeAdView,
      @NonNull WVJBWebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.guidelineH = guidelineH;
    this.guidelineV = guidelineV;
    this.nativeAdView = nativeAdView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. A caller wanting the dialog attached passes
    // true and a non-null parent, and the root is then appended as the parent's last child.
    View root = inflater.inflate(R.layout.dialog_fragment_full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFullScreenAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The five lookups run in the order closeButton, guidelineH, guidelineV, nativeAdView,
      // webView. For example, if only nativeAdView and webView were absent, id would hold
      // R.id.nativeAdView at the break and the message would name it.
      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.guidelineV;
      Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.webView;
      WVJBWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All five locals are non-null at this point; the root cast throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new DialogFragmentFullScreenAdBinding((ConstraintLayout) rootView, closeButton,
          guidelineH, guidelineV, nativeAdView, webView);
    }
    // getResourceName gives the full package:type/entry name for the id, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
