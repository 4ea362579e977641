/*
 * Fills the FbAdViewHolder2 frame and ad-layout fields from a source view by id, and throws if
 * either view is missing. Unbind nulls both fields, and calling it a second time throws.
 */
package com.selvedor.part.presenter.model;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.selvedor.part.R;

public class JobDetailFBAdModel$FbAdViewHolder2_ViewBinding implements Unbinder {
  private JobDetailFBAdModel.FbAdViewHolder2 target;

  public JobDetailFBAdModel$FbAdViewHolder2_ViewBinding(JobDetailFBAdModel.FbAdViewHolder2 target,
      View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemView'", FrameLayout.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'nativeAdContainer'", NativeAdLayout.class);
  }

  @Override
  public void unbind() {
    JobDetailFBAdModel.FbAdViewHolder2 target = this.target;
    // Clearing target first makes a repeated unbind throw rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.nativeAdContainer = null;
  }
}
