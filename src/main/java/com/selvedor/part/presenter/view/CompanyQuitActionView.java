package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.selvedor.part.R;

/**
 * Row for leaving a company. The model puts the click listener on the whole row.
 */
public class CompanyQuitActionView extends LinearLayout {

    /**
     * Only the XML-inflation constructor exists; model_company_quit inflates this view.
     */
    public CompanyQuitActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_company_quit, this);
        ButterKnife.bind(this);
    }
}
