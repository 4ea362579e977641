/*
 * Inflates the item_invite_candidate_job_view layout, a ConstraintLayout holding one
 * AppCompatTextView, and wraps it in a holder. The flow is inflate, then bind, and bind throws a
 * NullPointerException naming the text view if it is absent, so every instance has both references
 * set.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemInviteCandidateJobViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView jobTitleTextView;

  private ItemInviteCandidateJobViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView jobTitleTextView) {
    this.rootView = rootView;
    this.jobTitleTextView = jobTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCandidateJobViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCandidateJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. addView attaches it afterwards, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_candidate_job_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCandidateJobViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is named in the exception.
    int id;
    // When the lookup fails, control jumps past the return to the throw, with id still set to
    // R.id.jobTitleTextView.
    missingId: {
      id = R.id.jobTitleTextView;
      AppCompatTextView jobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemInviteCandidateJobViewBinding((ConstraintLayout) rootView, jobTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
