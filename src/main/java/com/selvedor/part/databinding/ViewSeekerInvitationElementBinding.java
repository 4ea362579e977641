/*
 * Binds the view_seeker_invitation_element layout, a FrameLayout root holding three buttons and
 * six text views, all required. inflate builds the tree and calls bind, which searches the root
 * for each child by id in alphabetical field order, acceptButton first and sendMessageButton last.
 * The binding is created only when all nine lookups succeed. Otherwise a NullPointerException
 * names the first missing id. Callers then reach each view through the public final fields and the
 * root through getRoot.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewSeekerInvitationElementBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the inflated view in bind, so the layout's top element must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final AppCompatTextView annotationView;

  @NonNull
  public final Button cancelButton;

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
  public final Button sendMessageButton;

  private ViewSeekerInvitationElementBinding(@NonNull FrameLayout rootView,
      @NonNull Button acceptButton, @NonNull AppCompatTextView annotationView,
      @NonNull Button cancelButton, @NonNull AppCompatTextView invitationAddressTextView,
      @NonNull AppCompatTextView invitationDescTextView,
      @NonNull AppCompatTextView invitationTimeTextView,
      @NonNull AppCompatTextView invitationTitleTextView,
      @NonNull AppCompatTextView meetingComingSoonTextView, @NonNull Button sendMessageButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.annotationView = annotationView;
    this.cancelButton = cancelButton;
    this.invitationAddressTextView = invitationAddressTextView;
    this.invitationDescTextView = invitationDescTextView;
    this.invitationTimeTextView = invitationTimeTextView;
    this.invitationTitleTextView = invitationTitleTextView;
    this.meetingComingSoonTextView = meetingComingSoonTextView;
    this.sendMessageButton = sendMessageButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeekerInvitationElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeekerInvitationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching happens in the next
    // step, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_seeker_invitation_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeekerInvitationElementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups stop at the first miss, so a layout lacking both cancelButton and sendMessageButton
    // is reported as missing cancelButton, since it is searched earlier.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.annotationView;
      AppCompatTextView annotationView = ViewBindings.findChildViewById(rootView, id);
      if (annotationView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      // This view must exist in the layout like every other field here, even if the screen later
      // hides it.
      id = R.id.meetingComingSoonTextView;
      AppCompatTextView meetingComingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (meetingComingSoonTextView == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      // All nine references are non-null at this point; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ViewSeekerInvitationElementBinding((FrameLayout) rootView, acceptButton,
          annotationView, cancelButton, invitationAddressTextView, invitationDescTextView,
          invitationTimeTextView, invitationTitleTextView, meetingComingSoonTextView,
          sendMessageButton);
    }
    // The id still holds the last searched value, which is the one that failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
