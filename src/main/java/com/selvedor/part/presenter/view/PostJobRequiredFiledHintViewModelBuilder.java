/*
 * Chainable setters for the required-field hint row in an Epoxy list. The view has no props of its
 * own, so the builder carries only Epoxy's bind, unbind and visibility hooks, the id overloads and
 * a span override; each returns the builder for chaining.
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
public interface PostJobRequiredFiledHintViewModelBuilder {
  PostJobRequiredFiledHintViewModelBuilder onBind(
      OnModelBoundListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> listener);

  PostJobRequiredFiledHintViewModelBuilder onUnbind(
      OnModelUnboundListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> listener);

  PostJobRequiredFiledHintViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> listener);

  PostJobRequiredFiledHintViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobRequiredFiledHintViewModel_, PostJobRequiredFiledHintView> listener);

  /**
   * The id identifies this row when Epoxy diffs one build against the next; keeping it the same
   * across builds lets the row be updated in place rather than replaced.
   */
  PostJobRequiredFiledHintViewModelBuilder id(long id);

  PostJobRequiredFiledHintViewModelBuilder id(@Nullable Number... ids);

  PostJobRequiredFiledHintViewModelBuilder id(long id1, long id2);

  PostJobRequiredFiledHintViewModelBuilder id(@Nullable CharSequence key);

  PostJobRequiredFiledHintViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  PostJobRequiredFiledHintViewModelBuilder id(@Nullable CharSequence key, long id);

  PostJobRequiredFiledHintViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
