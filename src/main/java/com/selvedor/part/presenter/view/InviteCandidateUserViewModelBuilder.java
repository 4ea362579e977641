/*
 * Declares the chained setters used to configure a list row showing a candidate's avatar, name and
 * gender inside an EpoxyBuildScope. Every method returns the builder, so calls can be strung
 * together in one expression. The listener parameters name the concrete model type, so callbacks
 * receive that model together with the InviteCandidateUserView.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.net.URL;

/**
 * Epoxy model builder interface
 */
@EpoxyBuildScope
public interface InviteCandidateUserViewModelBuilder {

  /**
   * The id overloads give the row a stable identity so the list can match it across updates; a key
   * and numbers may be combined when one number alone is not unique.
   */
  InviteCandidateUserViewModelBuilder id(long id);

  InviteCandidateUserViewModelBuilder id(long id1, long id2);

  InviteCandidateUserViewModelBuilder id(CharSequence key);

  InviteCandidateUserViewModelBuilder id(CharSequence key, long id);

  InviteCandidateUserViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Accepts any count of numbers, so several ids can be folded into one identity.
   */
  InviteCandidateUserViewModelBuilder id(Number... _epoxyIdArray);

  InviteCandidateUserViewModelBuilder onBind(
      OnModelBoundListener<InviteCandidateUserViewModel_, InviteCandidateUserView> listener);

  InviteCandidateUserViewModelBuilder onUnbind(
      OnModelUnboundListener<InviteCandidateUserViewModel_, InviteCandidateUserView> listener);

  InviteCandidateUserViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateUserViewModel_, InviteCandidateUserView> listener);

  InviteCandidateUserViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateUserViewModel_, InviteCandidateUserView> listener);

  /**
   * Sets the address the view loads the avatar from.
   */
  InviteCandidateUserViewModelBuilder avatarURL(URL avatarURL);

  /**
   * Takes a string resource id instead of text; the text is resolved against a Context later, not
   * at this call.
   */
  InviteCandidateUserViewModelBuilder name(int nameStringRes);

  InviteCandidateUserViewModelBuilder name(int nameStringRes,
      Object... nameFormatArgs);

  InviteCandidateUserViewModelBuilder name(CharSequence name);

  /**
   * Uses a plural resource, where the quantity picks the form, for example 1 versus 3 can choose
   * different strings, and the format arguments fill it in.
   */
  InviteCandidateUserViewModelBuilder nameQuantityRes(int nameStringRes, int quantity,
          Object... nameFormatArgs);

  /**
   * The gender overloads follow the same four forms as name.
   */
  InviteCandidateUserViewModelBuilder gender(int genderStringRes);

  InviteCandidateUserViewModelBuilder gender(int genderStringRes,
      Object... genderFormatArgs);

  InviteCandidateUserViewModelBuilder gender(CharSequence gender);

  InviteCandidateUserViewModelBuilder genderQuantityRes(int genderStringRes,
          int quantity, Object... genderFormatArgs);

  /**
   * Lets the caller decide the row's span width instead of the model's default.
   */
  InviteCandidateUserViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
