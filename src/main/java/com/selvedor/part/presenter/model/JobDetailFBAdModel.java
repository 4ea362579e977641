/*
 * Fills a recycled frame with the big native-ad layout and binds the ad's text to it. It then
 * registers the views with the ad for clicks and media. Every bind begins by unregistering the ad,
 * and every unbind ends the same way, so the ad is tied to at most one view at a time.
 */
package com.selvedor.part.presenter.model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.BaseEpoxyHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class JobDetailFBAdModel extends EpoxyModelWithHolder<JobDetailFBAdModel.FbAdViewHolder2> {
    /**
     * Read without a null check in bind and unbind, so it must be set before the model is bound.
     */
    NativeAd nativeAd;

    @Override
    public void bind(FbAdViewHolder2 holder) {
        super.bind(holder);
        // Drops any earlier registration, for example from a previous holder, before the views
        // below are registered.
        nativeAd.unregisterView();

        Context context = holder.itemView.getContext();

        // Inflating with itemView as root attaches the layout there and returns itemView itself,
        // so the lookups below search inside it. A recycled holder reuses the copy it already has.
        View inflatedView = holder.itemView.findViewById(R.id.titleTextView) == null
                ? View.inflate(holder.itemView.getContext(), R.layout.item_fb_big_ad, holder.itemView)
                : holder.itemView;

        View readStateView = inflatedView.findViewById(R.id.readStateView);
        // The big-ad layout contains a read-state view, which this model always hides.
        readStateView.setVisibility(View.GONE);

        TextView tvTitle = inflatedView.findViewById(R.id.titleTextView);
        String adHeadline = nativeAd.getAdHeadline();
        tvTitle.setText(adHeadline);

        TextView tvDesc = inflatedView.findViewById(R.id.descTextView);
        tvDesc.setText(nativeAd.getAdBodyText());

        TextView tvCTA = inflatedView.findViewById(R.id.callToActionTextView);
        tvCTA.setText(nativeAd.getAdCallToAction());

        TextView tvSponsor = inflatedView.findViewById(R.id.sponsorTextView);
        tvSponsor.setText(nativeAd.getAdvertiserName());

        LinearLayout adChoicesContainer = inflatedView.findViewById(R.id.adChoicesContainer);

        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, holder.nativeAdContainer);
        // Clearing first keeps a rebound, recycled holder at a single options view instead of
        // stacking one more each time.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Only the title and call-to-action text trigger the ad's click handling.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(tvTitle);
        clickableViews.add(tvCTA);
        MediaView mediaView = inflatedView.findViewById(R.id.mediaView);


        nativeAd.registerViewForInteraction(inflatedView, mediaView, clickableViews);
    }

    @Override
    public void unbind(FbAdViewHolder2 holder) {
        // The ad is released before the base class unbinds, matching the unregister at the start
        // of bind.
        nativeAd.unregisterView();
        super.unbind(holder);
    }

    public static class FbAdViewHolder2 extends BaseEpoxyHolder {

        @BindView(R.id.itemView)
        FrameLayout itemView;
        @BindView(R.id.nativeAdContainer)
        NativeAdLayout nativeAdContainer;

    }

}
