/*
 * Wraps one inflated profile experience item in a holder whose root is a ConstraintLayout. It
 * exposes seven children: two line views, a nested LinearLayout, two text views and two image
 * views. inflate builds the tree and hands the root to bind, which can also wrap a root that is
 * already inflated. bind looks up every child by id in a fixed order and stops at the first one
 * missing. It then throws a NullPointerException with that id's resource name, so a built binding
 * never has a null view.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewProfileExperienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bulletBottomLine;

  @NonNull
  public final View bulletTopLine;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final AppCompatTextView categoryTextView;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatTextView jobDescTextView;

  @NonNull
  public final AppCompatImageView startDotView;

  private ViewProfileExperienceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bulletBottomLine, @NonNull View bulletTopLine,
      @NonNull LinearLayout bulletsLayout, @NonNull AppCompatTextView categoryTextView,
      @NonNull AppCompatImageView deleteButton, @NonNull AppCompatTextView jobDescTextView,
      @NonNull AppCompatImageView startDotView) {
    this.rootView = rootView;
    this.bulletBottomLine = bulletBottomLine;
    this.bulletTopLine = bulletTopLine;
    this.bulletsLayout = bulletsLayout;
    this.categoryTextView = categoryTextView;
    this.deleteButton = deleteButton;
    this.jobDescTextView = jobDescTextView;
    this.startDotView = startDotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the item root is returned detached and keeps only the layout
    // params from its own layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToParent so the item root is returned instead of the parent. The
    // parent still supplies layout params, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.view_profile_experience_item, parent, false);
    // Attaching needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileExperienceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The seven ids are checked in field order: bulletBottomLine, bulletTopLine, bulletsLayout,
      // categoryTextView, deleteButton, jobDescTextView, startDotView. If deleteButton and
      // startDotView are both absent, deleteButton is named.
      id = R.id.bulletBottomLine;
      // Declared as a plain View, so any view type carrying this id passes; the same holds for
      // bulletTopLine.
      View bulletBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bulletBottomLine == null) {
        break missingId;
      }

      id = R.id.bulletTopLine;
      View bulletTopLine = ViewBindings.findChildViewById(rootView, id);
      if (bulletTopLine == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      // Found by id under the root like the others, even though it is itself a container.
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      AppCompatTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.jobDescTextView;
      AppCompatTextView jobDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobDescTextView == null) {
        break missingId;
      }

      id = R.id.startDotView;
      AppCompatImageView startDotView = ViewBindings.findChildViewById(rootView, id);
      if (startDotView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has another type fails here with
      // ClassCastException.
      return new ViewProfileExperienceItemBinding((ConstraintLayout) rootView, bulletBottomLine,
          bulletTopLine, bulletsLayout, categoryTextView, deleteButton, jobDescTextView,
          startDotView);
    }
    // Only a break reaches this line, leaving id equal to the first child id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
