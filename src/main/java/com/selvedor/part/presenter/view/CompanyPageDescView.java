/*
 * A LinearLayout that inflates the description layout into itself, binds a description text view
 * and an empty-state text view, and lets callers set the text and toggle the empty notice. setDesc
 * and setEmpty are independent, so showing the notice neither clears nor hides the description.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class CompanyPageDescView extends LinearLayout {

    @BindView(R.id.descTextView)
    AppCompatTextView descTextView;
    @BindView(R.id.emptyTextView)
    AppCompatTextView emptyTextView;

    public CompanyPageDescView(Context context) {
        super(context);
        init(null);
    }

    public CompanyPageDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_company_page_desc_view, this);
        ButterKnife.bind(this);
    }

    public void setDesc(CharSequence desc) {
        descTextView.setText(desc);
    }

    public void setEmpty(boolean isEmpty) {
        emptyTextView.setVisibility(isEmpty ? VISIBLE : GONE);
    }
}
