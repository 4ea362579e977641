/*
 * Declares the chained setters that configure one list row for InvitationDetailFooterView. These
 * cover four lifecycle listeners, the hint text, the row id and a span size callback. Each setter
 * returns the builder, so calls can be strung together, and nothing here fixes any order between
 * them.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate an EpoxyModel from {@link InvitationDetailFooterView}.
 * See {@link InvitationDetailFooterViewModel_} for an implementation.
 */
@EpoxyBuildScope
public interface InvitationDetailFooterViewModelBuilder {
  InvitationDetailFooterViewModelBuilder onBind(
      OnModelBoundListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> listener);

  InvitationDetailFooterViewModelBuilder onUnbind(
      OnModelUnboundListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> listener);

  InvitationDetailFooterViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> listener);

  InvitationDetailFooterViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> listener);

  InvitationDetailFooterViewModelBuilder hint(CharSequence hint);

  InvitationDetailFooterViewModelBuilder hint(int hintStringRes);

  InvitationDetailFooterViewModelBuilder hint(int hintStringRes, Object... hintFormatArgs);

  /**
   * The quantity chooses which plural form of pluralRes is used, for example 1 against 5, and
   * pluralFormatArgs fill that form's placeholders.
   */
  InvitationDetailFooterViewModelBuilder hintQuantityRes(
      int pluralRes, int quantity, Object... pluralFormatArgs);

  InvitationDetailFooterViewModelBuilder id(long id);

  /**
   * Several numbers or keys passed together identify the row as one combined id, so a pair such as
   * a section and an index can stand for one row.
   */
  InvitationDetailFooterViewModelBuilder id(Number... ids);

  InvitationDetailFooterViewModelBuilder id(long id1, long id2);

  InvitationDetailFooterViewModelBuilder id(CharSequence key);

  InvitationDetailFooterViewModelBuilder id(CharSequence key1, CharSequence... keys);

  InvitationDetailFooterViewModelBuilder id(CharSequence key1, long id2);

  InvitationDetailFooterViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
