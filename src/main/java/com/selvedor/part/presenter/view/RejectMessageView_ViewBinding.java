/*
 * Looks up the two text views of a RejectMessageView by id and assigns them to its fields, then
 * sets them back to null on unbind. A binding can be unbound only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class RejectMessageView_ViewBinding implements Unbinder {
  private RejectMessageView target;

  @UiThread
  public RejectMessageView_ViewBinding(RejectMessageView target) {
    // The view searches itself for its own children.
    this(target, target);
  }

  @UiThread
  public RejectMessageView_ViewBinding(RejectMessageView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view found is not an AppCompatTextView.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", AppCompatTextView.class);
    target.reasonHintTextView = Utils.findRequiredViewAsType(source, R.id.reasonHintTextView, "field 'reasonHintTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectMessageView target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.reasonHintTextView = null;
  }
}
