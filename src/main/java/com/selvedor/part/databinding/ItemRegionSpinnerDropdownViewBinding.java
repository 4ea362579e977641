/*
 * Binds the item_region_spinner_dropdown_view layout, a lone TextView root. The inflate overloads
 * create it, optionally add it to the given parent and pass it to bind, which exposes that one
 * view under both getRoot and textView.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;

public final class ItemRegionSpinnerDropdownViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemRegionSpinnerDropdownViewBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionSpinnerDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region_spinner_dropdown_view, parent, false);
    if (attachToParent) {
      // addView is called only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionSpinnerDropdownViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the root is the only view in the layout, textView is a cast of rootView, not a child
    // lookup; getRoot and textView always return the same object.
    TextView textView = (TextView) rootView;

    return new ItemRegionSpinnerDropdownViewBinding((TextView) rootView, textView);
  }
}
