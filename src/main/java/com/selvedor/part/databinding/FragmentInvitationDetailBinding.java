/*
 * Wraps the fragment_invitation_detail layout and exposes its recycler view and the binding of its
 * included toolbar. Both inflate overloads build the tree and end in bind. bind finds each child
 * by id and builds the nested ToolbarNormalLayoutBinding. Only when both are present does it
 * construct the instance, so neither field is ever null. If a child is missing, bind throws a
 * NullPointerException naming that child.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selvedor.part.R;

/**
 * A view binding for views defined in the file layout/fragment_invitation_detail.xml. To use the
 * binder:
 *
 * <pre>
 *   FragmentInvitationDetailBinding binding = FragmentInvitationDetailBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class FragmentInvitationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Holds the binding of the included layout, not a view. Use toolbarLayout.getRoot() for the
   * view itself.
   */
  @NonNull
  public final ToolbarNormalLayoutBinding toolbarLayout;

  private FragmentInvitationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ToolbarNormalLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, because attachToRoot is false. Attaching
    // happens through addView, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_invitation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // recyclerView is checked first. If it and toolbarLayout are both absent, the message names
      // recyclerView.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Failures while binding the toolbar's own children come from this call, not from the
      // missingId block below.
      ToolbarNormalLayoutBinding binding_toolbarLayout = ToolbarNormalLayoutBinding.bind(toolbarLayout);

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentInvitationDetailBinding((LinearLayout) rootView, recyclerView,
          binding_toolbarLayout);
    }
    // id holds whichever lookup broke out last. getResourceName expands it to package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
