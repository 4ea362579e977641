/*
 * Looks up the web view, native ad view and close button in the inflated layout and assigns them
 * to the fragment's fields; the lookup fails if an id is missing or has the wrong type. unbind
 * clears all three fields and drops the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.selvedor.part.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvedor.part.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class FullScreenAdDialogFragment_ViewBinding implements Unbinder {
  private FullScreenAdDialogFragment target;

  public FullScreenAdDialogFragment_ViewBinding(FullScreenAdDialogFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WVJBWebView.class);
    target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'nativeAdView'", NativeAdView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    FullScreenAdDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.nativeAdView = null;
    target.closeButton = null;
  }
}
