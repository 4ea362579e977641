/*
 * Chainable setters for the premium hint row in an Epoxy list; its only content prop is the click
 * listener, which PostJobPremiumHintView puts on the whole hint. The rest are Epoxy's lifecycle
 * hooks, ids for diffing and a span override for grid layouts, and every method returns the
 * builder so calls chain.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface PostJobPremiumHintViewModelBuilder {
  PostJobPremiumHintViewModelBuilder onBind(
      OnModelBoundListener<PostJobPremiumHintViewModel_, PostJobPremiumHintView> listener);

  PostJobPremiumHintViewModelBuilder onUnbind(
      OnModelUnboundListener<PostJobPremiumHintViewModel_, PostJobPremiumHintView> listener);

  PostJobPremiumHintViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobPremiumHintViewModel_, PostJobPremiumHintView> listener);

  PostJobPremiumHintViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobPremiumHintViewModel_, PostJobPremiumHintView> listener);

  /**
   * The model-aware overload hands the listener the model, the clicked view and the adapter
   * position, not just the view.
   */
  PostJobPremiumHintViewModelBuilder clickListener(
      @Nullable OnModelClickListener<PostJobPremiumHintViewModel_, PostJobPremiumHintView> clickListener);

  PostJobPremiumHintViewModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  PostJobPremiumHintViewModelBuilder id(long id);

  PostJobPremiumHintViewModelBuilder id(@Nullable Number... ids);

  PostJobPremiumHintViewModelBuilder id(long id1, long id2);

  PostJobPremiumHintViewModelBuilder id(@Nullable CharSequence key);

  PostJobPremiumHintViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Mixes a string key with a number, e.g. a section name and a row index, into one id.
   */
  PostJobPremiumHintViewModelBuilder id(@Nullable CharSequence key, long id);

  PostJobPremiumHintViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
