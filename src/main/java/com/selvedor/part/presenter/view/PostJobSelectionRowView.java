/*
 * A form row with a title header, an optional description, and a text input whose hint, content,
 * click handler and error state are set from outside. It inflates its layout into itself, binds
 * the child views, and exposes setters that Epoxy model props call. The static constants supply
 * the values used when a model leaves required, description or error unset.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public class PostJobSelectionRowView extends FrameLayout {

  /**
   * Null means there is no description, and setFieldDesc hides the description for this value.
   */
  static final Integer DEFAULT_FIELD_DESCRIPTION = null;
  static final boolean REQUIRED_DEFAULT_VALUE = true;
  static final boolean DEFAULT_ERROR_VALUE = false;

  @BindView(R.id.titleLayout)
  PostJobFieldTitleLayout titleLayout;
  @BindView(R.id.textInputLayout)
  TextInputLayout textInputLayout;
  @BindView(R.id.editText)
  TextInputEditText editText;

  public PostJobSelectionRowView(Context context) {
    super(context);
    init(null);
  }

  public PostJobSelectionRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_post_job_selection_row, this);
    // Binding must follow inflation because the bound ids live in the inflated layout. The setters
    // below would otherwise find these fields empty.
    ButterKnife.bind(this);
  }

  @ModelProp
  public void setTitle(@StringRes int titleRes) {
    titleLayout.setTitle(titleRes);
  }

  @ModelProp(defaultValue = "REQUIRED_DEFAULT_VALUE")
  public void setRequired(boolean isRequired) {
    titleLayout.setRequired(isRequired);
  }

  @ModelProp(defaultValue = "DEFAULT_FIELD_DESCRIPTION")
  public void setFieldDesc(@StringRes Integer descRes) {
    // A null id hides the description and clears its text; any id shows it. For example, passing
    // null after an id hides the earlier text.
    if (descRes == null) {
      titleLayout.setDescVisible(false);
      titleLayout.setDesc(null);
    } else {
      titleLayout.setDescVisible(true);
      titleLayout.setDesc(descRes.intValue());
    }
  }

  @ModelProp
  public void setHint(@StringRes int hintRes) {
    editText.setHint(hintRes);
  }

  @ModelProp
  public void setContent(String content) {
    editText.setText(content);
  }

  @CallbackProp
  public void setClickListener(View.OnClickListener listener) {
    editText.setOnClickListener(listener);
  }

  @ModelProp(defaultValue = "DEFAULT_ERROR_VALUE")
  public void setError(boolean isError) {
    // When the error is on, the message is always the fixed required-field string. Passing false
    // disables the error and removes the message.
    textInputLayout.setErrorEnabled(isError);
    if (isError) {
      textInputLayout.setError(getContext().getString(R.string.error_field_is_required));
    } else {
      textInputLayout.setError(null);
    }
  }
}
