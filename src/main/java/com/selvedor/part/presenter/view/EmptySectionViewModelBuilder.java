/*
 * Declares the chainable configuration calls for an Epoxy model of EmptySectionView: four optional
 * lifecycle listeners, a title, ids and a span override. All of them return the builder type.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate an EpoxyModel from {@link EmptySectionView}.
 * See {@link EmptySectionViewModel_} for an implementation.
 */
@EpoxyBuildScope
public interface EmptySectionViewModelBuilder {
  EmptySectionViewModelBuilder onBind(
      OnModelBoundListener<EmptySectionViewModel_, EmptySectionView> listener);

  EmptySectionViewModelBuilder onUnbind(
      OnModelUnboundListener<EmptySectionViewModel_, EmptySectionView> listener);

  EmptySectionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptySectionViewModel_, EmptySectionView> listener);

  EmptySectionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptySectionViewModel_, EmptySectionView> listener);

  /**
   * The title can be given as text, as a string resource id, as an id with format arguments, or as
   * a plural resource id with a quantity and format arguments.
   */
  EmptySectionViewModelBuilder title(CharSequence title);

  EmptySectionViewModelBuilder title(int stringRes);

  EmptySectionViewModelBuilder title(int stringRes, Object... formatArgs);

  EmptySectionViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * Six id overloads accept a long, several numbers, two longs, a key, several keys, or a key with
   * a long, and each sets the model's identity.
   */
  EmptySectionViewModelBuilder id(long id);

  EmptySectionViewModelBuilder id(Number... ids);

  EmptySectionViewModelBuilder id(long id1, long id2);

  EmptySectionViewModelBuilder id(CharSequence key);

  EmptySectionViewModelBuilder id(CharSequence key1, CharSequence... key2);

  EmptySectionViewModelBuilder id(CharSequence key, long id);

  EmptySectionViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
