/*
 * Binds the view_latest_candidate layout, a ConstraintLayout root with seven children: text views
 * for applied time, attendance, job title, name and status, an avatar ImageView and an
 * AvatarGenderView. inflate turns the layout resource into a view tree and hands its root to bind.
 * bind resolves every child by id in alphabetical order of field name and builds a holder of final
 * references. Either every field is set or bind throws, so code using an instance needs no null
 * checks on these views.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.AvatarGenderView;

public final class ViewLatestCandidateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appliedAtTextView;

  @NonNull
  public final TextView attendanceTextView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final AvatarGenderView genderView;

  @NonNull
  public final TextView jobTitleTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView statusTextView;

  private ViewLatestCandidateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appliedAtTextView, @NonNull TextView attendanceTextView,
      @NonNull ImageView avatarImageView, @NonNull AvatarGenderView genderView,
      @NonNull TextView jobTitleTextView, @NonNull TextView nameTextView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.appliedAtTextView = appliedAtTextView;
    this.attendanceTextView = attendanceTextView;
    this.avatarImageView = avatarImageView;
    this.genderView = genderView;
    this.jobTitleTextView = jobTitleTextView;
    this.nameTextView = nameTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLatestCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLatestCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root; when a parent is given, it
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.view_latest_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLatestCandidateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Seven lookups, each followed by a break on a miss. For example, a layout lacking genderView
    // and nameTextView stops at genderView, and nameTextView is never searched.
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
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.genderView;
      // The lookup is typed to AvatarGenderView, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
      AvatarGenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.jobTitleTextView;
      TextView jobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are TextView, so swapping
      // two would compile but bind the wrong views.
      return new ViewLatestCandidateBinding((ConstraintLayout) rootView, appliedAtTextView,
          attendanceTextView, avatarImageView, genderView, jobTitleTextView, nameTextView,
          statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
