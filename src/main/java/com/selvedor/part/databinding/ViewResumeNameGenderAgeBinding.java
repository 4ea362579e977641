/*
 * Binds the view_resume_name_gender_age layout: a FrameLayout root with title, name, gender and
 * age TextViews and a separator view. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the five children by id in a fixed order and builds the holder only if
 * every one is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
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

public final class ViewResumeNameGenderAgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Declared as plain View, so any view class under this id passes the lookup, and callers get no
   * TextView methods from this field.
   */
  @NonNull
  public final View separatorTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewResumeNameGenderAgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ageTextView, @NonNull TextView genderTextView,
      @NonNull TextView nameTextView, @NonNull View separatorTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.genderTextView = genderTextView;
    this.nameTextView = nameTextView;
    this.separatorTextView = separatorTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeNameGenderAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeNameGenderAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, so bind receives the
    // right view. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_resume_name_gender_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeNameGenderAgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order age, gender, name, separator, title, with id updated before each
      // one. If age and gender exist but name does not, id is R.id.nameTextView when the block is
      // left.
      id = R.id.ageTextView;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.separatorTextView;
      // The lookup's unchecked generic cast means a view of the wrong class under a TextView id
      // throws ClassCastException at assignment rather than returning null; this View-typed slot
      // accepts any view.
      View separatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (separatorTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ViewResumeNameGenderAgeBinding((FrameLayout) rootView, ageTextView,
          genderTextView, nameTextView, separatorTextView, titleTextView);
    }
    // Turns the failing id into its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
