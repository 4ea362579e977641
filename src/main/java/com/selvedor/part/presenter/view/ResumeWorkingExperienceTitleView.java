package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

/**
 * Title row above the working experiences of a resume, drawn in the resume's theme colour.
 */
public class ResumeWorkingExperienceTitleView extends LinearLayout {

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;

    public ResumeWorkingExperienceTitleView(Context context) {
        super(context);
        init(null);
    }

    public ResumeWorkingExperienceTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_resume_work_experience_title, this);
        ButterKnife.bind(this);
    }

    /**
     * themeColor is a colour value, not a resource id.
     */
    public void setThemeColor(@ColorInt int themeColor) {
        titleTextView.setTextColor(themeColor);
    }
}
