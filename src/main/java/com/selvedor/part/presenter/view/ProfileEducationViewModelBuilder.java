/*
 * Chainable setters for one ProfileEducationView row in an Epoxy list, matching the view's
 * setEducation and setClickListener, plus Epoxy's lifecycle hooks, ids and span override. Each
 * method returns the builder so calls chain.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ProfileEducationViewModelBuilder {
  ProfileEducationViewModelBuilder onBind(
      OnModelBoundListener<ProfileEducationViewModel_, ProfileEducationView> listener);

  ProfileEducationViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileEducationViewModel_, ProfileEducationView> listener);

  ProfileEducationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileEducationViewModel_, ProfileEducationView> listener);

  ProfileEducationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileEducationViewModel_, ProfileEducationView> listener);

  ProfileEducationViewModelBuilder education(@Nullable String education);

  /**
   * The model-aware listener also receives the model, the clicked view and the adapter position,
   * which helps when several rows share one listener.
   */
  ProfileEducationViewModelBuilder clickListener(
      OnModelClickListener<ProfileEducationViewModel_, ProfileEducationView> clickListener);

  ProfileEducationViewModelBuilder clickListener(@NonNull View.OnClickListener clickListener);

  ProfileEducationViewModelBuilder id(long id);

  ProfileEducationViewModelBuilder id(@Nullable Number... ids);

  ProfileEducationViewModelBuilder id(long id1, long id2);

  ProfileEducationViewModelBuilder id(@Nullable CharSequence key);

  ProfileEducationViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ProfileEducationViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The callback returns how many grid columns the row spans, given the total span count, position
   * and item count; with a linear layout it has no effect.
   */
  ProfileEducationViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
