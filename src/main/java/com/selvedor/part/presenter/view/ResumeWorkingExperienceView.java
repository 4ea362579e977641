/*
 * Inflates a resume work-experience row into this LinearLayout and binds its four child views.
 * Setters then fill in the category and description text and show or hide the two bullet line
 * views. Both constructors go through init, so the child fields are ready as soon as construction
 * returns.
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

public class ResumeWorkingExperienceView extends LinearLayout {

    @BindView(R.id.bulletTopLine)
    View bulletTopLine;
    @BindView(R.id.bulletBottomLine)
    View bulletBottomLine;
    @BindView(R.id.categoryTextView)
    AppCompatTextView categoryTextView;
    @BindView(R.id.descTextView)
    AppCompatTextView descTextView;

    public ResumeWorkingExperienceView(Context context) {
        super(context);
        init(null);
    }

    public ResumeWorkingExperienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        // Inflation must come first, because bind looks up the annotated fields among the children
        // it has just added.
        inflate(getContext(), R.layout.view_resume_work_experience, this);
        ButterKnife.bind(this);
    }

    public void setCategory(CharSequence category){
        categoryTextView.setText(category);
    }

    public void setDesc(CharSequence desc){
        descTextView.setText(desc);
    }
    public void setBulletTopLineVisible(boolean visible){
        // INVISIBLE is used rather than GONE, so a hidden line keeps its space and the row does
        // not shift.
        bulletTopLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
    public void setBulletBottomLineVisible(boolean visible){
        bulletBottomLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
