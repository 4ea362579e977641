/*
 * Attaches a PostJobSectionView to its child views by id. The constructor looks up the separator
 * and the text view in source, throws if either is missing, and stores them on the target. unbind
 * clears them, and it can do so only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class PostJobSectionView_ViewBinding implements Unbinder {
  private PostJobSectionView target;

  @UiThread
  public PostJobSectionView_ViewBinding(PostJobSectionView target) {
    // Uses the target itself as the root view to search.
    this(target, target);
  }

  @UiThread
  public PostJobSectionView_ViewBinding(PostJobSectionView target, View source) {
    this.target = target;

    target.topSeparatorView = Utils.findRequiredView(source, R.id.topSeparatorView, "field 'topSeparatorView'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostJobSectionView target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSeparatorView = null;
    target.textView = null;
  }
}
