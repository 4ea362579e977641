/*
 * Shows one company document as a thumbnail plus an add button. The constructor inflates the
 * layout into this view and binds both image views, so every setter can be called right after
 * construction. setImageURL either loads a URL into the thumbnail or, for a null or empty one,
 * paints its background light gray. The listener and visibility setters act on the thumbnail and
 * the button separately.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvedor.part.R;

public class CompanyDocumentView extends LinearLayout {

    @BindView(R.id.thumbImageView)
    AppCompatImageView thumbImageView;

    @BindView(R.id.addImageButton)
    AppCompatImageView addImageButton;

    public CompanyDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_company_document, this);
        ButterKnife.bind(this);
    }

    public void setImageURL(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            thumbImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_gray));
            return;
        }

        // Replaces the gray placeholder color before loading, so the gray does not show behind the
        // loaded image.
        thumbImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.clear));
        Glide.with(getContext()).load(imageUrl).into(thumbImageView);
    }

    public void setButtonClickListener(OnClickListener clickListener) {
        addImageButton.setOnClickListener(clickListener);
    }

    public void setAddButtonVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden button takes no space.
        addImageButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setImageClickListener(OnClickListener clickListener) {
        thumbImageView.setOnClickListener(clickListener);
    }
}
