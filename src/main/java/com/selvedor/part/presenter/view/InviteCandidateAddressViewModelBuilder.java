/*
 * Declares the chained setters that configure one InviteCandidateAddressView row. These cover four
 * lifecycle listeners, an error flag, two text attributes named hint and context, the row id and a
 * span size callback. Each text attribute can be given as literal text, as a string resource with
 * optional format arguments, or as a plural resource with a quantity. Every setter returns the
 * builder, so a row can be set up in one chained expression.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate an EpoxyModel from {@link InviteCandidateAddressView}.
 * See {@link InviteCandidateAddressViewModel_} for an implementation.
 */
@EpoxyBuildScope
public interface InviteCandidateAddressViewModelBuilder {
  InviteCandidateAddressViewModelBuilder onBind(
      OnModelBoundListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> listener);

  InviteCandidateAddressViewModelBuilder onUnbind(
      OnModelUnboundListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> listener);

  InviteCandidateAddressViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> listener);

  InviteCandidateAddressViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> listener);

  /**
   * A plain flag with no default given here. The view decides how an error state is shown.
   */
  InviteCandidateAddressViewModelBuilder error(boolean error);

  InviteCandidateAddressViewModelBuilder hint(CharSequence hint);

  InviteCandidateAddressViewModelBuilder hint(int stringRes);

  InviteCandidateAddressViewModelBuilder hint(int stringRes, Object... formatArgs);

  InviteCandidateAddressViewModelBuilder hintQuantityRes(
      int pluralRes, int quantity, Object... formatArgs);

  /**
   * Here context is a CharSequence text attribute set like hint, not an Android Context.
   */
  InviteCandidateAddressViewModelBuilder context(CharSequence context);

  InviteCandidateAddressViewModelBuilder context(int stringRes);

  InviteCandidateAddressViewModelBuilder context(int stringRes, Object... formatArgs);

  /**
   * The quantity chooses the plural form of pluralRes, for example 1 against 4, and formatArgs
   * fill its placeholders.
   */
  InviteCandidateAddressViewModelBuilder contextQuantityRes(
      int pluralRes, int quantity, Object... formatArgs);

  InviteCandidateAddressViewModelBuilder id(long id);

  /**
   * Several numbers passed at once identify the row together, so a list can key rows on more than
   * one value.
   */
  InviteCandidateAddressViewModelBuilder id(Number... ids);

  InviteCandidateAddressViewModelBuilder id(long id1, long id2);

  InviteCandidateAddressViewModelBuilder id(CharSequence key);

  InviteCandidateAddressViewModelBuilder id(CharSequence key1, CharSequence... keys2);

  InviteCandidateAddressViewModelBuilder id(CharSequence key1, long key2);

  /**
   * The callback lets a grid give this row a span other than the default.
   */
  InviteCandidateAddressViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
