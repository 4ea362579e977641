/*
 * Binds the expiry-row layout, which has a text field, its input layout, a tags view and a title
 * layout. Both inflate paths build R.layout.view_post_job_expired_at_row and delegate to bind.
 * bind resolves the four children in a fixed order and constructs the binding only after all are
 * found. Otherwise it throws a NullPointerException naming the first absent id. Callers then work
 * with the final public fields and attach the row through getRoot.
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
import com.selvedor.part.presenter.view.ExpiredAtTagsView;

public final class ViewPostJobExpiredAtRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ExpiredAtTagsView tagsView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final PostJobFieldTitleLayout titleLayout;

  private ViewPostJobExpiredAtRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText, @NonNull ExpiredAtTagsView tagsView,
      @NonNull TextInputLayout textInputLayout, @NonNull PostJobFieldTitleLayout titleLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.tagsView = tagsView;
    this.textInputLayout = textInputLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostJobExpiredAtRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostJobExpiredAtRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by hand below, so the
    // same code serves both values of attachToParent.
    View root = inflater.inflate(R.layout.view_post_job_expired_at_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostJobExpiredAtRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookups run editText, tagsView, textInputLayout, titleLayout. For example, if only
    // titleLayout is missing, the first three succeed and the message names titleLayout.
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tagsView;
      ExpiredAtTagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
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

      // Requires a LinearLayout root; a different root type throws ClassCastException at this
      // cast.
      return new ViewPostJobExpiredAtRowBinding((LinearLayout) rootView, editText, tagsView,
          textInputLayout, titleLayout);
    }
    // Only a break reaches this line. id holds the first missing child, and getResourceName maps
    // it to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
