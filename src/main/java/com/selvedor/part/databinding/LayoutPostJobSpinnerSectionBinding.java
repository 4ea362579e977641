/*
 * Holds typed references to a LinearLayout section that contains an error TextView and an
 * AppCompatSpinner. Both inflate overloads inflate R.layout.layout_post_job_spinner_section and
 * hand the root to bind. bind looks up each child by id and either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class LayoutPostJobSpinnerSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read the error label directly; it is fixed at construction and
   * never looked up again.
   */
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Private, so every instance comes from bind after both children were found.
   */
  private LayoutPostJobSpinnerSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTextView, @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostJobSpinnerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostJobSpinnerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params and
    // attaching is done explicitly below; a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_post_job_spinner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostJobSpinnerSectionBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.errorTextView;
      // errorTextView is checked before spinner, so when both are missing the exception names
      // errorTextView.
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutPostJobSpinnerSectionBinding((LinearLayout) rootView, errorTextView,
          spinner);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
