/*
 * Shows one profile experience row: a category, a job description, two bullet connector lines and
 * a delete button that reports this row's experience id. Both constructors inflate the item layout
 * into this LinearLayout and bind the child views that every setter then uses.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.presenter.listener.ExperienceClickListener;

public class ProfileExperienceView extends LinearLayout {

    @BindView(R.id.bulletTopLine)
    View bulletTopLine;

    @BindView(R.id.bulletBottomLine)
    View bulletBottomLine;

    @BindView(R.id.categoryTextView)
    AppCompatTextView categoryTextView;

    @BindView(R.id.jobDescTextView)
    AppCompatTextView jobDescTextView;

    @BindView(R.id.deleteButton)
    AppCompatImageView deleteButton;

    /**
     * Read when delete is tapped, not when the listener is set, so the most recently set value is
     * reported.
     */
    private String experienceId;

    public ProfileExperienceView(Context context) {
        super(context);
        init(null);
    }

    public ProfileExperienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, which looks up the child ids inside this
        // view.
        inflate(getContext(), R.layout.view_profile_experience_item, this);
        ButterKnife.bind(this);
    }

    public void setExperienceId(String experienceId) {
        this.experienceId = experienceId;
    }

    public void setCategory(CharSequence category) {
        this.categoryTextView.setText(category);
    }

    public void setJobDesc(CharSequence subcategory) {
        this.jobDescTextView.setText(subcategory);
    }

    public void setBulletTopLineVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the line's space, so hiding a line leaves the row's
        // spacing unchanged.
        bulletTopLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBulletBottomLineVisible(boolean visible) {
        bulletBottomLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setDeleteClickListener(final ExperienceClickListener listener) {
        deleteButton.setOnClickListener(view -> listener.onClickId(experienceId));
    }
}
