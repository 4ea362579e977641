/*
 * Connects a SubmitJobWithCommentDialogFragment to its layout by storing the submit view and the
 * title view in the fragment's fields. unbind clears those fields and throws if it is called a
 * second time.
 */
package com.selvedor.part.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.SubmitDialogView;

public class SubmitJobWithCommentDialogFragment_ViewBinding implements Unbinder {
  private SubmitJobWithCommentDialogFragment target;

  @UiThread
  public SubmitJobWithCommentDialogFragment_ViewBinding(
      SubmitJobWithCommentDialogFragment target, View source) {
    this.target = target;

    // The submitDialogView field is bound to the view with id rejectMessageView, so renaming
    // either one must keep this pairing.
    target.submitDialogView = Utils.findRequiredViewAsType(source, R.id.rejectMessageView, "field 'submitDialogView'", SubmitDialogView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubmitJobWithCommentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitDialogView = null;
    target.titleTextView = null;
  }
}
