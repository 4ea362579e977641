/*
 * Binds the activity_add_experience layout to typed fields for a category label, an input field
 * and a submit button. inflate builds the tree detached, optionally attaches it, then delegates to
 * bind. bind resolves each required view in order and fails fast with the name of the first absent
 * id.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

/**
 * All three view fields are non-null once constructed, because the constructor is private and
 * reached only after every lookup succeeds.
 */
public final class ActivityAddExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTextView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final Button submitButton;

  private ActivityAddExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryTextView, @NonNull TextInputEditText editText,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.editText = editText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container; the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root that bind expects, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.activity_add_experience, parent, false);
    // Requires a non-null parent when true; a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw below, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.categoryTextView;
      AppCompatTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Checked last, so if both editText and submitButton were missing, only editText would be
      // reported.
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityAddExperienceBinding((LinearLayout) rootView, categoryTextView, editText,
          submitButton);
    }
    // Turns the numeric id into its readable resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
