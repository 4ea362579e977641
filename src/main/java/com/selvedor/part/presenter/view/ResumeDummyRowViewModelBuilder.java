package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Java interface used to build models with a fluent API.
 */
@EpoxyBuildScope
public interface ResumeDummyRowViewModelBuilder {

  /**
   * Every id overload returns the builder, so calls can be chained. The id lets the controller
   * match this model to the one it replaces when the list is rebuilt.
   */
  ResumeDummyRowViewModelBuilder id(long id);

  ResumeDummyRowViewModelBuilder id(long id1, long id2);

  ResumeDummyRowViewModelBuilder id(CharSequence key);

  ResumeDummyRowViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  /**
   * Combines a string key with a number, for rows that share a key but differ by index.
   */
  ResumeDummyRowViewModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * All the numbers together form the id, so their order matters.
   */
  ResumeDummyRowViewModelBuilder id(Number... ids);

  /**
   * Register a listener for when this model is bound to a view.
   */
  ResumeDummyRowViewModelBuilder onBind(
      OnModelBoundListener<ResumeDummyRowViewModel_, ResumeDummyRowView> listener);

  /**
   * Register a listener for when this model is unbound from a view.
   */
  ResumeDummyRowViewModelBuilder onUnbind(
      OnModelUnboundListener<ResumeDummyRowViewModel_, ResumeDummyRowView> listener);

  /**
   * Register a listener for when the visibility of a model changes.
   */
  ResumeDummyRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ResumeDummyRowViewModel_, ResumeDummyRowView> listener);

  /**
   * Register a listener for when the visibility state of a model changes.
   */
  ResumeDummyRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResumeDummyRowViewModel_, ResumeDummyRowView> listener);

  /**
   * Sets a callback that can override the span size of this model.
   */
  ResumeDummyRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
