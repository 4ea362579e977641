/*
 * Gives typed access to the views of the view_resume_work_experience layout, whose root is a
 * ConstraintLayout holding six required children. Callers either inflate the layout here, which
 * then calls bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id in a fixed order and builds the binding only if all six are found. Otherwise it throws a
 * NullPointerException naming the first id that was missing. The binding keeps only final
 * references and has no state beyond them.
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

public final class ViewResumeWorkExperienceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root to ConstraintLayout, so the layout's
   * top element must be one.
   */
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
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView startDotView;

  private ViewResumeWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bulletBottomLine, @NonNull View bulletTopLine,
      @NonNull LinearLayout bulletsLayout, @NonNull AppCompatTextView categoryTextView,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatImageView startDotView) {
    this.rootView = rootView;
    this.bulletBottomLine = bulletBottomLine;
    this.bulletTopLine = bulletTopLine;
    this.bulletsLayout = bulletsLayout;
    this.categoryTextView = categoryTextView;
    this.descTextView = descTextView;
    this.startDotView = startDotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout parameters
    // for the root; the view is then added by hand below, and attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_resume_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeWorkExperienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each search, so after a break it still names the view that was not found;
    // for example, if only descTextView is absent, the first four lookups succeed and id holds
    // R.id.descTextView.
    missingId: {
      id = R.id.bulletBottomLine;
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
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      AppCompatTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.startDotView;
      AppCompatImageView startDotView = ViewBindings.findChildViewById(rootView, id);
      if (startDotView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewResumeWorkExperienceBinding((ConstraintLayout) rootView, bulletBottomLine,
          bulletTopLine, bulletsLayout, categoryTextView, descTextView, startDotView);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
