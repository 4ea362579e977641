/*
 * Wraps the view tree of the fragment_create_company layout and exposes its required children as
 * final fields. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * child by id, binds the included toolbar through ToolbarNormalLayoutBinding, and only then calls
 * the private constructor, so every field of a returned instance is non-null. bind can also be
 * called directly on a tree inflated elsewhere. The first missing child stops the lookup and is
 * reported as a NullPointerException naming its id.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

/**
 * A view binding for views defined in the file layout/fragment_create_company.xml. To use the
 * binder:
 *
 * <pre>
 *   FragmentCreateCompanyBinding binding = FragmentCreateCompanyBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class FragmentCreateCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addImageButton;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView thumbImageView;

  /**
   * Holds the binding of the included layout, not a view. Use toolbarLayout.getRoot() for the
   * view itself.
   */
  @NonNull
  public final ToolbarNormalLayoutBinding toolbarLayout;

  @NonNull
  public final TextInputEditText vatNumberEditText;

  /**
   * Private, so instances only come from bind, after every required view has been found.
   */
  private FragmentCreateCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addImageButton, @NonNull TextInputEditText addressEditText,
      @NonNull TextInputEditText nameEditText, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView thumbImageView, @NonNull ToolbarNormalLayoutBinding toolbarLayout,
      @NonNull TextInputEditText vatNumberEditText) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.addressEditText = addressEditText;
    this.nameEditText = nameEditText;
    this.progressBar = progressBar;
    this.thumbImageView = thumbImageView;
    this.toolbarLayout = toolbarLayout;
    this.vatNumberEditText = vatNumberEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does any attaching. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addImageButton;
      // Views are checked in field order. If both nameEditText and vatNumberEditText are missing,
      // id still holds R.id.nameEditText at the break, so only that name is reported.
      AppCompatImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumbImageView;
      AppCompatImageView thumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include's root gets its own binding. Any exception from that call propagates before
      // vatNumberEditText is looked up.
      ToolbarNormalLayoutBinding binding_toolbarLayout = ToolbarNormalLayoutBinding.bind(toolbarLayout);

      id = R.id.vatNumberEditText;
      TextInputEditText vatNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (vatNumberEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentCreateCompanyBinding((LinearLayout) rootView, addImageButton,
          addressEditText, nameEditText, progressBar, thumbImageView, binding_toolbarLayout,
          vatNumberEditText);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
