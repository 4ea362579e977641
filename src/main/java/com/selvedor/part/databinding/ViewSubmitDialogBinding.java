/*
 * Binds the view_submit_dialog layout, a LinearLayout root with an edit text, a ControlBarLayout,
 * two text views and a ScrollView, all required. inflate creates the layout and passes the root to
 * bind. bind finds the five children by id in order, commentEditText first and scrollView last. If
 * any is absent it throws a NullPointerException naming the first missing id.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.layout.ControlBarLayout;

public final class ViewSubmitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText commentEditText;

  /**
   * Typed as the app's own ControlBarLayout, so the layout must declare that class for this id or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ControlBarLayout controlBar;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final AppCompatTextView reasonHintTextView;

  @NonNull
  public final ScrollView scrollView;

  private ViewSubmitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText commentEditText, @NonNull ControlBarLayout controlBar,
      @NonNull TextView messageTextView, @NonNull AppCompatTextView reasonHintTextView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.controlBar = controlBar;
    this.messageTextView = messageTextView;
    this.reasonHintTextView = reasonHintTextView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true; a null parent in
    // that case throws at addView.
    View root = inflater.inflate(R.layout.view_submit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the first view not found,
    // e.g. R.id.controlBar when only that view is absent.
    missingId: {
      id = R.id.commentEditText;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.controlBar;
      // findChildViewById is generic, so the view's real class is checked when it is assigned to
      // this type, not when it is looked up.
      ControlBarLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.reasonHintTextView;
      AppCompatTextView reasonHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonHintTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root must be a LinearLayout for the cast.
      return new ViewSubmitDialogBinding((LinearLayout) rootView, commentEditText, controlBar,
          messageTextView, reasonHintTextView, scrollView);
    }
    // The failing id's resource name is used so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
