/*
 * Inflates the item_job_detail_apply_question layout, a ConstraintLayout holding two
 * AppCompatTextViews for an answer and a question, and wraps them in a holder. inflate delegates
 * to bind, which requires both views and throws a NullPointerException naming the first one
 * missing, so the private constructor never receives null.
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

public final class ItemJobDetailApplyQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerTextView;

  @NonNull
  public final AppCompatTextView questionTextView;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ItemJobDetailApplyQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerTextView, @NonNull AppCompatTextView questionTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobDetailApplyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDetailApplyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. addView attaches it when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_detail_apply_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobDetailApplyQuestionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is named in the exception.
    int id;
    // answerTextView is checked before questionTextView, so a layout lacking both reports
    // answerTextView and the second lookup never runs.
    missingId: {
      id = R.id.answerTextView;
      AppCompatTextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      AppCompatTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemJobDetailApplyQuestionBinding((ConstraintLayout) rootView, answerTextView,
          questionTextView);
    }
    // For example, with only questionTextView missing, id holds R.id.questionTextView and the
    // message ends in a name such as com.selvedor.part:id/questionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
