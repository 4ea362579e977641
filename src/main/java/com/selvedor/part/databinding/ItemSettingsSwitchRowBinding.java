/*
 * Wraps the switch variant of the settings row: a ConstraintLayout root holding a title, a
 * subtitle and a SwitchCompat. inflate builds the tree from the layout resource and hands it to
 * bind. bind resolves each child by id in a fixed order and throws on the first one it cannot
 * find. bind may also wrap a view inflated elsewhere. Only final view references are stored, so
 * the binding carries no state of its own.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemSettingsSwitchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemSettingsSwitchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subtitleTextView, @NonNull SwitchCompat switchCompat,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.switchCompat = switchCompat;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view and makes it return the layout root
    // itself. parent, when non-null, is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.item_settings_switch_row, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSwitchRowBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Lookups run subtitle, then switch, then title. The order only decides which id is named
      // when several views are absent.
      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type fails here with a
      // ClassCastException.
      return new ItemSettingsSwitchRowBinding((ConstraintLayout) rootView, subtitleTextView,
          switchCompat, titleTextView);
    }
    // getResourceName turns the saved int id into its full resource name. When only the switch is
    // absent, the message is "Missing required view with ID: " followed by the resource name of
    // switchCompat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
