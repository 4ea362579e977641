/*
 * Binds the view_reject_message layout, a LinearLayout holding two AppCompatTextViews: a message
 * and a reason hint. The inflate overloads inflate the layout and delegate to bind. bind checks
 * messageTextView first, then reasonHintTextView, and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class ViewRejectMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView reasonHintTextView;

  private ViewRejectMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView reasonHintTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.reasonHintTextView = reasonHintTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRejectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRejectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the returned view is the layout root, not the parent. Adding to
    // the parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reject_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRejectMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id before the lookup lets the break report this view. If messageTextView exists
      // but reasonHintTextView does not, the exception names reasonHintTextView.
      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.reasonHintTextView;
      AppCompatTextView reasonHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonHintTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ViewRejectMessageBinding((LinearLayout) rootView, messageTextView,
          reasonHintTextView);
    }
    // Resolves the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
