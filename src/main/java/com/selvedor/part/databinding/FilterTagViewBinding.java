/*
 * Wraps a view whose root is a TagView and that has no children to look up. It is used on its own
 * and also nested inside other bindings, through bind on an included view. bind checks only for
 * null and casts, so any view that is not a TagView fails with ClassCastException.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cunoraz.tagview.TagView;
import com.selvedor.part.R;

/**
 * A view binding for views defined in the file layout/filter_tag_view.xml. To use the binder:
 *
 * <pre>
 *   FilterTagViewBinding binding = FilterTagViewBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class FilterTagViewBinding implements ViewBinding {
  @NonNull
  private final TagView rootView;

  private FilterTagViewBinding(@NonNull TagView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTagViewBinding bind(@NonNull View rootView) {
    // The null check is explicit because there is no id lookup here that would catch a null root;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterTagViewBinding((TagView) rootView);
  }
}
