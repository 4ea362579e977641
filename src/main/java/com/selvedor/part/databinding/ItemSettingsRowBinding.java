/*
 * Holds typed references to the three text views of the settings-row layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from the layout resource and passes
 * it to bind. bind looks up each child by id and throws as soon as one is absent. bind can also
 * wrap a view that was inflated elsewhere. Apart from the final view references the binding keeps
 * no state, so it stays valid as long as the views it wraps do.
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

public final class ItemSettingsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView badgeTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemSettingsRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView badgeTextView, @NonNull AppCompatTextView subtitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes set on the root element are not turned into layout
    // params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching, when asked for, is done by hand below. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_settings_row, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsRowBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.badgeTextView;
      // findChildViewById searches the descendants of rootView. If rootView is not a ViewGroup it
      // finds nothing, and the id is reported as missing.
      AppCompatTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes bind received the layout's LinearLayout root. Any other root type throws
      // a ClassCastException, but only after all three lookups succeed.
      return new ItemSettingsRowBinding((LinearLayout) rootView, badgeTextView, subtitleTextView,
          titleTextView);
    }
    // id still holds the lookup that failed. For a layout lacking only subtitleTextView, the
    // message gives that id's full resource name and not the names of the views already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
