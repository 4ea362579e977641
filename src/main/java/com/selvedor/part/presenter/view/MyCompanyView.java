/*
 * A LinearLayout row that shows a company name, a status dot image and a status text, inflated
 * from view_my_company into itself. Butter Knife fills the three child fields after inflation, and
 * the setters then write straight into those children.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class MyCompanyView extends LinearLayout {

    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.statusDotImageView)
    ImageView statusDotImageView;
    @BindView(R.id.statusTextView)
    TextView statusTextView;

    public MyCompanyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // Inflation has to come before ButterKnife.bind, since binding looks the children up by id
        // under this view.
        inflate(getContext(), R.layout.view_my_company, this);
        ButterKnife.bind(this);
    }

    public void setCompanyName(String companyName) {
        nameTextView.setText(companyName);
    }

    public void setDot(int dotResId) {
        // Takes a drawable resource id and resolves it through ContextCompat with this view's
        // context.
        statusDotImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), dotResId));
    }

    public void setStatus(int statusResId) {
        statusTextView.setText(statusResId);
    }
}
