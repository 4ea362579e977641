/*
 * Finds the close button and ad frame in a source view, stores them in a LandingBannerView's
 * fields, and nulls them on unbind.
 */
package com.selvedor.part.presenter.model;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class LandingBannerView_ViewBinding implements Unbinder {
  private LandingBannerView target;

  @UiThread
  public LandingBannerView_ViewBinding(LandingBannerView target) {
    // Searches the target itself for its child views.
    this(target, target);
  }

  @UiThread
  public LandingBannerView_ViewBinding(LandingBannerView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the field text names the field in
    // that error.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", AppCompatImageView.class);
    target.adFrame = Utils.findRequiredViewAsType(source, R.id.adFrame, "field 'adFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LandingBannerView target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.adFrame = null;
  }
}
