/*
 * Wraps the inflated post-job term row in a holder that gives typed access to its two radio
 * buttons, the separator view between them and the title layout. Inflation always passes through
 * bind, which resolves the four children by id in a fixed order. The first one not found stops the
 * lookup and raises a NullPointerException naming that id, so a returned binding never holds a
 * null view. Callers pick either inflate overload to create a new row, or call bind on a row that
 * is already inflated.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public final class ViewPostJobTermRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton longTermButton;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatRadioButton shortTermButton;

  @NonNull
  public final PostJobFieldTitleLayout titleLayout;

  private ViewPostJobTermRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton longTermButton, @NonNull View separator,
      @NonNull AppCompatRadioButton shortTermButton, @NonNull PostJobFieldTitleLayout titleLayout) {
    this.rootView = rootView;
    this.longTermButton = longTermButton;
    this.separator = separator;
    this.shortTermButton = shortTermButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostJobTermRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the new row is detached and has no container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostJobTermRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so inflate returns the row root. Adding to the parent
    // happens afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_post_job_term_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostJobTermRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is longTermButton, separator, shortTermButton, titleLayout. If only
      // shortTermButton and titleLayout are absent, the message names shortTermButton.
      id = R.id.longTermButton;
      AppCompatRadioButton longTermButton = ViewBindings.findChildViewById(rootView, id);
      if (longTermButton == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as a plain View, so any widget with this id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shortTermButton;
      AppCompatRadioButton shortTermButton = ViewBindings.findChildViewById(rootView, id);
      if (shortTermButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      PostJobFieldTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ViewPostJobTermRowBinding((LinearLayout) rootView, longTermButton, separator,
          shortTermButton, titleLayout);
    }
    // Only reached after a break, with id still set to the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
