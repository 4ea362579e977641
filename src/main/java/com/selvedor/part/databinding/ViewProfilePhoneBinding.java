/*
 * Wraps the inflated profile phone view in a holder that gives typed access to its single
 * TextInputEditText under a LinearLayout root. inflate creates the tree and passes the root to
 * bind, which can also be called directly on an existing root. bind finds the edit text by id or
 * throws a NullPointerException naming that id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public final class ViewProfilePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  private ViewProfilePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the phone root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is the phone root. Attachment is done
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so it is the only id an exception from bind can report.
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewProfilePhoneBinding((LinearLayout) rootView, editText);
    }
    // Only a break leads here, with id set to the edit text's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
