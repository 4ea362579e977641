/*
 * Declares chainable setters for building an InvitationElementViewModel_, the Epoxy model of an
 * invitation list item; each setter returns the builder so calls can be strung together. Each text
 * attribute comes in four forms: literal text, a string resource, a string resource with format
 * arguments, or a plural resource picked by quantity. Each clickable part takes either a plain
 * View.OnClickListener or an OnModelClickListener that also receives the model. The last four
 * setters register lifecycle and visibility callbacks.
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
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel;

import java.net.URL;

/**
 * EpoxyBuildScope marks a Kotlin builder scope, so inside nested builder blocks the setters of an
 * enclosing builder can't be called without an explicit receiver.
 */
@EpoxyBuildScope
public interface InvitationElementViewModelBuilder {
  /**
   * Each form sets the single id the controller uses to tell this item apart across rebuilds; the
   * key forms let a string prefix keep ids from different item kinds apart.
   */
  InvitationElementViewModelBuilder id(long id);

  InvitationElementViewModelBuilder id(long id, long id2);

  InvitationElementViewModelBuilder id(CharSequence key);

  InvitationElementViewModelBuilder id(CharSequence key, long id);

  InvitationElementViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InvitationElementViewModelBuilder id(Number... ids);

  InvitationElementViewModelBuilder data(JobInvitationViewModel data);

  /**
   * Literal text; the int forms take a string resource id instead, optionally with format
   * arguments.
   */
  InvitationElementViewModelBuilder title(CharSequence title);

  InvitationElementViewModelBuilder title(int titleRes);

  InvitationElementViewModelBuilder title(int titleRes, Object... arg2);

