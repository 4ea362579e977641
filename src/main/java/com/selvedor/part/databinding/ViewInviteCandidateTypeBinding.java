/*
 * Binds the candidate type layout, a ConstraintLayout root, to four required children: two
 * AppCompatRadioButtons, a text view and a plain View. Both inflate overloads end in bind, which
 * resolves interViewRadioButton, separator, titleTextView and workingRadioButton by id in that
 * order. The first lookup that returns null stops the sequence and leads to an exception naming
 * that id. Otherwise all four views go to the private constructor, so the public fields are never
 * null.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewInviteCandidateTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatRadioButton; a view with this id of another class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton interViewRadioButton;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatRadioButton workingRadioButton;

  private ViewInviteCandidateTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton interViewRadioButton, @NonNull View separator,
      @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatRadioButton workingRadioButton) {
    this.rootView = rootView;
    this.interViewRadioButton = interViewRadioButton;
    this.separator = separator;
    this.titleTextView = titleTextView;
    this.workingRadioButton = workingRadioButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteCandidateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteCandidateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only shapes layout params, and
    // a true attachToParent needs it non-null for the addView below.
    View root = inflater.inflate(R.layout.view_invite_candidate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInviteCandidateTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if the first radio button and workingRadioButton are both
      // missing, the first check breaks out, and only interViewRadioButton is named.
      id = R.id.interViewRadioButton;
      AppCompatRadioButton interViewRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (interViewRadioButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.workingRadioButton;
      AppCompatRadioButton workingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (workingRadioButton == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewInviteCandidateTypeBinding((ConstraintLayout) rootView, interViewRadioButton,
          separator, titleTextView, workingRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
