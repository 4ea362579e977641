/*
 * Connects a PostJobMultiLinesRowView to three child views in its layout and later disconnects
 * them. The constructor looks up each view by id and writes it into the target's fields, and
 * unbind clears them.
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

public class PostJobMultiLinesRowView_ViewBinding implements Unbinder {
  private PostJobMultiLinesRowView target;

  @UiThread
  public PostJobMultiLinesRowView_ViewBinding(PostJobMultiLinesRowView target) {
    // Uses the target as its own lookup root, because the child views sit inside the target's
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public PostJobMultiLinesRowView_ViewBinding(PostJobMultiLinesRowView target, View source) {
    this.target = target;

    // Each lookup fails, quoting the field description, if the id is missing or the view is of
    // another type.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", PostJobFieldTitleLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostJobMultiLinesRowView target = this.target;
    // Unbind can run only once, because a second call finds the target already cleared and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.editText = null;
    target.textInputLayout = null;
  }
}
