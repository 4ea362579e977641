/*
 * Holds typed references to the views of the view_candidate_list_header layout, whose root is a
 * LinearLayout with a button row, three buttons and three text views. Both inflate overloads
 * create the view tree and hand it to bind. bind finds each child by ID in a fixed order and
 * throws a NullPointerException naming the first absent ID. The private constructor runs only
 * after every lookup succeeds, so none of the public final fields is ever null.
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

import com.selvedor.part.R;

public final class ViewCandidateListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatTextView jobTitleTextView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final AppCompatTextView viewJobTextView;

  private ViewCandidateListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull AppCompatTextView jobTitleTextView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull AppCompatTextView statusTextView, @NonNull Button tertiaryButton,
      @NonNull AppCompatTextView viewJobTextView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.jobTitleTextView = jobTitleTextView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusTextView = statusTextView;
    this.tertiaryButton = tertiaryButton;
    this.viewJobTextView = viewJobTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCandidateListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes from XML are not applied; the false flag keeps addView from ever being called on
    // that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCandidateListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_candidate_list_header, parent, false);
    // Attaching happens here, before bind, so if a child is missing the root has already been
    // added to parent; a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCandidateListHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block knows which ID failed.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      // A view that has this ID but is not a LinearLayout makes this assignment throw
      // ClassCastException instead of taking the missing path.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.jobTitleTextView;
      AppCompatTextView jobTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.viewJobTextView;
      AppCompatTextView viewJobTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewJobTextView == null) {
        break missingId;
      }

      // All seven lookups passed; the cast throws ClassCastException if the view given to bind is
      // not a LinearLayout.
      return new ViewCandidateListHeaderBinding((LinearLayout) rootView, buttonLayout,
          jobTitleTextView, primaryButton, secondaryButton, statusTextView, tertiaryButton,
          viewJobTextView);
    }
    // For example, a missing buttonLayout gives "Missing required view with ID:
    // com.selvedor.part:id/buttonLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
