/*
 * Binds the view_mobile_verify_status layout, a LinearLayout root with an icon and a title text
 * view. inflate builds the tree and delegates to bind, which finds the icon and title by id and
 * throws with the resource name of the first one missing. verifiedLayout is not looked up: it is
 * the root itself, so the holder exposes the same LinearLayout through both getRoot and
 * verifiedLayout.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewMobileVerifyStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Always the same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayout verifiedLayout;

  private ViewMobileVerifyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView titleTextView,
      @NonNull LinearLayout verifiedLayout) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.verifiedLayout = verifiedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileVerifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileVerifyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mobile_verify_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMobileVerifyStatusBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.iconImageView;
      // Typed as AppCompatImageView, so a plain ImageView under this id fails the assignment with
      // ClassCastException.
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so this field reuses the root directly and can
      // never lead to the missing-view path.
      LinearLayout verifiedLayout = (LinearLayout) rootView;

      return new ViewMobileVerifyStatusBinding((LinearLayout) rootView, iconImageView, titleTextView,
          verifiedLayout);
    }
    // Only the icon or title lookup can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
