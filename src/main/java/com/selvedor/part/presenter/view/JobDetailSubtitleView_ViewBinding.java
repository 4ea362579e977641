/*
 * Wires a JobDetailSubtitleView's title and subtitle text views into its fields, and clears them
 * again on unbind. The one-argument constructor searches the target view itself.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class JobDetailSubtitleView_ViewBinding implements Unbinder {
  private JobDetailSubtitleView target;

  @UiThread
  public JobDetailSubtitleView_ViewBinding(JobDetailSubtitleView target) {
    this(target, target);
  }

  @UiThread
  public JobDetailSubtitleView_ViewBinding(JobDetailSubtitleView target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or refers to a view of another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailSubtitleView target = this.target;
    // unbind may succeed only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
  }
}
