/*
 * Binds the resume preview dialog layout, whose LinearLayout root holds a single ResumeLayout.
 * bind requires that one child and otherwise throws with its resource name. Both inflate overloads
 * inflate the layout detached and pass the root to bind.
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
import com.selvedor.part.layout.ResumeLayout;

/**
 * A view binding for views defined in the file layout/dialog_preview_resume.xml. To use the
 * binder:
 *
 * <pre>
 *   DialogPreviewResumeBinding binding = DialogPreviewResumeBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class DialogPreviewResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; the ResumeLayout is reached directly as its own class, not through a
   * nested binding.
   */
  @NonNull
  public final ResumeLayout resumeLayout;

  private DialogPreviewResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ResumeLayout resumeLayout) {
    this.rootView = rootView;
    this.resumeLayout = resumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout's root rather than parent, and bind
    // receives the LinearLayout it casts to.
    View root = inflater.inflate(R.layout.dialog_preview_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewResumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.resumeLayout;
      ResumeLayout resumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a LinearLayout.
      return new DialogPreviewResumeBinding((LinearLayout) rootView, resumeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
