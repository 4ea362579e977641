/*
 * Connects ResumeWorkingExperienceTitleView to its title text view. The constructor looks the view
 * up in the source and stores it on the target, and unbind clears the field, which is allowed only
 * once per binding.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ResumeWorkingExperienceTitleView_ViewBinding implements Unbinder {
  private ResumeWorkingExperienceTitleView target;

  @UiThread
  public ResumeWorkingExperienceTitleView_ViewBinding(ResumeWorkingExperienceTitleView target) {
    this(target, target);
  }

  @UiThread
  public ResumeWorkingExperienceTitleView_ViewBinding(ResumeWorkingExperienceTitleView target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not an AppCompatTextView, and names the
    // field in the message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ResumeWorkingExperienceTitleView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
