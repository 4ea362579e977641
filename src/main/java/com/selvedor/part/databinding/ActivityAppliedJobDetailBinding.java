/*
 * Binds the activity_applied_job_detail layout to a floating action button and an Epoxy recycler
 * view. inflate produces a detached root, attaches it if asked, and passes it to bind. bind looks
 * up both children in a fixed order and throws NullPointerException naming the first missing id.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvedor.part.R;

/**
 * Both child fields are guaranteed non-null, since the private constructor runs only after both
 * lookups succeed.
 */
public final class ActivityAppliedJobDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton chatRoomFAB;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityAppliedJobDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton chatRoomFAB, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.chatRoomFAB = chatRoomFAB;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppliedJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppliedJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.activity_applied_job_detail, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppliedJobDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // pointing at the absent view.
    missingId: {
      id = R.id.chatRoomFAB;
      FloatingActionButton chatRoomFAB = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomFAB == null) {
        break missingId;
      }

      // Reached only after chatRoomFAB was found, so a missing recyclerView is the one named in
      // the exception.
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAppliedJobDetailBinding((LinearLayout) rootView, chatRoomFAB,
          recyclerView);
    }
    // For example, if chatRoomFAB is missing, id is still R.id.chatRoomFAB and its resource name
    // is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
