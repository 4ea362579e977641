/*
 * Binds the term selection layout, a LinearLayout root with one included tag group. inflate
 * produces a detached root and optionally appends it to a parent. bind then looks up the include
 * by id, wraps it in a FilterTagViewBinding and builds the binding, or throws naming the id if the
 * include is absent.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

/**
 * A view binding for views defined in the file layout/dialog_fragment_term_selection.xml. To use
 * the binder:
 *
 * <pre>
 *   DialogFragmentTermSelectionBinding binding =
 *       DialogFragmentTermSelectionBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class DialogFragmentTermSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers reach the TagView through tagGroupView.getRoot(); this class exposes no other child.
   */
  @NonNull
  public final FilterTagViewBinding tagGroupView;

  private DialogFragmentTermSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FilterTagViewBinding tagGroupView) {
    this.rootView = rootView;
    this.tagGroupView = tagGroupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTermSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTermSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_term_selection, parent, false);
    if (attachToParent) {
      // addView appends the root at the end of the parent's children; passing true with a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTermSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tagGroupView;
      // The include is found as a plain View, and its TagView type is checked only when it is
      // wrapped.
      View tagGroupView = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupView == null) {
        break missingId;
      }
      FilterTagViewBinding binding_tagGroupView = FilterTagViewBinding.bind(tagGroupView);

      return new DialogFragmentTermSelectionBinding((LinearLayout) rootView, binding_tagGroupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
