/*
 * Binds the item_company_page_job_header_view layout, which exposes only its FrameLayout root.
 * inflate creates the view and bind wraps it without looking up any child views.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;

public final class ItemCompanyPageJobHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the root is stored, because this binding has no child fields.
   */
  private ItemCompanyPageJobHeaderViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyPageJobHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyPageJobHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout itself; when attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_page_job_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyPageJobHeaderViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation here: a null root
    // throws with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a FrameLayout.
    return new ItemCompanyPageJobHeaderViewBinding((FrameLayout) rootView);
  }
}
