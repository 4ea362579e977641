/*
 * A form row for entering an address: it inflates view_post_job_address_row into itself and binds
 * the title layout, text field, input layout, map button and clear text through ButterKnife. Its
 * setters only forward title, required flag, text and three click listeners to those children,
 * which exist once either constructor has run init.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public class PostJobAddressRowView extends FrameLayout {

  static final boolean REQUIRED_DEFAULT_VALUE = true;

  @BindView(R.id.titleLayout)
  PostJobFieldTitleLayout titleLayout;
  @BindView(R.id.editText)
  TextInputEditText editText;
  @BindView(R.id.textInputLayout)
  TextInputLayout textInputLayout;
  @BindView(R.id.showMapButton)
  Button showMapButton;
  @BindView(R.id.clearAddressTextView)
  TextView clearAddressTextView;


  public PostJobAddressRowView(Context context) {
    super(context);
    init(null);
  }

  public PostJobAddressRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    // Inflation must come before ButterKnife.bind, because binding looks up the child views by id
    // inside this layout.
    inflate(getContext(), R.layout.view_post_job_address_row, this);
    ButterKnife.bind(this);
  }

  public void setTitle(@StringRes int resValue){
    titleLayout.setTitle(resValue);
  }

  public void setRequired(boolean value){
    titleLayout.setRequired(value);
  }

  public void setContent(String value){
    editText.setText(value);
  }

  public void setClickListener(OnClickListener clickListener){
    // The listener goes on the text field, so taps on the input itself trigger it rather than taps
    // on the whole row.
    editText.setOnClickListener(clickListener);
  }

  public void setShowMapClickListener(OnClickListener clickListener){
    showMapButton.setOnClickListener(clickListener);
  }

  public void setClearButtonClickListener(OnClickListener clickListener){
    // Attached to the clear text view, not a button, so any tap on that text triggers it.
    clearAddressTextView.setOnClickListener(clickListener);
  }
}
