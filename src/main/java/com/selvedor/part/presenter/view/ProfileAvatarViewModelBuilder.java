/*
 * Builder interface for a ProfileAvatarView model, marked with EpoxyBuildScope, in which every
 * method returns the builder so calls can be chained. It offers the id overloads, bind, unbind and
 * visibility callbacks, and span size, along with the view's own inputs: the chooser click
 * listener and the two avatar sources.
 */
package com.selvedor.part.presenter.view;

import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ProfileAvatarViewModelBuilder {

  ProfileAvatarViewModelBuilder id(long id);

  ProfileAvatarViewModelBuilder id(long id1, long id2);

  ProfileAvatarViewModelBuilder id(CharSequence key);

  ProfileAvatarViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  ProfileAvatarViewModelBuilder id(CharSequence key, long id);

  ProfileAvatarViewModelBuilder id(Number... _epoxyIdValues);

  ProfileAvatarViewModelBuilder onBind(
      OnModelBoundListener<ProfileAvatarViewModel_, ProfileAvatarView> onModelBoundListener);

  ProfileAvatarViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileAvatarViewModel_, ProfileAvatarView> onModelUnboundListener);

  ProfileAvatarViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileAvatarViewModel_, ProfileAvatarView> onModelVisibilityStateChangedListener);

  ProfileAvatarViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileAvatarViewModel_, ProfileAvatarView> onModelVisibilityChangedListener);

  ProfileAvatarViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Accepts either a listener typed on ProfileAvatarViewModel_ and ProfileAvatarView, or a plain
   * View.OnClickListener for the chooser button.
   */
  ProfileAvatarViewModelBuilder chooseImageClickListener(OnModelClickListener<ProfileAvatarViewModel_, ProfileAvatarView> chooseImageClickListener);

  ProfileAvatarViewModelBuilder chooseImageClickListener(View.OnClickListener chooseImageClickListener);

  /**
   * These match ProfileAvatarView's setters; in that view's setUpView a non-null Uri takes
   * priority over the URL string.
   */
  ProfileAvatarViewModelBuilder avatarUri(Uri avatarUri);

  ProfileAvatarViewModelBuilder avatarURLString(String avatarURLString);
}
