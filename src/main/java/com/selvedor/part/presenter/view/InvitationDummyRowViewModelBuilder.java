/*
 * Chaining interface for building an InvitationDummyRowViewModel_: six id overloads, four setters
 * for bind, unbind and visibility listeners, and a span-size override, each returning the builder
 * so calls can be chained. It has no setter for view content.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface InvitationDummyRowViewModelBuilder {
  InvitationDummyRowViewModelBuilder id(long p0);

  InvitationDummyRowViewModelBuilder id(long p0, long p1);

  InvitationDummyRowViewModelBuilder id(CharSequence p0);

  InvitationDummyRowViewModelBuilder id(CharSequence p0, long p1);

  InvitationDummyRowViewModelBuilder id(CharSequence p0, CharSequence... p1);

  InvitationDummyRowViewModelBuilder id(Number... p0);

  InvitationDummyRowViewModelBuilder onBind(
      OnModelBoundListener<InvitationDummyRowViewModel_, InvitationDummyRowView> p0);

  InvitationDummyRowViewModelBuilder onUnbind(
      OnModelUnboundListener<InvitationDummyRowViewModel_, InvitationDummyRowView> p0);

  InvitationDummyRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvitationDummyRowViewModel_, InvitationDummyRowView> p0);

  InvitationDummyRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvitationDummyRowViewModel_, InvitationDummyRowView> p0);

  InvitationDummyRowViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0);
}
