/*
 * Binds the view_job_filter layout: a FrameLayout root holding three JobFilterButtonView children
 * for category, region and term, plus a separator view. inflate creates the tree and delegates to
 * bind, which looks the four children up by id and returns a holder or throws for the first one
 * missing. Each lookup result is assigned to its declared type, so a view of another class under
 * one of the button ids fails that assignment with ClassCastException.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.view.filter.JobFilterButtonView;

public final class ViewJobFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JobFilterButtonView categoryButton;

  @NonNull
  public final JobFilterButtonView regionButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final JobFilterButtonView termButton;

  private ViewJobFilterBinding(@NonNull FrameLayout rootView,
      @NonNull JobFilterButtonView categoryButton, @NonNull JobFilterButtonView regionButton,
      @NonNull View separatorView, @NonNull JobFilterButtonView termButton) {
    this.rootView = rootView;
    this.categoryButton = categoryButton;
    this.regionButton = regionButton;
    this.separatorView = separatorView;
    this.termButton = termButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ params declared on the XML root are dropped, since the
    // inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_job_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.categoryButton;
      JobFilterButtonView categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.regionButton;
      JobFilterButtonView regionButton = ViewBindings.findChildViewById(rootView, id);
      if (regionButton == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // The separator is held as a plain View, so any view class under this id satisfies the
      // lookup.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.termButton;
      JobFilterButtonView termButton = ViewBindings.findChildViewById(rootView, id);
      if (termButton == null) {
        break missingId;
      }

      return new ViewJobFilterBinding((FrameLayout) rootView, categoryButton, regionButton,
          separatorView, termButton);
    }
    // Runs only after a break. id then names the first missing child among categoryButton,
    // regionButton, separatorView and termButton, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
