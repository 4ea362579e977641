/*
 * Builds a LinearLayout by inflating view_profile_self_intro into itself and binding its editText
 * with ButterKnife. setIntro writes text into that field, and setSelfIntroClickListener routes
 * clicks on the field to the caller.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

public class ProfileSelfIntroView extends LinearLayout {

  @BindView(R.id.editText) TextInputEditText editText;
  private EditTextChangedListener textChangedListener;

  public ProfileSelfIntroView(Context context) {
    super(context);
    init(null);
  }

  public ProfileSelfIntroView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_profile_self_intro, this);
    // Binding must follow inflate, because editText is looked up among the children that inflate
    // has just added.
    ButterKnife.bind(this);
  }

  public void setIntro(String intro) {
    editText.setText(intro);
  }

  public void setSelfIntroClickListener(View.OnClickListener clickListener) {
    editText.setOnClickListener(clickListener);
  }
}
