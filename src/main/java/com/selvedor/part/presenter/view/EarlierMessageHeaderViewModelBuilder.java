/*
 * Builder interface for the Epoxy model of EarlierMessageHeaderView. Every method returns the
 * builder so calls chain, and apart from the lifecycle listeners, ids and span size it sets only
 * the click listener. EarlierMessageHeaderView puts that listener on its whole row.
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

/**
 * A builder interface to generate an EpoxyModel from {@link EarlierMessageHeaderView}.
 * See {@link EarlierMessageHeaderViewModel_} for an implementation.
 */
@EpoxyBuildScope
public interface EarlierMessageHeaderViewModelBuilder {
  /**
   * The lifecycle listeners receive the generated model together with the view.
   */
  EarlierMessageHeaderViewModelBuilder onBind(
      OnModelBoundListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> listener);

  EarlierMessageHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> listener);

  EarlierMessageHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> listener);

  EarlierMessageHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> listener);

  /**
   * Two forms of one attribute: the model-aware listener also receives the model, the view and the
   * position, while the plain form is a bare View.OnClickListener.
   */
  EarlierMessageHeaderViewModelBuilder clickListener(
      OnModelClickListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> clickListener);

  EarlierMessageHeaderViewModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The id overloads give Epoxy a stable identity for diffing; the numbers or keys passed are
   * turned into the model's single id.
   */
  EarlierMessageHeaderViewModelBuilder id(long id);

  EarlierMessageHeaderViewModelBuilder id(Number... ids);

  EarlierMessageHeaderViewModelBuilder id(long id1, long id2);

  EarlierMessageHeaderViewModelBuilder id(CharSequence key);

  EarlierMessageHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EarlierMessageHeaderViewModelBuilder id(CharSequence key, long id);

  /**
   * Lets the caller choose this item's grid span instead of the model's default.
   */
  EarlierMessageHeaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
