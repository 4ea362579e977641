/*
 * Holds the view tree of the fragment_invite_candidate layout, with a hint text view, a progress
 * bar, a recycler view and a toolbar as final fields. Unlike the toolbar bindings that wrap an
 * included layout, the toolbar here is a plain Toolbar view found directly by id. Either inflate
 * overload ends in bind. bind resolves the four children in order and only constructs the object
 * once all are found, so every field is non-null. A missing child ends in a NullPointerException
 * carrying that child's resource name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selvedor.part.R;

/**
 * A view binding for views defined in the file layout/fragment_invite_candidate.xml. To use the
 * binder:
 *
 * <pre>
 *   FragmentInviteCandidateBinding binding = FragmentInviteCandidateBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class FragmentInviteCandidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invitationHintTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after the null checks have passed.
   */
  private FragmentInviteCandidateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invitationHintTextView, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.invitationHintTextView = invitationHintTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. addView attaches
    // the root when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_invite_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteCandidateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.invitationHintTextView;
      // Lookups run in field order. If progressBar and toolbar are both missing, the break happens
      // with id set to R.id.progressBar, and only that name is reported.
      TextView invitationHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (invitationHintTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new FragmentInviteCandidateBinding((LinearLayout) rootView, invitationHintTextView,
          progressBar, recyclerView, toolbar);
    }
    // Only reached via break. getResourceName gives the package:id/entry form of the failing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
