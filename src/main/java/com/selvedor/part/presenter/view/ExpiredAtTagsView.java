/*
 * Shows four tappable text tags, each labelled with a day count, and reports the tapped tag's
 * count to a registered ExpiredAtTagCallbacks. Each setter stores a count and renders it through
 * the expired_at_days string. onViewClicked maps the tapped view's id back to that stored count.
 * Counts stay 0 until their setter runs, and taps do nothing while no callbacks are registered.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvedor.part.R;
import com.selvedor.part.presenter.listener.ExpiredAtTagCallbacks;

public class ExpiredAtTagsView extends LinearLayout {
    /**
     * These stored counts are what taps report. They are kept apart from the label text, so the
     * reported value never has to be parsed back out of a string.
     */
    private int defaultDays;
    private int custom1Days;
    private int custom2Days;
    private int custom3Days;

    @BindView(R.id.defaultTag)
    AppCompatTextView defaultTag;
    @BindView(R.id.customTag1)
    AppCompatTextView customTag1;
    @BindView(R.id.customTag2)
    AppCompatTextView customTag2;
    @BindView(R.id.customTag3)
    AppCompatTextView customTag3;

    private ExpiredAtTagCallbacks callbacks;

    public ExpiredAtTagsView(Context context) {
        super(context);
        init(null);
    }

    public ExpiredAtTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The layout must be inflated into this view before binding, because ButterKnife looks up
        // the four tags by id among the inflated children.
        inflate(getContext(), R.layout.view_expired_at_tags, this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.defaultTag, R.id.customTag1, R.id.customTag2, R.id.customTag3})
    public void onViewClicked(View view) {
        // Each branch reports the count stored by the matching setter. A tag whose setter never
        // ran reports 0.
        switch (view.getId()) {
            case R.id.defaultTag:
                if (callbacks != null) {
                    callbacks.onClickDay(defaultDays);
                }
                break;
            case R.id.customTag1:
                if (callbacks != null) {
                    callbacks.onClickDay(custom1Days);
                }
                break;
            case R.id.customTag2:
                if (callbacks != null) {
                    callbacks.onClickDay(custom2Days);
                }
                break;
            case R.id.customTag3:
                if (callbacks != null) {
                    callbacks.onClickDay(custom3Days);
                }
                break;
        }
    }

    public void setTagsCallbacks(ExpiredAtTagCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setDefaultDays(int days) {
        defaultDays = days;
        // The day count is passed as a string argument to the expired_at_days resource. For
        // example, 7 fills its placeholder with "7". The tags are bound in the constructor, so the
        // setters are safe once the view exists.
        defaultTag.setText(getContext().getString(R.string.expired_at_days, String.valueOf(days)));
    }

    public void setCustom1Days(int days) {
        custom1Days = days;
        customTag1.setText(getContext().getString(R.string.expired_at_days, String.valueOf(days)));
    }


    public void setCustom2Days(int days) {
        custom2Days = days;
        customTag2.setText(getContext().getString(R.string.expired_at_days, String.valueOf(days)));
    }

    public void setCustom3Days(int days) {
        custom3Days = days;
        customTag3.setText(getContext().getString(R.string.expired_at_days, String.valueOf(days)));
    }
}
