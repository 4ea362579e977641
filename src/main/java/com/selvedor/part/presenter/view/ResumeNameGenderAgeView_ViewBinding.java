/*
 * Connects the four TextView fields of a ResumeNameGenderAgeView to the child views with matching
 * ids, and clears them again on unbind. The one-argument constructor searches the target itself,
 * while the two-argument one searches a given source view. findRequiredViewAsType fails if an id
 * is absent or the view is not a TextView.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ResumeNameGenderAgeView_ViewBinding implements Unbinder {
  private ResumeNameGenderAgeView target;

  public ResumeNameGenderAgeView_ViewBinding(ResumeNameGenderAgeView target) {
    this(target, target);
  }

  public ResumeNameGenderAgeView_ViewBinding(ResumeNameGenderAgeView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.genderTextView = Utils.findRequiredViewAsType(source, R.id.genderTextView, "field 'genderTextView'", TextView.class);
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.ageTextView, "field 'ageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeNameGenderAgeView target = this.target;
    // unbind works only once. The target is nulled before the fields are cleared, so a second call
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.nameTextView = null;
    target.genderTextView = null;
    target.ageTextView = null;
  }
}
