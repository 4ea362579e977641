/*
 * Gives typed access to the view_expired_at_tags layout: a LinearLayout root with four
 * AppCompatTextViews, three custom tags and one default tag. bind resolves customTag1, customTag2,
 * customTag3 and defaultTag in that order under the root. It throws a NullPointerException naming
 * the first absent one, so a successful bind guarantees all four fields are set.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewExpiredAtTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView customTag1;

  @NonNull
  public final AppCompatTextView customTag2;

  @NonNull
  public final AppCompatTextView customTag3;

  @NonNull
  public final AppCompatTextView defaultTag;

  private ViewExpiredAtTagsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView customTag1, @NonNull AppCompatTextView customTag2,
      @NonNull AppCompatTextView customTag3, @NonNull AppCompatTextView defaultTag) {
    this.rootView = rootView;
    this.customTag1 = customTag1;
    this.customTag2 = customTag2;
    this.customTag3 = customTag3;
    this.defaultTag = defaultTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpiredAtTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpiredAtTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; it is only added to when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_expired_at_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpiredAtTagsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: if customTag2 and defaultTag are both
    // missing, the break at customTag2 fires first and the message names customTag2.
    missingId: {
      id = R.id.customTag1;
      // A view with this ID that is not an AppCompatTextView makes this assignment throw
      // ClassCastException.
      AppCompatTextView customTag1 = ViewBindings.findChildViewById(rootView, id);
      if (customTag1 == null) {
        break missingId;
      }

      id = R.id.customTag2;
      AppCompatTextView customTag2 = ViewBindings.findChildViewById(rootView, id);
      if (customTag2 == null) {
        break missingId;
      }

      id = R.id.customTag3;
      AppCompatTextView customTag3 = ViewBindings.findChildViewById(rootView, id);
      if (customTag3 == null) {
        break missingId;
      }

      id = R.id.defaultTag;
      AppCompatTextView defaultTag = ViewBindings.findChildViewById(rootView, id);
      if (defaultTag == null) {
        break missingId;
      }

      // Reached only with all four tags found; the root must be a LinearLayout for this cast.
      return new ViewExpiredAtTagsBinding((LinearLayout) rootView, customTag1, customTag2,
          customTag3, defaultTag);
    }
    // For example, a missing defaultTag with all custom tags present gives "Missing required view
    // with ID: com.selvedor.part:id/defaultTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
