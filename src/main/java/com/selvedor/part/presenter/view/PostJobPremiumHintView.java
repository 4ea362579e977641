package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.selvedor.part.R;

/**
 * Hint at the top of the post-job form about the premium plan. The whole hint is the tap target.
 */
public class PostJobPremiumHintView extends LinearLayout {

    public PostJobPremiumHintView(Context context) {
        super(context);
        init(null);
    }

    public PostJobPremiumHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_post_job_premium_hint, this);
        ButterKnife.bind(this);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        setOnClickListener(clickListener);
    }
}
