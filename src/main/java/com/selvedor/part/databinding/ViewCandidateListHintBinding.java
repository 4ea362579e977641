/*
 * Binds the view_candidate_list_hint layout, a FrameLayout root holding one TextView, and exposes
 * the root both as rootView and as hintLayout. Inflation feeds bind, which needs only hintTextView
 * to be present.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewCandidateListHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hintLayout;

  @NonNull
  public final TextView hintTextView;

  private ViewCandidateListHintBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout hintLayout, @NonNull TextView hintTextView) {
    this.rootView = rootView;
    this.hintLayout = hintLayout;
    this.hintTextView = hintTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCandidateListHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCandidateListHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_candidate_list_hint, parent, false);
    // Adding happens before bind, so the view is already in parent if bind then throws; a true
    // flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCandidateListHintBinding bind(@NonNull View rootView) {
    // hintLayout is the root itself, cast rather than looked up, so it is never missing and is the
    // same object as rootView. A root that is not a FrameLayout throws ClassCastException here,
    // before any child lookup.
    FrameLayout hintLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      return new ViewCandidateListHintBinding((FrameLayout) rootView, hintLayout, hintTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
