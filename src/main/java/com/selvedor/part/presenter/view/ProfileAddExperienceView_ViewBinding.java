/*
 * A ButterKnife binding that finds the required addExperienceButton text view under the source
 * view and assigns it to the target. unbind clears that field and throws if called a second time.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ProfileAddExperienceView_ViewBinding implements Unbinder {
  private ProfileAddExperienceView target;

  public ProfileAddExperienceView_ViewBinding(ProfileAddExperienceView target) {
    this(target, target);
  }

  public ProfileAddExperienceView_ViewBinding(ProfileAddExperienceView target, View source) {
    this.target = target;

    target.addExperienceButton = Utils.findRequiredViewAsType(source, R.id.addExperienceButton, "field 'addExperienceButton'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ProfileAddExperienceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addExperienceButton = null;
  }
}
