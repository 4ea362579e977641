/*
 * Inflates the view_resume_work_experience_empty layout into this LinearLayout from both
 * constructors and binds it with ButterKnife.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.selvedor.part.R;

public class ResumeWorkingExperienceEmptyView extends LinearLayout {

	public ResumeWorkingExperienceEmptyView(Context context) {
		super(context);
		init(null);
	}

	public ResumeWorkingExperienceEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}


	/**
	 * Inflating with this as root attaches the layout's views as children before ButterKnife.bind
	 * runs over them.
	 */
	private void init(AttributeSet attrs) {
		inflate(getContext(), R.layout.view_resume_work_experience_empty, this);
		ButterKnife.bind(this);
	}
}
