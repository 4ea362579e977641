/*
 * Binds the view_log_in_hint layout, a LinearLayout root with a log-in button and a hint title,
 * both held as TextView. inflate builds the tree and delegates to bind, which finds logInButton
 * and then logInHintTitleTextView by id. It either returns the holder or throws naming the first
 * missing id.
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

public final class ViewLogInHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button is typed as TextView, so any TextView subclass under this id, Button included,
   * binds here.
   */
  @NonNull
  public final TextView logInButton;

  @NonNull
  public final TextView logInHintTitleTextView;

  private ViewLogInHintBinding(@NonNull LinearLayout rootView, @NonNull TextView logInButton,
      @NonNull TextView logInHintTitleTextView) {
    this.rootView = rootView;
    this.logInButton = logInButton;
    this.logInHintTitleTextView = logInHintTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogInHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogInHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_log_in_hint, parent, false);
    // With attachToParent true and a null parent, this line throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogInHintBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.logInButton;
      TextView logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.logInHintTitleTextView;
      TextView logInHintTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (logInHintTitleTextView == null) {
        break missingId;
      }

      // Both text views share a type, so argument order alone keeps the button and the title in
      // their right fields.
      return new ViewLogInHintBinding((LinearLayout) rootView, logInButton, logInHintTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
