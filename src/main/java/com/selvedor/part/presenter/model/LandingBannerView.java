/*
 * A ConstraintLayout that fills itself from item_landing_banner and binds its close button and ad
 * frame through ButterKnife. Callers then set the close listener and place an ad view in the
 * frame.
 */
package com.selvedor.part.presenter.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class LandingBannerView extends ConstraintLayout {
    public LandingBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @BindView(R.id.closeButton) AppCompatImageView closeButton;
    @BindView(R.id.adFrame) FrameLayout adFrame;

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_landing_banner, this);
        // Must come after inflate, because the two bound views exist only once the layout is added
        // to this view.
        ButterKnife.bind(this);

    }

    public void setCloseButtonClickListener(OnClickListener clickListener){
        closeButton.setOnClickListener(clickListener);
    }

    public void addAdView(View view){
        // Appends without clearing. LandingBannerModel later reads only child 0 of the frame.
        adFrame.addView(view);
    }


}
