/*
 * Declares the chainable setters that configure a ProfileExperienceViewModel_ for a
 * ProfileExperienceView, and every method returns the builder so calls can be strung together. It
 * covers the model id, the bind, unbind and visibility listeners, the row's experience id, the
 * category and job description text, the two bullet line flags, the delete listener and a span
 * size override.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.listener.ExperienceClickListener;

@EpoxyBuildScope
public interface ProfileExperienceViewModelBuilder {
  /**
   * The id overloads give the model the key the controller uses to tell rows apart, while
   * experienceId below is a separate value for the row itself.
   */
  ProfileExperienceViewModelBuilder id(long id);

  ProfileExperienceViewModelBuilder id(long id1, long id2);

  ProfileExperienceViewModelBuilder id(CharSequence key);

  ProfileExperienceViewModelBuilder id(CharSequence key, CharSequence... keys);

  ProfileExperienceViewModelBuilder id(CharSequence key, long id);

  ProfileExperienceViewModelBuilder id(Number... ids);

  ProfileExperienceViewModelBuilder onBind(
      OnModelBoundListener<ProfileExperienceViewModel_, ProfileExperienceView> listener);

  ProfileExperienceViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileExperienceViewModel_, ProfileExperienceView> listener);

  ProfileExperienceViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileExperienceViewModel_, ProfileExperienceView> listener);

  ProfileExperienceViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileExperienceViewModel_, ProfileExperienceView> listener);

  ProfileExperienceViewModelBuilder experienceId(String experienceId);

  /**
   * Text can be given directly, as a string resource, as a string resource with format arguments,
   * or as a plural resource chosen by quantity, and jobDesc has the same four forms.
   */
  ProfileExperienceViewModelBuilder category(CharSequence category);

  ProfileExperienceViewModelBuilder category(int stringRes);

  ProfileExperienceViewModelBuilder category(int stringRes, Object... formatArgs);

  ProfileExperienceViewModelBuilder categoryQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  ProfileExperienceViewModelBuilder jobDesc(CharSequence subcategory);

  ProfileExperienceViewModelBuilder jobDesc(int stringRes);

  ProfileExperienceViewModelBuilder jobDesc(int stringRes, Object... formatArgs);

  ProfileExperienceViewModelBuilder jobDescQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Flags for the top and bottom bullet lines of the row.
   */
  ProfileExperienceViewModelBuilder bulletTopLineVisible(boolean bulletTopLineVisible);

  ProfileExperienceViewModelBuilder bulletBottomLineVisible(boolean bulletBottomLineVisible);

  ProfileExperienceViewModelBuilder deleteClickListener(ExperienceClickListener deleteClickListener);

  ProfileExperienceViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
