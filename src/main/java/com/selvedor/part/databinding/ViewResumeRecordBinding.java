/*
 * Binds the view_resume_record layout, a ConstraintLayout with a title AppCompatTextView and two
 * ResumeRecordElementView children. The inflate overloads inflate the layout and call bind. bind
 * resolves noShowView, showUpView and titleTextView by id in that order and returns a holder only
 * when all three exist. A missing child raises a NullPointerException with that child's resource
 * name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.ResumeRecordElementView;

public final class ViewResumeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's ResumeRecordElementView; a different view class under this id fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ResumeRecordElementView noShowView;

  @NonNull
  public final ResumeRecordElementView showUpView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewResumeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResumeRecordElementView noShowView, @NonNull ResumeRecordElementView showUpView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.noShowView = noShowView;
    this.showUpView = showUpView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the inflater returns the layout root, which bind needs. Attaching
    // is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_resume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id always names the view being looked up. If noShowView is found but showUpView is not,
      // the break leaves id as R.id.showUpView.
      id = R.id.noShowView;
      ResumeRecordElementView noShowView = ViewBindings.findChildViewById(rootView, id);
      if (noShowView == null) {
        break missingId;
      }

      id = R.id.showUpView;
      ResumeRecordElementView showUpView = ViewBindings.findChildViewById(rootView, id);
      if (showUpView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ViewResumeRecordBinding((ConstraintLayout) rootView, noShowView, showUpView,
          titleTextView);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
