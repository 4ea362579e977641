/*
 * Butter Knife binding for ResumeWorkingExperienceView: the constructor finds four child views by
 * id under source and stores them in target's fields, and unbind clears those fields. The two text
 * views must be AppCompatTextView, and the two bullet lines can be any View.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ResumeWorkingExperienceView_ViewBinding implements Unbinder {
  private ResumeWorkingExperienceView target;

  public ResumeWorkingExperienceView_ViewBinding(ResumeWorkingExperienceView target) {
    // The one-argument form searches the target view itself for its children.
    this(target, target);
  }

  public ResumeWorkingExperienceView_ViewBinding(ResumeWorkingExperienceView target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source, and the first two
    // also fail on the wrong view type.
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", AppCompatTextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", AppCompatTextView.class);
    target.bulletTopLine = Utils.findRequiredView(source, R.id.bulletTopLine, "field 'bulletTopLine'");
    target.bulletBottomLine = Utils.findRequiredView(source, R.id.bulletBottomLine, "field 'bulletBottomLine'");
  }

  @Override
  public void unbind() {
    ResumeWorkingExperienceView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTextView = null;
    target.descTextView = null;
    target.bulletTopLine = null;
    target.bulletBottomLine = null;
  }
}
