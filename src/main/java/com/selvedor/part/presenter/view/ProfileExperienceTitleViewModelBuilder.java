package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for the generated model {@link ProfileExperienceTitleViewModel_}.
 */
@EpoxyBuildScope
public interface ProfileExperienceTitleViewModelBuilder {
  /**
   * Add an ID to this model
   *
   * @param id a stable, unique ID for this model
   */
  ProfileExperienceTitleViewModelBuilder id(long id);

  /**
   * Add an ID to this model
   *
   * @param id1 first part of a stable, unique ID for this model
   * @param id2 second part of a stable, unique ID for this model
   */
  ProfileExperienceTitleViewModelBuilder id(long id1, long id2);

  /**
   * Add an ID to this model
   *
   * @param key a key to generate a stable, unique ID from
   */
  ProfileExperienceTitleViewModelBuilder id(CharSequence key);

  /**
   * Add an ID to this model
   *
   * @param key1 a key to generate a stable, unique ID from
   * @param key2 further keys to mix into the id
   */
  ProfileExperienceTitleViewModelBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * Add an ID to this model
   *
   * @param key a key to generate a stable, unique ID from
   * @param id another key to mix into the id
   */
  ProfileExperienceTitleViewModelBuilder id(CharSequence key, long id);

  /**
   * Add an ID to this model. If multiple numbers are provided, they are added together.
   *
   * @param ids stable, unique IDs for this model
   */
  ProfileExperienceTitleViewModelBuilder id(Number... ids);

  /**
   * Sets the listener that is called after the model is bound to a view. Returns the builder for
   * chaining.
   */
  ProfileExperienceTitleViewModelBuilder onBind(
      OnModelBoundListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> listener);

  /**
   * Sets the listener that is called when the model is unbound from its view.
   */
  ProfileExperienceTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> listener);

  /**
   * Sets the listener that receives visible percentages and sizes of the view as it scrolls.
   */
  ProfileExperienceTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> listener);

  /**
   * Sets the listener that receives changes of visibility state.
   */
  ProfileExperienceTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileExperienceTitleViewModel_, ProfileExperienceTitleView> listener);

  /**
   * @param spanSizeOverride a callback to determine the number of spans this model takes up
   */
  ProfileExperienceTitleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
