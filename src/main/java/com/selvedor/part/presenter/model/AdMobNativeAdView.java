/*
 * LinearLayout wrapper for an ad item whose constructor inflates its own layout into itself and
 * then binds adFrame and readStateView. Both fields are therefore set before either public method
 * runs. addAdView places a view inside adFrame.
 */
package com.selvedor.part.presenter.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class AdMobNativeAdView extends LinearLayout {
    @BindView(R.id.adFrame)
    FrameLayout adFrame;
    @BindView(R.id.readStateView)
    View readStateView;

    public AdMobNativeAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    private void init(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.item_double_click_native_content_ad_view, this);
        ButterKnife.bind(this);
    }

    public void setReadStateVisible(boolean visible) {
        // GONE removes the marker's space from the layout, not only its pixels.
        readStateView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void addAdView(View view) {
        adFrame.addView(view);
    }
}
