/*
 * A LinearLayout that inflates the job header layout into itself and then binds it with
 * ButterKnife, doing the same work from both constructors.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.selvedor.part.R;

public class CompanyPageJobHeaderView extends LinearLayout {
  public CompanyPageJobHeaderView(Context context) {
    super(context);
    init(null);
  }

  public CompanyPageJobHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  @SuppressWarnings("unused")
  private void init(@Nullable AttributeSet attrs) {
    // Inflate, attach to parent, and bind
    inflate(getContext(), R.layout.item_company_page_job_header_view, this);
    // Binding must follow inflation, or the views would not yet exist to be found.
    ButterKnife.bind(this);
  }
}
