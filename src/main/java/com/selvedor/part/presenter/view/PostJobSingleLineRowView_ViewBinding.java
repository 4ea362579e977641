/*
 * Looks up the row view's edit text, input layout and title layout by resource id and stores them
 * in the view's fields. On unbind it clears those fields again.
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

public class PostJobSingleLineRowView_ViewBinding implements Unbinder {
  private PostJobSingleLineRowView target;

  /**
   * Uses the target both as the owner of the fields and as the view searched for children.
   */
  @UiThread
  public PostJobSingleLineRowView_ViewBinding(PostJobSingleLineRowView target) {
    this(target, target);
  }

  @UiThread
  public PostJobSingleLineRowView_ViewBinding(PostJobSingleLineRowView target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has another
    // type, and names the field in the message.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", PostJobFieldTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostJobSingleLineRowView target = this.target;
    // A second unbind fails instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.textInputLayout = null;
    target.titleLayout = null;
  }
}
