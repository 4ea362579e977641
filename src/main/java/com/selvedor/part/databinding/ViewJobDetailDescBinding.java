/*
 * Binds the job detail description layout, a LinearLayout root, to its single required text view.
 * inflate passes the new tree to bind, which either finds descTextView by id and wraps it or
 * throws with the resource name of that id.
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

public final class ViewJobDetailDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null once constructed, because bind rejects a missing view before the
   * constructor runs.
   */
  @NonNull
  public final AppCompatTextView descTextView;

  private ViewJobDetailDescBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a true attachToParent relies on a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.view_job_detail_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobDetailDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single child the reported id can only be descTextView, since it is the sole lookup.
      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      return new ViewJobDetailDescBinding((LinearLayout) rootView, descTextView);
    }
    // The name has the package:type/entry form, so the message ends in id/descTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
