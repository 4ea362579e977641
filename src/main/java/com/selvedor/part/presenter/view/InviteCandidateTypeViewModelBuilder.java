/*
 * Declares the chainable setters a list controller uses to fill one invite-type row, which offers
 * two radio choices, working and interview, each with its own checked flag, title and click
 * listener, plus an error flag. Every method returns the builder, so the calls chain before the
 * model is added. The hooks let callers react as the row is bound, unbound or changes visibility,
 * and the id overloads give the row the stable identity Epoxy uses to match rows from one build to
 * the next.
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
 * A builder interface to generate an EpoxyModel from {@link InviteCandidateTypeView}.
 * See {@link InviteCandidateTypeViewModel_} for an implementation.
 */
@EpoxyBuildScope
public interface InviteCandidateTypeViewModelBuilder {
  /**
   * The listener runs after the model's props are applied to a view, so it sees the bound view.
   */
  InviteCandidateTypeViewModelBuilder onBind(
      OnModelBoundListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener);

  InviteCandidateTypeViewModelBuilder onUnbind(
      OnModelUnboundListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener);

  InviteCandidateTypeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener);

  /**
   * Fires only when an EpoxyVisibilityTracker is attached to the RecyclerView, and reports visible
   * percentages and pixel sizes.
   */
  InviteCandidateTypeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener);

  InviteCandidateTypeViewModelBuilder interviewRadioChecked(boolean interviewRadioChecked);

  InviteCandidateTypeViewModelBuilder workingRadioChecked(boolean workingRadioChecked);

  InviteCandidateTypeViewModelBuilder error(boolean error);

  InviteCandidateTypeViewModelBuilder workingRadioButtonTitle(CharSequence workingRadioButtonTitle);

  InviteCandidateTypeViewModelBuilder workingRadioButtonTitle(int stringRes);

  InviteCandidateTypeViewModelBuilder workingRadioButtonTitle(int stringRes, Object... formatArgs);

  /**
   * quantity chooses the plural form, so in English quantity 1 takes the one form and 3 the other
   * form; formatArgs then fill its placeholders.
   */
  InviteCandidateTypeViewModelBuilder workingRadioButtonTitleQuantityRes(
      int pluralRes, int quantity, Object... formatArgs);

  InviteCandidateTypeViewModelBuilder interviewRadioButtonTitle(
      CharSequence interviewRadioButtonTitle);

  InviteCandidateTypeViewModelBuilder interviewRadioButtonTitle(int stringRes);

  InviteCandidateTypeViewModelBuilder interviewRadioButtonTitle(
      int stringRes, Object... formatArgs);

  InviteCandidateTypeViewModelBuilder interviewRadioButtonTitleQuantityRes(
      int pluralRes, int quantity, Object... formatArgs);

  /**
   * This overload also hands the listener the model and the adapter position, not just the clicked
   * view.
   */
  InviteCandidateTypeViewModelBuilder workingRadioButtonClickListener(
      OnModelClickListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener);

  InviteCandidateTypeViewModelBuilder workingRadioButtonClickListener(
      View.OnClickListener workingRadioButtonClickListener);

  InviteCandidateTypeViewModelBuilder interviewRadioButtonClickListener(
      OnModelClickListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener);

  InviteCandidateTypeViewModelBuilder interviewRadioButtonClickListener(
      View.OnClickListener interviewRadioButtonClickListener);

  InviteCandidateTypeViewModelBuilder id(long id);

  InviteCandidateTypeViewModelBuilder id(Number... ids);

  InviteCandidateTypeViewModelBuilder id(long key1, long key2);

  InviteCandidateTypeViewModelBuilder id(CharSequence key1);

  InviteCandidateTypeViewModelBuilder id(CharSequence key1, CharSequence... keys);

  InviteCandidateTypeViewModelBuilder id(CharSequence key1, long key2);

  InviteCandidateTypeViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
