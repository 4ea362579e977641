/*
 * Declares the chainable setters of InviteCandidateButtonViewModel_: ids, bind, unbind and
 * visibility listeners, a button title from text or resources, a click listener and a span-size
 * override. Each returns the builder, so settings chain in one expression.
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
 * A builder interface for {@link InviteCandidateButtonViewModel_}
 */
@EpoxyBuildScope
public interface InviteCandidateButtonViewModelBuilder {

  InviteCandidateButtonViewModelBuilder id(long id);

  InviteCandidateButtonViewModelBuilder id(long id, long id2);

  InviteCandidateButtonViewModelBuilder id(CharSequence id);

  InviteCandidateButtonViewModelBuilder id(CharSequence id, long id2);

  /**
   * Builds one id from a first key and any number of further keys.
   */
  InviteCandidateButtonViewModelBuilder id(CharSequence id, CharSequence... ids);

  InviteCandidateButtonViewModelBuilder id(Number... ids);

  InviteCandidateButtonViewModelBuilder onBind(
      OnModelBoundListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> listener);

  InviteCandidateButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> listener);

  InviteCandidateButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> listener);

  InviteCandidateButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> listener);

  /**
   * The title can be plain text, a string resource, a formatted resource, or a plural resource
   * chosen by quantity.
   */
  InviteCandidateButtonViewModelBuilder buttonTitle(CharSequence buttonTitle);

  InviteCandidateButtonViewModelBuilder buttonTitle(int buttonTitleRes);

  InviteCandidateButtonViewModelBuilder buttonTitle(int buttonTitleRes,
      Object... buttonTitleFormatArgs);

  InviteCandidateButtonViewModelBuilder buttonTitleQuantityRes(int buttonTitleRes,
      int quantity, Object... buttonTitleFormatArgs);

  /**
   * This form receives the model and view along with the click; the overload below takes a plain
   * View.OnClickListener.
   */
  InviteCandidateButtonViewModelBuilder clickListener(
      OnModelClickListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> clickListener);

  InviteCandidateButtonViewModelBuilder clickListener(View.OnClickListener clickListener);

  InviteCandidateButtonViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
