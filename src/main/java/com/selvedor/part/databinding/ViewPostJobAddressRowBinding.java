/*
 * Turns the address-row layout into a set of typed view references. Both inflate overloads build
 * the tree from R.layout.view_post_job_address_row and pass its root to bind. bind looks up five
 * child views by id and hands them to the private constructor. An instance therefore exists only
 * when every child was found. The public fields are final and set once, so callers read them
 * directly and use getRoot to place the row in a container.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public final class ViewPostJobAddressRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearAddressTextView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final Button showMapButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final PostJobFieldTitleLayout titleLayout;

  private ViewPostJobAddressRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearAddressTextView, @NonNull TextInputEditText editText,
      @NonNull Button showMapButton, @NonNull TextInputLayout textInputLayout,
      @NonNull PostJobFieldTitleLayout titleLayout) {
    this.rootView = rootView;
    this.clearAddressTextView = clearAddressTextView;
    this.editText = editText;
    this.showMapButton = showMapButton;
    this.textInputLayout = textInputLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostJobAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostJobAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // left false here and done by the explicit addView below.
    View root = inflater.inflate(R.layout.view_post_job_address_row, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostJobAddressRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookup order sets the message: if editText and showMapButton are both missing, id still
    // holds R.id.editText when the block is left, so only editText is reported.
    missingId: {
      id = R.id.clearAddressTextView;
      TextView clearAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearAddressTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.showMapButton;
      Button showMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showMapButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      PostJobFieldTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // five lookups succeed.
      return new ViewPostJobAddressRowBinding((LinearLayout) rootView, clearAddressTextView,
          editText, showMapButton, textInputLayout, titleLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
