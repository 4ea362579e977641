/*
 * Links three child views of a ProfileAvatarView to its fields. The constructor finds each id in
 * source and casts it to the required type, failing if the view is absent. unbind nulls those
 * fields and drops the target. The one-argument constructor uses the view itself as source.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ProfileAvatarView_ViewBinding implements Unbinder {
  private ProfileAvatarView target;

  public ProfileAvatarView_ViewBinding(ProfileAvatarView target) {
    this(target, target);
  }

  public ProfileAvatarView_ViewBinding(ProfileAvatarView target, View source) {
    this.target = target;

    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", ImageView.class);
    target.chooseButton = Utils.findRequiredViewAsType(source, R.id.chooseButton, "field 'chooseButton'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfileAvatarView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.chooseButton = null;
    target.progressBar = null;
  }
}
