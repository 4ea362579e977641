/*
 * Binds the item_seeker_attendance layout, a ConstraintLayout root holding two
 * SeekerRecordElementView children, one for no-show and one for show-up counts. inflate creates
 * the view, optionally attaches it to a parent and calls bind, which resolves noShowCount then
 * showUpCount and constructs the binding only when both exist.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.SeekerRecordElementView;

public final class ItemSeekerAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekerRecordElementView noShowCount;

  @NonNull
  public final SeekerRecordElementView showUpCount;

  private ItemSeekerAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekerRecordElementView noShowCount, @NonNull SeekerRecordElementView showUpCount) {
    this.rootView = rootView;
    this.noShowCount = noShowCount;
    this.showUpCount = showUpCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekerAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekerAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seeker_attendance, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekerAttendanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Both children share one type, so only their ids tell them apart; if noShowCount is missing,
    // the block exits before showUpCount is looked up and only that first id is reported.
    missingId: {
      id = R.id.noShowCount;
      SeekerRecordElementView noShowCount = ViewBindings.findChildViewById(rootView, id);
      if (noShowCount == null) {
        break missingId;
      }

      id = R.id.showUpCount;
      SeekerRecordElementView showUpCount = ViewBindings.findChildViewById(rootView, id);
      if (showUpCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ItemSeekerAttendanceBinding((ConstraintLayout) rootView, noShowCount, showUpCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
