/*
 * Declares the chainable setters that EmptyListViewModel_ implements: four optional lifecycle
 * listeners, the title, the id overloads and a span override. Each one returns the builder, so
 * calls chain.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate an EpoxyModel from {@link EmptyListView}.
 * See {@link EmptyListViewModel_} for an implementation.
 */
@EpoxyBuildScope
public interface EmptyListViewModelBuilder {
  EmptyListViewModelBuilder onBind(
      OnModelBoundListener<EmptyListViewModel_, EmptyListView> listener);

  EmptyListViewModelBuilder onUnbind(
      OnModelUnboundListener<EmptyListViewModel_, EmptyListView> listener);

  EmptyListViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyListViewModel_, EmptyListView> listener);

  EmptyListViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyListViewModel_, EmptyListView> listener);

  /**
   * In EmptyListViewModel_, all four title overloads set the same required flag, so calling any
   * one of them satisfies the check in its addTo. The CharSequence form rejects null.
   */
  EmptyListViewModelBuilder title(CharSequence title);

  EmptyListViewModelBuilder title(int stringRes);

  EmptyListViewModelBuilder title(int stringRes, Object... formatArgs);

  EmptyListViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * The id overloads give the model a stable identity built from numbers, keys, or a key with a
   * number.
   */
  EmptyListViewModelBuilder id(long id);

  EmptyListViewModelBuilder id(Number... ids);

  EmptyListViewModelBuilder id(long id1, long id2);

  EmptyListViewModelBuilder id(CharSequence key);

  EmptyListViewModelBuilder id(CharSequence key1, CharSequence... key2);

  EmptyListViewModelBuilder id(CharSequence key, long id);

  EmptyListViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
