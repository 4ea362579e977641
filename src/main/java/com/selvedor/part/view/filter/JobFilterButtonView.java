/*
 * Filter button view that inflates its own layout into itself, binds the title TextView through
 * ButterKnife, and takes its first title from index 0 of the JobFilterButtonView styleable;
 * setTitle replaces it later.
 */
package com.selvedor.part.view.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class JobFilterButtonView extends LinearLayout {
    @BindView(R.id.titleTextView)
    TextView titleTextView;

    public JobFilterButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, because the binding looks up titleTextView
        // among the inflated children and throws if it is absent.
        inflate(getContext(), R.layout.view_job_filter_button, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray ta = getContext()
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.JobFilterButtonView, 0, 0);
            try {
                // A missing attribute yields null here, which leaves the title empty.
                String txt = ta.getString(0);
                titleTextView.setText(txt);
            } finally {
                // recycle runs in finally, so the TypedArray is released even if setText throws.
                ta.recycle();
            }
        }
    }

    public void setTitle(String text) {
        titleTextView.setText(text);
    }
}
