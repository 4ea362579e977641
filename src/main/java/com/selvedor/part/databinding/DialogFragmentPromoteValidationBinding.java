/*
 * Binds the promote validation dialog layout: a ConstraintLayout root with two LinearLayouts and a
 * verify Button. inflate always creates the tree detached, optionally appends it to a parent, then
 * hands it to bind. bind resolves buttonLayout, infoLayout and verifyButton by id and builds the
 * binding only if all three exist.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

/**
 * A view binding for views defined in the file layout/dialog_fragment_promote_validation.xml. To
 * use the binder:
 *
 * <pre>
 *   DialogFragmentPromoteValidationBinding binding =
 *       DialogFragmentPromoteValidationBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class DialogFragmentPromoteValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The binding sets no listener or state on this Button; it only holds the reference.
   */
  @NonNull
  public final Button verifyButton;

  private DialogFragmentPromoteValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout infoLayout,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.infoLayout = infoLayout;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPromoteValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back unattached and with no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPromoteValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_promote_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPromoteValidationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets one throw site serve all three lookups. A break jumps to it with id
    // naming the missing view, for example R.id.infoLayout if buttonLayout was found but
    // infoLayout was not.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogFragmentPromoteValidationBinding((ConstraintLayout) rootView, buttonLayout,
          infoLayout, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends with the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
