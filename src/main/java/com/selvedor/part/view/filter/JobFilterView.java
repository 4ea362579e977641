/*
 * Filter bar of three JobFilterButtonView buttons (region, category, term) and a separator,
 * inflated and bound in init. The binding routes every button click to onViewClicked, which picks
 * a delegate method by view id. Each delegate forwards to the JobFilterViewCallbacks given to
 * setCallbacks, or does nothing if none is set. The three set...String methods push label text
 * down to the matching button's title.
 */
package com.selvedor.part.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvedor.part.R;

public class JobFilterView extends LinearLayout {
    @BindView(R.id.regionButton)
    JobFilterButtonView regionButton;
    @BindView(R.id.categoryButton)
    JobFilterButtonView categoryButton;
    @BindView(R.id.termButton)
    JobFilterButtonView termButton;
    @BindView(R.id.separatorView)
    View separatorView;

    /**
     * Null until setCallbacks is called, and any click before then is dropped by the null checks
     * below.
     */
    private JobFilterViewCallbacks callbacks;

    public JobFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_job_filter, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // showCustomSeparator returns a constant false, so the separator keeps whatever visibility
        // its layout gives it.
        if (showCustomSeparator()) {
            separatorView.setVisibility(VISIBLE);
        }
    }

    public void setCallbacks(JobFilterViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @OnClick({R.id.regionButton, R.id.categoryButton, R.id.termButton})
    public void onViewClicked(View view) {
        // An id that matches none of the three buttons falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.regionButton:
                delegateClickRegion();
                break;
            case R.id.categoryButton:
                delegateClickCategory();
                break;
            case R.id.termButton:
                delegateTerm();
                break;
        }
    }

    private void delegateTerm() {
        if (callbacks != null) {
            callbacks.onClickTerm();
        }
    }

    private void delegateClickCategory() {
        if (callbacks != null) {
            callbacks.onClickCategory();
        }
    }

    private void delegateClickRegion() {
        if (callbacks != null) {
            callbacks.onClickRegion();
        }
    }


    /**
     * Relies on regionButton having been bound in init, which each constructor runs.
     */
    public void setRegionString(String text) {
        regionButton.setTitle(text);
    }

    public void setCategoryString(String text) {
        categoryButton.setTitle(text);
    }

    public void setTermString(String text) {
        termButton.setTitle(text);
    }

    /**
     * Checked on each attach to the window.
     */
    private boolean showCustomSeparator() {
        return false;
    }

    /**
     * Receives one call per button click, separate for each filter.
     */
    public interface JobFilterViewCallbacks {
        void onClickRegion();

        void onClickCategory();

        void onClickTerm();
    }
}
