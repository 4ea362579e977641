/*
 * Declares the chained setters for an Epoxy model bound to SeekerInvitationElementView; each
 * method returns the builder, so one chain sets the whole item. Text properties cover a title,
 * description, address, time, two button titles, a status annotation and a coming-soon text, each
 * settable in four ways. Separate flags and listeners drive a negative button and an accept
 * button. Further listeners handle taps on the whole item, on links and on a send-message control.
 * The remaining methods set the id or attach Epoxy lifecycle and span callbacks.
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

@EpoxyBuildScope
public interface SeekerInvitationElementViewModelBuilder {

  /**
   * Model id used by Epoxy to diff items between builds; invitations in the same build need
   * distinct ids, and the overloads fold several keys or numbers into one.
   */
  SeekerInvitationElementViewModelBuilder id(long id);

  SeekerInvitationElementViewModelBuilder id(long id1, long id2);

  SeekerInvitationElementViewModelBuilder id(CharSequence key);

  SeekerInvitationElementViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  SeekerInvitationElementViewModelBuilder id(CharSequence key, long id);

  SeekerInvitationElementViewModelBuilder id(Number... otherIds);

  /**
   * Every text property below accepts a resource id, a resource id plus format args, a literal
   * CharSequence, or a quantity resource whose plural form is chosen by quantity before formatArgs
   * are applied.
   */
  SeekerInvitationElementViewModelBuilder title(int themeResId);

  SeekerInvitationElementViewModelBuilder title(int themeResId, Object... args);

  SeekerInvitationElementViewModelBuilder title(CharSequence themeCharSequence);

  SeekerInvitationElementViewModelBuilder titleQuantityRes(int resId, int quantity,
      Object... formatArgs);

  SeekerInvitationElementViewModelBuilder desc(int themeResId);

  SeekerInvitationElementViewModelBuilder desc(int themeResId, Object... args);

  SeekerInvitationElementViewModelBuilder desc(CharSequence themeCharSequence);

  SeekerInvitationElementViewModelBuilder descQuantityRes(int resId, int quantity,
      Object... formatArgs);

  /**
   * Address and time are plain text properties with the same four setters, independent of each
   * other.
   */
  SeekerInvitationElementViewModelBuilder address(int themeResId);

  SeekerInvitationElementViewModelBuilder address(int themeResId, Object... args);

  SeekerInvitationElementViewModelBuilder address(CharSequence themeCharSequence);

  SeekerInvitationElementViewModelBuilder addressQuantityRes(int resId, int quantity,
      Object... formatArgs);

  SeekerInvitationElementViewModelBuilder time(int themeResId);

  SeekerInvitationElementViewModelBuilder time(int themeResId, Object... args);

  SeekerInvitationElementViewModelBuilder time(CharSequence themeCharSequence);

  SeekerInvitationElementViewModelBuilder timeQuantityRes(int resId, int quantity,
      Object... formatArgs);

  /**
   * Sets only the label of the negative button; whether it shows is controlled separately by
   * negativeButtonVisible.
   */
  SeekerInvitationElementViewModelBuilder negativeButtonTitle(int themeResId);

  SeekerInvitationElementViewModelBuilder negativeButtonTitle(int themeResId, Object... args);

  SeekerInvitationElementViewModelBuilder negativeButtonTitle(CharSequence themeCharSequence);

  SeekerInvitationElementViewModelBuilder negativeButtonTitleQuantityRes(int resId, int quantity,
      Object... formatArgs);

  /**
   * Sets the accept button label; its visibility comes from acceptButtonVisible.
   */
  SeekerInvitationElementViewModelBuilder acceptButtonTitle(int themeResId);

  SeekerInvitationElementViewModelBuilder acceptButtonTitle(int themeResId, Object... args);

  SeekerInvitationElementViewModelBuilder acceptButtonTitle(CharSequence themeCharSequence);

  SeekerInvitationElementViewModelBuilder acceptButtonTitleQuantityRes(int resId, int quantity,
      Object... formatArgs);

  /**
   * Status text for the invitation; its look is set independently through statusTextViewStyle.
   */
  SeekerInvitationElementViewModelBuilder annotationStatus(int themeResId);

  SeekerInvitationElementViewModelBuilder annotationStatus(int themeResId, Object... args);

  SeekerInvitationElementViewModelBuilder annotationStatus(CharSequence themeCharSequence);

  SeekerInvitationElementViewModelBuilder annotationStatusQuantityRes(int resId, int quantity,
      Object... formatArgs);

  /**
   * Takes a style resource id rather than text, applied to the status text view.
   */
  SeekerInvitationElementViewModelBuilder statusTextViewStyle(
      int statusTextViewStyleRes);

  /**
   * Boolean switch for whether the item's text can be selected by the user.
   */
  SeekerInvitationElementViewModelBuilder textSelectable(boolean textSelectable);

  /**
   * Text for the meeting time shown ahead of the meeting, with the usual four setter forms.
   */
  SeekerInvitationElementViewModelBuilder meetingTimeComingSoonText(int themeResId);

  SeekerInvitationElementViewModelBuilder meetingTimeComingSoonText(int themeResId, Object... args);

  SeekerInvitationElementViewModelBuilder meetingTimeComingSoonText(CharSequence themeCharSequence);

  SeekerInvitationElementViewModelBuilder meetingTimeComingSoonTextQuantityRes(int resId,
      int quantity, Object... formatArgs);

  /**
   * Handles taps on the item as a whole; the OnModelClickListener overload also receives the model
   * and the bound view.
   */
  SeekerInvitationElementViewModelBuilder clickListener(
      View.OnClickListener clickListener);

  SeekerInvitationElementViewModelBuilder clickListener(
      OnModelClickListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> clickListener);

  /**
   * Visibility and click handling for the negative button are set through separate calls, so
   * hiding the button does not remove its listener.
   */
  SeekerInvitationElementViewModelBuilder negativeButtonVisible(
      boolean negativeButtonVisible);

  SeekerInvitationElementViewModelBuilder negativeButtonClickListener(
      View.OnClickListener negativeButtonClickListener);

  SeekerInvitationElementViewModelBuilder negativeButtonClickListener(
      OnModelClickListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> negativeButtonClickListener);

  /**
   * Same pairing for the accept button: a visibility flag plus a listener in two forms.
   */
  SeekerInvitationElementViewModelBuilder acceptButtonVisible(boolean acceptButtonVisible);

  SeekerInvitationElementViewModelBuilder acceptButtonClickListener(
      View.OnClickListener acceptButtonClickListener);

  SeekerInvitationElementViewModelBuilder acceptButtonClickListener(
      OnModelClickListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> acceptButtonClickListener);

  /**
   * Takes the project's own OnClickLinkListener rather than a view click listener, so it has no
   * model-aware overload.
   */
  SeekerInvitationElementViewModelBuilder clickLinkListener(
      OnClickLinkListener clickLinkListener);

  /**
   * Handler for the send-message control, in plain and model-aware forms.
   */
  SeekerInvitationElementViewModelBuilder sendMessageClickListener(
      View.OnClickListener sendMessageClickListener);

  SeekerInvitationElementViewModelBuilder sendMessageClickListener(
      OnModelClickListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> sendMessageClickListener);

  /**
   * Runs as a view is bound to or released from this model.
   */
  SeekerInvitationElementViewModelBuilder onBind(
      OnModelBoundListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> listener);

  SeekerInvitationElementViewModelBuilder onUnbind(
      OnModelUnboundListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> listener);

  /**
   * Visibility callbacks report on-screen changes of the invitation item.
   */
  SeekerInvitationElementViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> listener
  );

  SeekerInvitationElementViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> listener
  );

  /**
   * Overrides the item's span count in a grid layout.
   */
  SeekerInvitationElementViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
