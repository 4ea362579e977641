/*
 * Wraps the inflated profile birthday view in a holder that gives typed access to its edit text,
 * the hint text view and the surrounding text input layout. inflate builds the tree and passes the
 * root to bind. bind can also wrap a root that is already inflated. bind looks up the three
 * children by id in a fixed order and throws a NullPointerException naming the first missing id.
 * As a result, a returned binding holds no null view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;

public final class ViewProfileBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewProfileBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText, @NonNull AppCompatTextView hintTextView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.hintTextView = hintTextView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a free-standing root that the caller adds wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. The parent, if any, only
    // supplies layout params until addView below runs.
    View root = inflater.inflate(R.layout.view_profile_birthday, parent, false);
    // addView is called on parent, so requesting attachment with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBirthdayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is editText, hintTextView, textInputLayout. If editText exists but the other two do
      // not, the message names hintTextView.
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      AppCompatTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewProfileBirthdayBinding((LinearLayout) rootView, editText, hintTextView,
          textInputLayout);
    }
    // Only a break gets here; id is the first child id that lookup failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
