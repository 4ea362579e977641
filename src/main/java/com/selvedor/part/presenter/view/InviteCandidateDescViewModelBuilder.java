/*
 * Declares the chained calls that configure a model for InviteCandidateDescView. These calls set
 * context and hint text, each as a literal, a string resource with optional format arguments, or a
 * plural resource with a quantity. They also set an error flag, an id, lifecycle and visibility
 * listeners and a span override. Every method returns the builder, so calls chain inside an Epoxy
 * build scope.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate an EpoxyModel from {@link InviteCandidateDescView}.
 * See {@link InviteCandidateDescViewModel_} for an implementation.
 */
@EpoxyBuildScope
public interface InviteCandidateDescViewModelBuilder {
  /**
   * quantity picks the plural form of the resource, and the format arguments fill its
   * placeholders.
   */
  InviteCandidateDescViewModelBuilder contextQuantityRes(int contextPluralRes,
      int quantity, Object... contextFormatArgs);

  /**
   * Literal text, unlike the resource overloads, which are resolved to text only once a Context is
   * available.
   */
  InviteCandidateDescViewModelBuilder context(CharSequence ctx);

  InviteCandidateDescViewModelBuilder context(int ctxStringRes,
      Object... ctxStringFormattingArgs);

  InviteCandidateDescViewModelBuilder context(int ctxStringRes);

  InviteCandidateDescViewModelBuilder hintQuantityRes(int hintPluralRes, int quantity,
      Object... hintFormatArgs);

  InviteCandidateDescViewModelBuilder hint(CharSequence hint);

  InviteCandidateDescViewModelBuilder hint(int hintStringRes,
      Object... hintFormatArgs);

  InviteCandidateDescViewModelBuilder hint(int hintStringRes);

  InviteCandidateDescViewModelBuilder error(boolean error);

  /**
   * The id overloads turn numbers or keys into the single id Epoxy uses to match this row across
   * rebuilds.
   */
  InviteCandidateDescViewModelBuilder id(long id);

  InviteCandidateDescViewModelBuilder id(long id1, long id2);

  InviteCandidateDescViewModelBuilder id(CharSequence key);

  InviteCandidateDescViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InviteCandidateDescViewModelBuilder id(CharSequence key, long id);

  InviteCandidateDescViewModelBuilder id(Number... ids);

  InviteCandidateDescViewModelBuilder onBind(
      OnModelBoundListener<InviteCandidateDescViewModel_, InviteCandidateDescView> listener);

  InviteCandidateDescViewModelBuilder onUnbind(
      OnModelUnboundListener<InviteCandidateDescViewModel_, InviteCandidateDescView> listener);

  InviteCandidateDescViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateDescViewModel_, InviteCandidateDescView> listener);

  InviteCandidateDescViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateDescViewModel_, InviteCandidateDescView> listener);

  /**
   * The callback chooses the row's span size at each position instead of a fixed one.
   */
  InviteCandidateDescViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
