/*
 * Gives typed access to the view_company_document layout: a LinearLayout root with two
 * AppCompatImageView children, addImageButton and thumbImageView. inflate creates the tree,
 * optionally adds it to a parent, and then calls bind. bind resolves addImageButton before
 * thumbImageView and throws a NullPointerException naming the first ID it cannot find.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewCompanyDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addImageButton;

  @NonNull
  public final AppCompatImageView thumbImageView;

  private ViewCompanyDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addImageButton, @NonNull AppCompatImageView thumbImageView) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachToRoot is false so the result is the
    // inflated root.
    View root = inflater.inflate(R.layout.view_company_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addImageButton;
      // addImageButton is typed as an image view, so a view of another class carrying this ID
      // throws ClassCastException at this assignment.
      AppCompatImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      AppCompatImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      // Only reached when both lookups return views.
      return new ViewCompanyDocumentBinding((LinearLayout) rootView, addImageButton,
          thumbImageView);
    }
    // Turns the int ID into its full resource name, such as com.selvedor.part:id/thumbImageView,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
