/*
 * Fills the four annotated child-view fields of PostJobNumberNeededRowView from its inflated
 * layout and clears them on unbind. The view's init calls ButterKnife.bind after inflating, and
 * that call leads here. Unbind can run only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class PostJobNumberNeededRowView_ViewBinding implements Unbinder {
  private PostJobNumberNeededRowView target;

  @UiThread
  public PostJobNumberNeededRowView_ViewBinding(PostJobNumberNeededRowView target) {
    // The target is its own lookup root, since the views are inflated into it.
    this(target, target);
  }

  @UiThread
  public PostJobNumberNeededRowView_ViewBinding(PostJobNumberNeededRowView target, View source) {
    this.target = target;

    // Each lookup fails, quoting the field description, if the id is missing or the view has
    // another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.requireStarTextView = Utils.findRequiredViewAsType(source, R.id.requireStarTextView, "field 'requireStarTextView'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostJobNumberNeededRowView target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.requireStarTextView = null;
    target.spinner = null;
    target.errorTextView = null;
  }
}
