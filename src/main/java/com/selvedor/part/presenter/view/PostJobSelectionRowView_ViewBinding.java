/*
 * ButterKnife binding for PostJobSelectionRowView. The constructor looks up the editText,
 * textInputLayout and titleLayout children in the source view and stores them in the target's
 * fields; a child that is missing or of the wrong type makes the lookup fail. unbind clears those
 * fields and drops the target, so it can succeed only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public class PostJobSelectionRowView_ViewBinding implements Unbinder {
  private PostJobSelectionRowView target;

  @UiThread
  public PostJobSelectionRowView_ViewBinding(PostJobSelectionRowView target) {
    // Uses the row view itself as the root in which the three children are searched.
    this(target, target);
  }

  @UiThread
  public PostJobSelectionRowView_ViewBinding(PostJobSelectionRowView target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", PostJobFieldTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostJobSelectionRowView target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.textInputLayout = null;
    target.titleLayout = null;
  }
}
