/*
 * Wraps one candidate list item: a LinearLayout root with text views for applied time, attendance
 * and name, an avatar image, a gender view, and chat, invite and reject buttons. Inflating creates
 * the item tree and passes it to bind, while calling bind directly reuses a tree that already
 * exists. bind resolves the eight children by id in a fixed order and either returns a binding
 * with all of them set or throws, naming the first one it did not find.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.AvatarGenderView;

/**
 * A view binding for views defined in the file layout/item_candidate.xml. To use the binder:
 *
 * <pre>
 *   ItemCandidateBinding binding = ItemCandidateBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class ItemCandidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appliedAtTextView;

  @NonNull
  public final TextView attendanceTextView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final AvatarGenderView genderView;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Button rejectButton;

  private ItemCandidateBinding(@NonNull LinearLayout rootView, @NonNull TextView appliedAtTextView,
      @NonNull TextView attendanceTextView, @NonNull AppCompatImageView avatarImageView,
      @NonNull Button chatButton, @NonNull AvatarGenderView genderView,
      @NonNull Button inviteButton, @NonNull TextView nameTextView, @NonNull Button rejectButton) {
    this.rootView = rootView;
    this.appliedAtTextView = appliedAtTextView;
    this.attendanceTextView = attendanceTextView;
    this.avatarImageView = avatarImageView;
    this.chatButton = chatButton;
    this.genderView = genderView;
    this.inviteButton = inviteButton;
    this.nameTextView = nameTextView;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the item root rather than parent, while parent
    // still shapes the layout params. addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup share one error path: break jumps past the return
    // to the code that reports id.
    missingId: {
      id = R.id.appliedAtTextView;
      TextView appliedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (appliedAtTextView == null) {
        break missingId;
      }

      id = R.id.attendanceTextView;
      TextView attendanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.genderView;
      AvatarGenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null views. The root must also be a
      // LinearLayout or the cast throws.
      return new ItemCandidateBinding((LinearLayout) rootView, appliedAtTextView,
          attendanceTextView, avatarImageView, chatButton, genderView, inviteButton, nameTextView,
          rejectButton);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/rejectButton
    // when only the reject button is absent, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
