/*
 * Binds a control bar: a negative button, a positive button and a separator view inside a
 * FrameLayout root. inflate creates the tree from the layout resource and hands it to bind. bind
 * resolves the three children by id and throws with the name of the first one missing. The binding
 * holds only final view references and no other state.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class LayoutControlBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * separator is held as a plain View, so any view class at that id is accepted.
   */
  @NonNull
  public final View separator;

  private LayoutControlBarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton, @NonNull View separator) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the bar's own root. The parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_control_bar, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlBarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.negativeButton;
      // The buttons are typed as TextView, so a TextView or any subclass placed at these ids
      // satisfies the lookup.
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed.
      return new LayoutControlBarBinding((FrameLayout) rootView, negativeButton, positiveButton,
          separator);
    }
    // The message reports the resource name of the single id that failed, even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
