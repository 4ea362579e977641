/*
 * A LinearLayout that inflates view_profile_experience_title into itself and then runs ButterKnife
 * binding. Both constructors go through init, with attrs null for the code-only one.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.selvedor.part.R;

public class ProfileExperienceTitleView extends LinearLayout {
  public ProfileExperienceTitleView(Context context) {
    super(context);
    init(null);
  }

  public ProfileExperienceTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_profile_experience_title, this);
    ButterKnife.bind(this);
  }
}
