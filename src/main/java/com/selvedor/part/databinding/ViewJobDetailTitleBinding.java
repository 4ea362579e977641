/*
 * Binds the view_job_detail_title layout, a LinearLayout root with four AppCompatTextView children
 * for candidate count, published time, status and title. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind, which resolves each child by id and builds
 * the holder. Fields are final and set once in the private constructor, so an instance always
 * refers to the views it was bound with.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewJobDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView candidateCountTextView;

  @NonNull
  public final AppCompatTextView publishedAtTextView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewJobDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView candidateCountTextView,
      @NonNull AppCompatTextView publishedAtTextView, @NonNull AppCompatTextView statusTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.candidateCountTextView = candidateCountTextView;
    this.publishedAtTextView = publishedAtTextView;
    this.statusTextView = statusTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated layout's top view; with attachToRoot true the inflater
    // would return the parent instead and bind would receive the wrong root.
    View root = inflater.inflate(R.layout.view_job_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobDetailTitleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Four lookups in declaration order. For example, if statusTextView and titleTextView are both
    // missing, the block exits at statusTextView and titleTextView is never searched.
    missingId: {
      id = R.id.candidateCountTextView;
      AppCompatTextView candidateCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (candidateCountTextView == null) {
        break missingId;
      }

      id = R.id.publishedAtTextView;
      AppCompatTextView publishedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishedAtTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ViewJobDetailTitleBinding((LinearLayout) rootView, candidateCountTextView,
          publishedAtTextView, statusTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
