/*
 * Binds the section layout, a text view plus a separator view above it. Both inflate paths build
 * R.layout.view_post_job_section and delegate to bind. bind resolves the two children in order and
 * builds the binding only when both exist. If either is missing, it throws a NullPointerException
 * naming the first absent id.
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

public final class ViewPostJobSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final View topSeparatorView;

  private ViewPostJobSectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textView, @NonNull View topSeparatorView) {
    this.rootView = rootView;
    this.textView = textView;
    this.topSeparatorView = topSeparatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostJobSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostJobSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, while the parent still shapes the root's layout params. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_post_job_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostJobSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // textView is checked before topSeparatorView, so it is the one named when both are missing.
    missingId: {
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topSeparatorView;
      // Looked up as a plain View, so any view type with this id passes the check.
      View topSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ViewPostJobSectionBinding((LinearLayout) rootView, textView, topSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
