/*
 * Binds the view_seeker_record_element layout, a FrameLayout root with a content container, two
 * text views and two image views, all required. inflate creates the tree and delegates to bind.
 * bind looks up the five children by id, from contentLayout through titleTextView. It returns a
 * binding only when all five are found and otherwise throws a NullPointerException with the first
 * missing id's name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewSeekerRecordElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatImageView helpIconImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewSeekerRecordElementBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView contentTextView,
      @NonNull AppCompatImageView helpIconImageView, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTextView = contentTextView;
    this.helpIconImageView = helpIconImageView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeekerRecordElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeekerRecordElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters on the root while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.view_seeker_record_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeekerRecordElementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // contentLayout is searched first, so it is the one reported when several children are
    // missing.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.helpIconImageView;
      AppCompatImageView helpIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpIconImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Reached only after the four earlier lookups succeeded; a miss here reports titleTextView.
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout; another type throws
      // ClassCastException.
      return new ViewSeekerRecordElementBinding((FrameLayout) rootView, contentLayout,
          contentTextView, helpIconImageView, iconImageView, titleTextView);
    }
    // Resolving the id to its name makes the exception point at the exact view absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
