/*
 * Holds typed references to the views of the resume_layout layout so callers can reach them
 * without repeated ID lookups. inflate builds the view tree from R.layout.resume_layout, adds it
 * to a parent if asked, and passes the root to bind. bind looks up the eight child views by ID,
 * casts the root to ConstraintLayout and passes everything to the private constructor. Because the
 * constructor is private, every instance comes out of bind with all eight views found, and the
 * final fields never change afterwards.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.ResumeRecordView;

public final class ResumeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final View coverImageView;

  @NonNull
  public final FrameLayout dummyLayoutBottom;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ResumeRecordView resumeRecordView;

  @NonNull
  public final TextView resumeTitleTextView;

  @NonNull
  public final TextView resumeWarningTextView;

  private ResumeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull View coverImageView,
      @NonNull FrameLayout dummyLayoutBottom, @NonNull Guideline guideline2,
      @NonNull RecyclerView recyclerView, @NonNull ResumeRecordView resumeRecordView,
      @NonNull TextView resumeTitleTextView, @NonNull TextView resumeWarningTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.coverImageView = coverImageView;
    this.dummyLayoutBottom = dummyLayoutBottom;
    this.guideline2 = guideline2;
    this.recyclerView = recyclerView;
    this.resumeRecordView = resumeRecordView;
    this.resumeTitleTextView = resumeTitleTextView;
    this.resumeWarningTextView = resumeWarningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so a non-null parent only supplies
    // layout parameters while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.resume_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the view that
    // was not found; lookups run in the order below, so if both recyclerView and
    // resumeTitleTextView are absent the message names recyclerView.
    missingId: {
      id = R.id.avatarImageView;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      View coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.dummyLayoutBottom;
      FrameLayout dummyLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (dummyLayoutBottom == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resumeRecordView;
      ResumeRecordView resumeRecordView = ViewBindings.findChildViewById(rootView, id);
      if (resumeRecordView == null) {
        break missingId;
      }

      id = R.id.resumeTitleTextView;
      TextView resumeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleTextView == null) {
        break missingId;
      }

      id = R.id.resumeWarningTextView;
      TextView resumeWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeWarningTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ResumeLayoutBinding((ConstraintLayout) rootView, avatarImageView, coverImageView,
          dummyLayoutBottom, guideline2, recyclerView, resumeRecordView, resumeTitleTextView,
          resumeWarningTextView);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
