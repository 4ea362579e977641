/*
 * Inflates a layout holding a title text and lets the caller set that title and a click listener
 * for the whole row. Both constructors run the same inflate and bind steps, so the title view
 * exists whichever one is used.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class JobDetailReportView extends LinearLayout{

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;

    public JobDetailReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JobDetailReportView(Context context) {
        super(context);
        init();
    }

    /**
     * Binding must follow inflation, because the title view exists only once the layout has been
     * added to this view.
     */
    private void init() {
        inflate(getContext(), R.layout.view_job_detail_report, this);
        ButterKnife.bind(this);
    }

    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    /**
     * The listener goes on the whole layout, not on the title text alone.
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }
}
