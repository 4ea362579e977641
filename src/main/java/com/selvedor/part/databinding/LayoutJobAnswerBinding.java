/*
 * Binds a question-and-answer block: two text views under a LinearLayout root. inflate builds the
 * tree from the layout resource and passes it to bind. bind finds both views by id and throws with
 * the name of the first one absent. bind can also wrap a tree inflated elsewhere. Only the view
 * references are stored.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class LayoutJobAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final TextView questionTextView;

  private LayoutJobAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerTextView, @NonNull TextView questionTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the layout, so the returned view is its root. parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_job_answer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobAnswerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.answerTextView;
      // The answer view is checked before the question view. If both are absent, answerTextView is
      // the one named.
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new LayoutJobAnswerBinding((LinearLayout) rootView, answerTextView, questionTextView);
    }
    // id still carries the failed lookup and is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
