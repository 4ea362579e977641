/*
 * Resume section view that inflates a fixed layout, binds its four text views through ButterKnife
 * and fills them through setters. The title text is set from a string resource, while name, gender
 * and age are set from plain strings.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class ResumeNameGenderAgeView extends FrameLayout {

    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.nameTextView)
    TextView nameTextView;
    @BindView(R.id.genderTextView)
    TextView genderTextView;
    @BindView(R.id.ageTextView)
    TextView ageTextView;

    public ResumeNameGenderAgeView(Context context) {
        super(context);
        init(null);
    }

    public ResumeNameGenderAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        // The layout must be inflated into this view before ButterKnife.bind, otherwise the
        // @BindView fields would not be found.
        inflate(getContext(), R.layout.view_resume_name_gender_age,this);
        ButterKnife.bind(this);
    }

    public void setThemeColor(int color) {
        // Only the title changes colour; the name, gender and age text keep the colours from the
        // layout.
        titleTextView.setTextColor(color);
    }

    public void setTitle(int titleRes) {
        // Takes a string resource id rather than text.
        this.titleTextView.setText(titleRes);
    }

    public void setName(String name) {
        this.nameTextView.setText(name);
    }

    public void setAge(String age) {
        this.ageTextView.setText(age);
    }

    public void setGender(String gender) {
        this.genderTextView.setText(gender);
    }

}
