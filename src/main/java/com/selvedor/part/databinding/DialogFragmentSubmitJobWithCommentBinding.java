/*
 * Binds the submit-with-comment dialog layout, exposing a SubmitDialogView and an
 * AppCompatTextView under a LinearLayout root. Because inflation and binding are split, a view
 * tree from elsewhere can also be wrapped through bind. Both paths end in the same id checks,
 * which either build the binding or throw naming the first missing view.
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
import com.selvedor.part.presenter.view.SubmitDialogView;

/**
 * A view binding for views defined in the file layout/dialog_fragment_submit_job_with_comment.xml.
 * To use the binder:
 *
 * <pre>
 *   DialogFragmentSubmitJobWithCommentBinding binding =
 *       DialogFragmentSubmitJobWithCommentBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class DialogFragmentSubmitJobWithCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare SubmitDialogView for this id; a view of another class under this id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SubmitDialogView rejectMessageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogFragmentSubmitJobWithCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitDialogView rejectMessageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.rejectMessageView = rejectMessageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSubmitJobWithCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSubmitJobWithCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind requires;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_fragment_submit_job_with_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSubmitJobWithCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rejectMessageView;
      // rejectMessageView is checked first, so if both views are absent the error names it rather
      // than titleTextView.
      SubmitDialogView rejectMessageView = ViewBindings.findChildViewById(rootView, id);
      if (rejectMessageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogFragmentSubmitJobWithCommentBinding((LinearLayout) rootView,
          rejectMessageView, titleTextView);
    }
    // Only reached through a break, so id always holds one of the two ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
