/*
 * Looks up adFrame and readStateView under a root view and assigns them to an AdMobNativeAdView's
 * fields; the one-argument constructor uses the target view itself as the root. A missing id fails
 * at construction through findRequiredView. unbind nulls both fields and the target, so only the
 * first call succeeds and any later call throws IllegalStateException.
 */
package com.selvedor.part.presenter.model;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class AdMobNativeAdView_ViewBinding implements Unbinder {
    private AdMobNativeAdView target;

    public AdMobNativeAdView_ViewBinding(AdMobNativeAdView adMobNativeAdView) {
        this(adMobNativeAdView, adMobNativeAdView);
    }

    public AdMobNativeAdView_ViewBinding(AdMobNativeAdView adMobNativeAdView, View view) {
        this.target = adMobNativeAdView;
        adMobNativeAdView.adFrame = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.adFrame, "field 'adFrame'", FrameLayout.class);
        adMobNativeAdView.readStateView = Utils.findRequiredView(view, R.id.readStateView, "field 'readStateView'");
    }

    @Override
    public void unbind() {
        AdMobNativeAdView adMobNativeAdView = this.target;
        if (adMobNativeAdView != null) {
            this.target = null;
            adMobNativeAdView.adFrame = null;
            adMobNativeAdView.readStateView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
