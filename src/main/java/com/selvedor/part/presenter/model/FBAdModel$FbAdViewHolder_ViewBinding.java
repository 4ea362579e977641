/*
 * Connects an FbAdViewHolder to its item views. The constructor finds the frame and the native-ad
 * container by id inside the source view and stores them on the holder, and unbind clears both
 * references.
 */
package com.selvedor.part.presenter.model;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.selvedor.part.R;

public class FBAdModel$FbAdViewHolder_ViewBinding implements Unbinder {
  private FBAdModel.FbAdViewHolder target;

  public FBAdModel$FbAdViewHolder_ViewBinding(FBAdModel.FbAdViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view found has another type.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemView'", FrameLayout.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'nativeAdContainer'", NativeAdLayout.class);
  }

  @Override
  public void unbind() {
    FBAdModel.FbAdViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.nativeAdContainer = null;
  }
}
