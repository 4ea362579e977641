/*
 * Wraps the inflated profile experience title view in a holder with no child references, so it
 * carries only the root LinearLayout. inflate creates the tree and passes the root to bind. bind
 * checks the root for null and casts it, with no lookups by id.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;

public final class ViewProfileExperienceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewProfileExperienceTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileExperienceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the title root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileExperienceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the returned view is the title root. A requested attach is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_experience_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileExperienceTitleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null root
    // into a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the cast is the only other check: a non-LinearLayout root
    // throws ClassCastException.
    return new ViewProfileExperienceTitleBinding((LinearLayout) rootView);
  }
}
