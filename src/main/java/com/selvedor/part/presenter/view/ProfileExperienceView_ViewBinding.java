/*
 * Binds the child views of a ProfileExperienceView to its fields and clears them again. The
 * constructor looks up each view by id under a source view and stores it in the target. unbind
 * nulls those fields and the stored target, and it may be called only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ProfileExperienceView_ViewBinding implements Unbinder {
  private ProfileExperienceView target;

  @UiThread
  public ProfileExperienceView_ViewBinding(ProfileExperienceView target) {
    // Uses the view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public ProfileExperienceView_ViewBinding(ProfileExperienceView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing; the typed lookups also fail if the found view is of
    // another class.
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", AppCompatTextView.class);
    target.jobDescTextView = Utils.findRequiredViewAsType(source, R.id.jobDescTextView, "field 'jobDescTextView'", AppCompatTextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", AppCompatImageView.class);
    target.bulletTopLine = Utils.findRequiredView(source, R.id.bulletTopLine, "field 'bulletTopLine'");
    target.bulletBottomLine = Utils.findRequiredView(source, R.id.bulletBottomLine, "field 'bulletBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileExperienceView target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTextView = null;
    target.jobDescTextView = null;
    target.deleteButton = null;
    target.bulletTopLine = null;
    target.bulletBottomLine = null;
  }
}
