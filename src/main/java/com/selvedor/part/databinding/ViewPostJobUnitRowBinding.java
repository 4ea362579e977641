/*
 * Wraps the inflated post-job unit row in a holder that gives typed access to its spinner field
 * layout and the text view beside it. inflate builds the view tree and passes its root to bind,
 * which is also callable on its own for an existing root. bind resolves the two children by id and
 * returns the holder only when both exist; otherwise it throws naming the missing id.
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
import com.selvedor.part.layout.PostJobSpinnerFieldLayout;

public final class ViewPostJobUnitRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostJobSpinnerFieldLayout companySpinnerLayout;

  @NonNull
  public final TextView createCompanyTextView;

  private ViewPostJobUnitRowBinding(@NonNull LinearLayout rootView,
      @NonNull PostJobSpinnerFieldLayout companySpinnerLayout,
      @NonNull TextView createCompanyTextView) {
    this.rootView = rootView;
    this.companySpinnerLayout = companySpinnerLayout;
    this.createCompanyTextView = createCompanyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostJobUnitRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and its layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostJobUnitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_post_job_unit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostJobUnitRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // companySpinnerLayout is checked first, so if both children are missing the exception names
      // it.
      id = R.id.companySpinnerLayout;
      PostJobSpinnerFieldLayout companySpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (companySpinnerLayout == null) {
        break missingId;
      }

      id = R.id.createCompanyTextView;
      TextView createCompanyTextView = ViewBindings.findChildViewById(rootView, id);
      if (createCompanyTextView == null) {
        break missingId;
      }

      // ClassCastException results if the inflated root is not a LinearLayout.
      return new ViewPostJobUnitRowBinding((LinearLayout) rootView, companySpinnerLayout,
          createCompanyTextView);
    }
    // After a break, id holds the id of the child that was not found. Its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
