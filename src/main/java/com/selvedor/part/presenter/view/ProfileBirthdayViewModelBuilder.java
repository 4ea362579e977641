/*
 * Chainable setters for a birthday row model, each returning the builder so calls can be strung
 * together. birthday, clickListener and showError are named after ProfileBirthdayView's setters.
 * The rest set identity, span size and lifecycle callbacks.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ProfileBirthdayViewModelBuilder {
  ProfileBirthdayViewModelBuilder birthday(String birthday);

  /**
   * Two overloads: a plain view listener, or one that also receives the model and view.
   */
  ProfileBirthdayViewModelBuilder clickListener(View.OnClickListener clickListener);

  ProfileBirthdayViewModelBuilder clickListener(
      OnModelClickListener<ProfileBirthdayViewModel_, ProfileBirthdayView> clickListener);

  ProfileBirthdayViewModelBuilder showError(Boolean showError);
  ProfileBirthdayViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
  /**
   * The id overloads give the row a stable identity built from numbers, strings or both.
   */
  ProfileBirthdayViewModelBuilder id(long p0);
  ProfileBirthdayViewModelBuilder id(long p0, long p1);
  ProfileBirthdayViewModelBuilder id(CharSequence p0);
  ProfileBirthdayViewModelBuilder id(CharSequence p0, CharSequence... p1);
  ProfileBirthdayViewModelBuilder id(CharSequence p0, long p1);
  ProfileBirthdayViewModelBuilder id(Number... p0);
  /**
   * Callbacks for binding, unbinding and visibility changes, each typed to this model and view.
   */
  ProfileBirthdayViewModelBuilder onBind(
      OnModelBoundListener<ProfileBirthdayViewModel_, ProfileBirthdayView> p0);
  ProfileBirthdayViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileBirthdayViewModel_, ProfileBirthdayView> p0);
  ProfileBirthdayViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileBirthdayViewModel_, ProfileBirthdayView> p0);
  ProfileBirthdayViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileBirthdayViewModel_, ProfileBirthdayView> p0);
}
