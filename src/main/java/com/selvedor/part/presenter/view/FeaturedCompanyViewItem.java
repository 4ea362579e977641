/*
 * Shows a featured company as a card inflated from view_featured_company, with a thumbnail and a
 * name. setThumbUrl loads the image through Glide at high priority, with a placeholder and a
 * cross-fade. setCompanyName sets the text, and setClickListener makes the whole card tappable.
 * The views are bound in every constructor, so all setters can be called once the view exists.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.selvedor.part.R;

public class FeaturedCompanyViewItem extends FrameLayout {
    @BindView(R.id.thumbImageView)
    AppCompatImageView thumbImageView;
    @BindView(R.id.companyNameTextView)
    AppCompatTextView companyNameTextView;

    public FeaturedCompanyViewItem(Context context) {
        super(context);
        init();
    }

    public FeaturedCompanyViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_featured_company, this);
        ButterKnife.bind(this);
    }

    public void setThumbUrl(String url) {
        // The placeholder stays visible until the image arrives. High priority moves this load
        // ahead of normal-priority Glide requests.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.bg_image_placeholder)
                .priority(Priority.HIGH);
        // With cross-fade enabled, the placeholder fades out while the loaded image fades in,
        // instead of the image simply being drawn over it.
        DrawableCrossFadeFactory.Builder factoryBuilder = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true);

        // Tying the request to this view's Context lets Glide scope the load to that context's
        // lifecycle.
        Glide.with(getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factoryBuilder))
                .apply(requestOptions)
                .into(thumbImageView);
    }

    public void setCompanyName(CharSequence companyName) {
        companyNameTextView.setText(companyName);
    }

    public void setClickListener(View.OnClickListener listener) {
        // The listener goes on the card itself, so a tap anywhere on it triggers the listener, not
        // just on the image or the name.
        setOnClickListener(listener);
    }
}
