/*
 * Wraps the item_load_earlier_message layout, whose only bound view is its LinearLayout root. Both
 * inflate overloads create the view without attaching it, add it to the parent only when asked,
 * and pass it to bind, which checks for null and casts.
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

public final class ItemLoadEarlierMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadEarlierMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadEarlierMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadEarlierMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_load_earlier_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadEarlierMessageBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an exception naming rootView; a root of
    // another type fails at the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoadEarlierMessageBinding((LinearLayout) rootView);
  }
}
