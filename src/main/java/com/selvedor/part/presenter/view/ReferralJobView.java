/*
 * Shows one referral job as a LinearLayout row. Both constructors inflate the row's layout into
 * this view and bind the child views by id. setTitle fills the job title and setClickListener
 * makes the whole row clickable. setUpView fills the fixed referral parts: it shows the feature
 * label, sets wage and company text from string resources and colors the read-state marker.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.FeatureTextView;
import com.selvedor.part.view.custom.JobTitleTextView;

public class ReferralJobView extends LinearLayout {
  @BindView(R.id.featureTextView)
  FeatureTextView featureTextView;
  @BindView(R.id.jobTitleTextView)
  JobTitleTextView jobTitleTextView;
  @BindView(R.id.wageTextView)
  AppCompatTextView wageTextView;
  @BindView(R.id.readStateView)
  View readStateView;
  @BindView(R.id.companyNameTextView)
  AppCompatTextView companyNameTextView;

  public ReferralJobView(Context context) {
    super(context);
    init();
  }

  public ReferralJobView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // Inflation must come before ButterKnife.bind, since bind looks up the child views by id
    // inside the inflated layout.
    inflate(getContext(), R.layout.view_referral_job, this);
    ButterKnife.bind(this);
  }

  public void setTitle(CharSequence contentText) {
    jobTitleTextView.setText(contentText);
  }

  public void setClickListener(OnClickListener clickListener) {
    // The listener goes on the whole row, not on a single child view.
    setOnClickListener(clickListener);
  }

  public void setUpView() {
    // Everything set here comes from resources; the title is the only value callers supply,
    // through setTitle.
    featureTextView.setVisibility(View.VISIBLE);
    wageTextView.setText(R.string.referral_wage);
    readStateView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.unread));
    companyNameTextView.setText(R.string.referral_company_name);
  }
}
