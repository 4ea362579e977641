/*
 * Turns the invitation element layout, rooted in a FrameLayout, into a holder of fifteen required
 * child views: six buttons, seven text views, one image view and one LinearLayout. inflate builds
 * the view tree and hands it to bind, which looks up each child by id in a fixed order. Only when
 * all fifteen are found does it call the private constructor; otherwise it throws with the first
 * id it could not find. Because of this all-or-nothing check, code that reads the public fields
 * never sees null.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewInvitationElementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the FrameLayout type that bind's cast
   * guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout annotationButtonsLayout;

  @NonNull
  public final AppCompatTextView annotationView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button canceledButton;

  @NonNull
  public final AppCompatTextView invitationAddressTextView;

  @NonNull
  public final AppCompatTextView invitationDescTextView;

  @NonNull
  public final AppCompatTextView invitationTimeTextView;

  @NonNull
  public final AppCompatTextView invitationTitleTextView;

  @NonNull
  public final AppCompatTextView meetingComingSoonTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final Button noShowButton;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final Button showUpButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameters
   * follow the same order as the lookups and the fields.
   */
  private ViewInvitationElementBinding(@NonNull FrameLayout rootView, @NonNull Button acceptButton,
      @NonNull LinearLayout annotationButtonsLayout, @NonNull AppCompatTextView annotationView,
      @NonNull AppCompatImageView avatarImageView, @NonNull Button cancelButton,
      @NonNull Button canceledButton, @NonNull AppCompatTextView invitationAddressTextView,
      @NonNull AppCompatTextView invitationDescTextView,
      @NonNull AppCompatTextView invitationTimeTextView,
      @NonNull AppCompatTextView invitationTitleTextView,
      @NonNull AppCompatTextView meetingComingSoonTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull Button noShowButton, @NonNull Button sendMessageButton,
      @NonNull Button showUpButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.annotationButtonsLayout = annotationButtonsLayout;
    this.annotationView = annotationView;
    this.avatarImageView = avatarImageView;
    this.cancelButton = cancelButton;
    this.canceledButton = canceledButton;
    this.invitationAddressTextView = invitationAddressTextView;
    this.invitationDescTextView = invitationDescTextView;
    this.invitationTimeTextView = invitationTimeTextView;
    this.invitationTitleTextView = invitationTitleTextView;
    this.meetingComingSoonTextView = meetingComingSoonTextView;
    this.nameTextView = nameTextView;
    this.noShowButton = noShowButton;
    this.sendMessageButton = sendMessageButton;
    this.showUpButton = showUpButton;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvitationElementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvitationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; adding to it is done separately below, so
    // attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_invitation_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvitationElementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in declaration order, so when several ids are missing only the earliest is
      // reported. For example, if cancelButton (fifth check) and nameTextView (twelfth) are both
      // absent, the loop stops at cancelButton and the message names it.
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast on assignment, so a view that has this
      // id but is not a LinearLayout throws ClassCastException here instead of the missing-view
      // exception.
      id = R.id.annotationButtonsLayout;
      LinearLayout annotationButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (annotationButtonsLayout == null) {
        break missingId;
      }

      id = R.id.annotationView;
      AppCompatTextView annotationView = ViewBindings.findChildViewById(rootView, id);
      if (annotationView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.canceledButton;
      Button canceledButton = ViewBindings.findChildViewById(rootView, id);
      if (canceledButton == null) {
        break missingId;
      }

      id = R.id.invitationAddressTextView;
      AppCompatTextView invitationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (invitationAddressTextView == null) {
        break missingId;
      }

      id = R.id.invitationDescTextView;
      AppCompatTextView invitationDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (invitationDescTextView == null) {
        break missingId;
      }

      id = R.id.invitationTimeTextView;
      AppCompatTextView invitationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (invitationTimeTextView == null) {
        break missingId;
      }

      id = R.id.invitationTitleTextView;
      AppCompatTextView invitationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invitationTitleTextView == null) {
        break missingId;
      }

      id = R.id.meetingComingSoonTextView;
      AppCompatTextView meetingComingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (meetingComingSoonTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.noShowButton;
      Button noShowButton = ViewBindings.findChildViewById(rootView, id);
      if (noShowButton == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.showUpButton;
      Button showUpButton = ViewBindings.findChildViewById(rootView, id);
      if (showUpButton == null) {
        break missingId;
      }

      // Runs only after all fifteen checks passed; the cast of the root throws ClassCastException
      // if it is not a FrameLayout.
      return new ViewInvitationElementBinding((FrameLayout) rootView, acceptButton,
          annotationButtonsLayout, annotationView, avatarImageView, cancelButton, canceledButton,
          invitationAddressTextView, invitationDescTextView, invitationTimeTextView,
          invitationTitleTextView, meetingComingSoonTextView, nameTextView, noShowButton,
          sendMessageButton, showUpButton);
    }
    // getResourceName gives the full package:type/entry name, so a failed last check produces a
    // message ending in id/showUpButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
