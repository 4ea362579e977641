package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

/**
 * Single text field with a floating hint; the hint is the title and the field holds the content.
 */
public class CompanyEditTextView extends LinearLayout {

  @BindView(R.id.textInputLayout)
  TextInputLayout textInputLayout;

  @BindView(R.id.editText)
  AppCompatEditText editText;

  EditTextChangedListener textChangedListener;


  public CompanyEditTextView(Context context) {
    super(context);
    init();
  }

  public CompanyEditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Initialize Android View classes
   */
  private void init() {
    // The layout must be inflated into this view before binding, or the required views cannot be
    // found.
    inflate(getContext(), R.layout.view_company_edit_text, this);
    ButterKnife.bind(this);
    editText.addTextChangedListener(textWatcher);
  }

  /**
   * Editable title
   */
  public void setTitle(CharSequence title) {
    textInputLayout.setHint(title);
  }

  /**
   * editable text
   */
  public void setContent(CharSequence content) {
    editText.setText(content);
  }


  /**
   * False disables the field and removes focus in both touch and non-touch modes; true enables
   * the field and restores focus in both modes.
   */
  public void setEditable(boolean editable) {
    if (!editable) {
      editText.setFocusable(false);
      editText.setFocusableInTouchMode(false);
      editText.setEnabled(false);
    } else {
      editText.setEnabled(true);
      editText.setFocusable(true);
      editText.setFocusableInTouchMode(true);
    }
  }

  /**
   * The watcher reads the field on every change instead of holding the argument, so a later call,
   * including one with null, redirects or silences it.
   */
  public void setTextChangedListener(EditTextChangedListener textChangedListener) {
    this.textChangedListener = textChangedListener;
  }

  /**
   * The one watcher, attached in init.
   */
  private final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The listener is cleared on unbind while the watcher stays attached
      if (CompanyEditTextView.this.textChangedListener != null) {
        CompanyEditTextView.this.textChangedListener.onTextChanged(s.toString());
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

}
