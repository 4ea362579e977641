/*
 * Shows an icon and a line of detail text. Both constructors inflate view_job_detail_icon into
 * this LinearLayout and bind its image and text views. setIconResId and setDetail then update
 * those views, and both rely on init having run, which each constructor does.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class JobDetailIconView extends LinearLayout {

    @BindView(R.id.iconImageView)
    AppCompatImageView iconImageView;

    @BindView(R.id.detailTextView)
    AppCompatTextView detailTextView;

    public JobDetailIconView(Context context) {
        super(context);
        init();
    }

    public JobDetailIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_job_detail_icon, this);
        ButterKnife.bind(this);
    }

    public void setDetail(String detail) {
        detailTextView.setText(detail);
    }

    public void setIconResId(int iconResId) {
        iconImageView.setImageResource(iconResId);
    }
}
