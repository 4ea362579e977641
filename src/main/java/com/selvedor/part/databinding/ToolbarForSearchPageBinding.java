/*
 * Binds the toolbar_for_search_page layout, a PartToolbar root holding a search EditText. inflate
 * creates the tree and calls bind, which finds the EditText by ID, reuses the root as toolbar and
 * hands both to the private constructor.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.PartToolbar;

public final class ToolbarForSearchPageBinding implements ViewBinding {
  @NonNull
  private final PartToolbar rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final PartToolbar toolbar;

  private ToolbarForSearchPageBinding(@NonNull PartToolbar rootView,
      @NonNull EditText searchEditText, @NonNull PartToolbar toolbar) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public PartToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarForSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarForSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_for_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarForSearchPageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // With a single lookup, the only ID that can reach the exception below is searchEditText.
    missingId: {
      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // toolbar and rootView are the same PartToolbar; the cast throws ClassCastException for any
      // other root type.
      PartToolbar toolbar = (PartToolbar) rootView;

      return new ToolbarForSearchPageBinding((PartToolbar) rootView, searchEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