  /**
   * Plural form: quantity picks the plural variant of the resource, so quantity 1 and quantity 3
   * can give different wording, and the format arguments fill its placeholders.
   */
  InvitationElementViewModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... titleFormatArgs);

  InvitationElementViewModelBuilder annotationStatus(CharSequence annotationStatus);

  InvitationElementViewModelBuilder annotationStatus(int annotationStatusRes);

  InvitationElementViewModelBuilder annotationStatus(int annotationStatusRes,
      Object... arg2);

  InvitationElementViewModelBuilder annotationStatusQuantityRes(
      int annotationStatusRes, int quantity, Object... annotationStatusFormatArgs);

  /**
   * The annotation flags are plain booleans set one by one, not a single state value.
   */
  InvitationElementViewModelBuilder annotationCanceled(boolean annotationCanceled);

  InvitationElementViewModelBuilder annotationShowUp(boolean annotationShowUp);

  InvitationElementViewModelBuilder annotationNoShow(boolean annotationNoShow);

  InvitationElementViewModelBuilder annotationButtonsVisible(boolean annotationButtonsVisible);

  InvitationElementViewModelBuilder address(CharSequence address);

  InvitationElementViewModelBuilder address(int addressRes);

  InvitationElementViewModelBuilder address(int addressRes, Object... arg2);

  InvitationElementViewModelBuilder addressQuantityRes(int addressRes, int quantity,
      Object... addressFormatArgs);

  InvitationElementViewModelBuilder name(CharSequence name);

  InvitationElementViewModelBuilder name(int nameRes);

  InvitationElementViewModelBuilder name(int nameRes, Object... arg2);

  InvitationElementViewModelBuilder nameQuantityRes(int nameRes, int quantity,
      Object... nameFormatArgs);

  InvitationElementViewModelBuilder desc(CharSequence desc);

  InvitationElementViewModelBuilder desc(int descRes);

  InvitationElementViewModelBuilder desc(int descRes, Object... arg2);

  InvitationElementViewModelBuilder descQuantityRes(int descRes, int quantity,
      Object... descFormatArgs);

  InvitationElementViewModelBuilder time(CharSequence time);

  InvitationElementViewModelBuilder time(int timeRes);

  InvitationElementViewModelBuilder time(int timeRes, Object... arg2);

  InvitationElementViewModelBuilder timeQuantityRes(int timeRes, int quantity,
      Object... timeFormatArgs);

  InvitationElementViewModelBuilder meetingTimeComingSoonText(CharSequence meetingTimeComingSoonText);

  InvitationElementViewModelBuilder meetingTimeComingSoonText(
      int meetingTimeComingSoonTextRes);

  InvitationElementViewModelBuilder meetingTimeComingSoonText(
      int meetingTimeComingSoonTextRes, Object... arg2);

  InvitationElementViewModelBuilder meetingTimeComingSoonTextQuantityRes(
      int meetingTimeComingSoonTextRes, int quantity,
      Object... meetingTimeComingSoonTextFormatArgs);

  /**
   * Takes a java.net.URL rather than a string, so a caller holding text must build a URL first,
   * which can throw MalformedURLException.
   */
  InvitationElementViewModelBuilder avatarURL(URL avatarURL);

  InvitationElementViewModelBuilder acceptButtonTitle(CharSequence acceptButtonTitle);

  InvitationElementViewModelBuilder acceptButtonTitle(int acceptButtonTitleRes);

  InvitationElementViewModelBuilder acceptButtonTitle(int acceptButtonTitleRes,
      Object... arg2);

  InvitationElementViewModelBuilder acceptButtonTitleQuantityRes(
      int acceptButtonTitleRes, int quantity, Object... acceptButtonTitleFormatArgs);

  /**
   * Button visibility is set apart from the button titles, so a title can be given to a hidden
   * button.
   */
  InvitationElementViewModelBuilder acceptButtonVisible(boolean acceptButtonVisible);

  InvitationElementViewModelBuilder negativeButtonTitle(CharSequence negativeButtonTitle);

  InvitationElementViewModelBuilder negativeButtonTitle(int negativeButtonTitleRes);

  InvitationElementViewModelBuilder negativeButtonTitle(int negativeButtonTitleRes,
      Object... arg2);

  InvitationElementViewModelBuilder negativeButtonTitleQuantityRes(
      int negativeButtonTitleRes, int quantity,
      Object... negativeButtonTitleFormatArgs);

  InvitationElementViewModelBuilder negativeButtonVisible(boolean negativeButtonVisible);

  /**
   * A single int with no resource or format variants, unlike the text setters around it.
   */
  InvitationElementViewModelBuilder statusTextViewStyle(int statusTextViewStyle);

  /**
   * Each clickable part gets two overloads: a plain View.OnClickListener, or an
   * OnModelClickListener that is also handed the model, the parent view, the clicked view and the
   * item position.
   */
  InvitationElementViewModelBuilder acceptButtonClickListener(
      View.OnClickListener acceptButtonClickListener);

  InvitationElementViewModelBuilder acceptButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> acceptButtonClickListener);

  InvitationElementViewModelBuilder negativeButtonClickListener(
      View.OnClickListener negativeButtonClickListener);

  InvitationElementViewModelBuilder negativeButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> negativeButtonClickListener);

  InvitationElementViewModelBuilder sendMessageClickListener(
      View.OnClickListener sendMessageClickListener);

  InvitationElementViewModelBuilder sendMessageClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> sendMessageClickListener);

  InvitationElementViewModelBuilder avatarAndNameClickListener(
      View.OnClickListener avatarAndNameClickListener);

  InvitationElementViewModelBuilder avatarAndNameClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> avatarAndNameClickListener);

  InvitationElementViewModelBuilder annotationCanceledButtonClickListener(
      View.OnClickListener annotationCanceledButtonClickListener);

  InvitationElementViewModelBuilder annotationCanceledButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> annotationCanceledButtonClickListener);

  InvitationElementViewModelBuilder annotationShowUpButtonClickListener(
      View.OnClickListener annotationShowUpButtonClickListener);

  InvitationElementViewModelBuilder annotationShowUpButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> annotationShowUpButtonClickListener);

  InvitationElementViewModelBuilder annotationNoShowButtonClickListener(
      View.OnClickListener annotationNoShowButtonClickListener);

  InvitationElementViewModelBuilder annotationNoShowButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> annotationNoShowButtonClickListener);

  InvitationElementViewModelBuilder clickListener(View.OnClickListener clickListener);

  InvitationElementViewModelBuilder clickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> clickListener);

  /**
   * Takes OnClickLinkListener and, unlike the other click setters, has no View.OnClickListener
   * overload.
   */
  InvitationElementViewModelBuilder clickLinkListener(OnClickLinkListener clickLinkListener);

  /**
   * Lets a callback choose how many grid spans this item takes.
   */
  InvitationElementViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle and visibility callbacks, each typed to receive this model class and its
   * InvitationElementView.
   */
  InvitationElementViewModelBuilder onBind(
      OnModelBoundListener<InvitationElementViewModel_, InvitationElementView> listener);

  InvitationElementViewModelBuilder onUnbind(
      OnModelUnboundListener<InvitationElementViewModel_, InvitationElementView> listener);

  InvitationElementViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvitationElementViewModel_, InvitationElementView> listener);

  InvitationElementViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvitationElementViewModel_, InvitationElementView> listener);
}
