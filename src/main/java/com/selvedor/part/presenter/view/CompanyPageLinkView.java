/*
 * Shows one company-page link row: an icon and a line of text inflated from a layout into this
 * ConstraintLayout, with a click handler set on the whole row.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class CompanyPageLinkView extends ConstraintLayout {

    @BindView(R.id.iconImageView)
    AppCompatImageView iconImageView;

    @BindView(R.id.linkTextView)
    AppCompatTextView linkTextView;

    public CompanyPageLinkView(Context context) {
        super(context);
        init(null);
    }

    public CompanyPageLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, because the bound fields are looked up
        // among the children it adds; both constructors go through here.
        inflate(getContext(), R.layout.item_company_page_link_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Takes a drawable resource id; a null Integer fails when unboxed for setImageResource.
     */
    public void setIconImage(Integer iconImageResId) {
        iconImageView.setImageResource(iconImageResId);
    }

    public void setLink(CharSequence link) {
        linkTextView.setText(link);
    }

    public void setClickListener(View.OnClickListener l) {
        setOnClickListener(l);
    }

}
