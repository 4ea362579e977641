/*
 * Builder interface for the Epoxy model of AppliedHeaderView. Each method sets one attribute,
 * lifecycle listener or id and returns the builder, so calls chain inside an Epoxy build block.
 * The title and seeAllTitle setters each come in four forms: plain text, a string resource, a
 * formatted string resource, and a plural resource with a quantity. The lifecycle listeners
 * receive the generated model together with the view.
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
 * A builder interface to generate an EpoxyModel from {@link AppliedHeaderView}.
 * See {@link AppliedHeaderViewModel_} for an implementation.
 */
@EpoxyBuildScope
public interface AppliedHeaderViewModelBuilder {
  AppliedHeaderViewModelBuilder onBind(
      OnModelBoundListener<AppliedHeaderViewModel_, AppliedHeaderView> listener);

  AppliedHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<AppliedHeaderViewModel_, AppliedHeaderView> listener);

  AppliedHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppliedHeaderViewModel_, AppliedHeaderView> listener);

  AppliedHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AppliedHeaderViewModel_, AppliedHeaderView> listener);

  /**
   * Controls whether the header's separator is shown.
   */
  AppliedHeaderViewModelBuilder separatorVisible(boolean separatorVisible);

  AppliedHeaderViewModelBuilder title(CharSequence title);

  AppliedHeaderViewModelBuilder title(int stringRes);

  /**
   * formatArgs fill the format placeholders of the string resource.
   */
  AppliedHeaderViewModelBuilder title(int stringRes, Object... formatArgs);

  /**
   * pluralRes picks the plural form by quantity alone. formatArgs fill the placeholders
   * separately, so a text that shows the count needs the quantity passed in formatArgs too.
   */
  AppliedHeaderViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  AppliedHeaderViewModelBuilder seeAllTitle(CharSequence seeAllTitle);

  AppliedHeaderViewModelBuilder seeAllTitle(int stringRes);

  AppliedHeaderViewModelBuilder seeAllTitle(int stringRes, Object... formatArgs);

  AppliedHeaderViewModelBuilder seeAllTitleQuantityRes(
      int pluralRes, int quantity, Object... formatArgs);

  /**
   * The model-aware listener also receives the model, the view and the position, while the plain
   * form is a bare View.OnClickListener.
   */
  AppliedHeaderViewModelBuilder seeAllClickListener(
      OnModelClickListener<AppliedHeaderViewModel_, AppliedHeaderView> listener);

  AppliedHeaderViewModelBuilder seeAllClickListener(View.OnClickListener seeAllClickListener);

  AppliedHeaderViewModelBuilder id(long id);

  AppliedHeaderViewModelBuilder id(Number... ids);

  AppliedHeaderViewModelBuilder id(long id1, long id2);

  AppliedHeaderViewModelBuilder id(CharSequence key);

  AppliedHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AppliedHeaderViewModelBuilder id(CharSequence key, long id);

  /**
   * Lets the caller choose the grid span for this item instead of the model's default.
   */
  AppliedHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
