/*
 * Binds the item_log_in_hint_view layout: a FrameLayout root wrapping one LogInHintView. inflate
 * creates the view against the optional parent, adds it to that parent only when requested, and
 * defers to bind, which resolves the hint view by id and stores it with the root.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.LogInHintView;

public final class ItemLogInHintViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LogInHintView hintView;

  private ItemLogInHintViewBinding(@NonNull FrameLayout rootView,
      @NonNull LogInHintView hintView) {
    this.rootView = rootView;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogInHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogInHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_in_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogInHintViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hintView;
      // If a view with this id exists but is not a LogInHintView, the assignment fails with a
      // ClassCastException rather than reaching the missing-view error below.
      LogInHintView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      return new ItemLogInHintViewBinding((FrameLayout) rootView, hintView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in, for example, id/hintView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
