/*
 * A LinearLayout that inflates its layout into itself, binds four text views with ButterKnife, and
 * exposes setters that fill in the texts and show or hide the status line. The Epoxy prop
 * annotations let a model drive these setters. Both constructors run the same init.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.TextProp;
import com.selvedor.part.R;

public class JobDetailTitleView extends LinearLayout {

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;
    @BindView(R.id.publishedAtTextView)
    AppCompatTextView publishedAtTextView;
    @BindView(R.id.statusTextView)
    AppCompatTextView statusTextView;
    @BindView(R.id.candidateCountTextView)
    AppCompatTextView candidateCountTextView;

    public JobDetailTitleView(Context context) {
        super(context);
        init();
    }


    public JobDetailTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflation has to come before ButterKnife.bind, because the bound ids are looked up among
        // the inflated children.
        inflate(getContext(), R.layout.view_job_detail_title, this);
        ButterKnife.bind(this);
    }

    @TextProp
    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    @TextProp
    public void setPublishedAt(CharSequence publishedAt) {
        publishedAtTextView.setText(publishedAt);
    }

    @TextProp
    public void setStatus(CharSequence status){
        statusTextView.setText(status);
    }

    @TextProp
    public void setCandidateCountString(CharSequence candidateCountString){
        candidateCountTextView.setText(candidateCountString);
    }

    @ModelProp
    public void setShowStatus(boolean showStatus){
        if (showStatus){
            statusTextView.setVisibility(VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so a hidden status line takes up no space in the layout.
            statusTextView.setVisibility(GONE);
        }
    }
}
