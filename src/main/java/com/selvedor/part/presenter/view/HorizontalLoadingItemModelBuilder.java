/*
 * Declares the chainable setters for building a horizontal loading row model: identity through the
 * id overloads, callbacks for bind, unbind and visibility changes, and a span size override. Every
 * method returns the builder, so calls can be chained in one expression. It has no content
 * setters, only identity, lifecycle hooks and span size.
 */
package com.selvedor.part.presenter.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HorizontalLoadingItemModelBuilder {
  HorizontalLoadingItemModelBuilder id(long id);

  HorizontalLoadingItemModelBuilder id(long id1, long id2);

  HorizontalLoadingItemModelBuilder id(@Nullable CharSequence key);

  HorizontalLoadingItemModelBuilder id(@Nullable CharSequence key, long id);

  HorizontalLoadingItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  HorizontalLoadingItemModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners are typed to HorizontalLoadingItemModel_ and HorizontalLoadingItem, so a callback
   * receives the concrete model and view.
   */
  HorizontalLoadingItemModelBuilder onBind(
      OnModelBoundListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> listener);

  HorizontalLoadingItemModelBuilder onUnbind(
      OnModelUnboundListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> listener);

  HorizontalLoadingItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> listener);

  HorizontalLoadingItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> listener);

  /**
   * null is accepted and clears any earlier override.
   */
  HorizontalLoadingItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
