/*
 * Binds the selection-row layout, which has an edit text, its input layout and a title layout.
 * inflate creates R.layout.view_post_job_selection_row and hands the root to bind. bind resolves
 * the three children in a fixed order and builds the binding only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id, so callers either get
 * all three final fields or no instance.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public final class ViewPostJobSelectionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final PostJobFieldTitleLayout titleLayout;

  private ViewPostJobSelectionRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout textInputLayout,
      @NonNull PostJobFieldTitleLayout titleLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostJobSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostJobSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is left to the addView below, which
    // dereferences the parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_post_job_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostJobSelectionRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookup order is editText, textInputLayout, titleLayout. If editText alone is missing, the
    // loop breaks at once and the message names editText.
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewPostJobSelectionRowBinding((LinearLayout) rootView, editText, textInputLayout,
          titleLayout);
    }
    // Only a break leads here, and getResourceName gives the readable name of the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
