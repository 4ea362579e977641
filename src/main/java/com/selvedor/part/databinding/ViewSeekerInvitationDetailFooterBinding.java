/*
 * Binds the view_seeker_invitation_detail_footer layout: a ConstraintLayout root with two text
 * views and an icon, all required. inflate creates the layout and passes the root to bind. bind
 * resolves the three children by id in declaration order, hintTextView then hintTitle then
 * infoIcon. If any lookup returns null, the first missing one is reported in a
 * NullPointerException.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ViewSeekerInvitationDetailFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final AppCompatTextView hintTitle;

  @NonNull
  public final AppCompatImageView infoIcon;

  private ViewSeekerInvitationDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hintTextView, @NonNull AppCompatTextView hintTitle,
      @NonNull AppCompatImageView infoIcon) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.hintTitle = hintTitle;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeekerInvitationDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeekerInvitationDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the addView below does it only when asked, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.view_seeker_invitation_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeekerInvitationDetailFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is reassigned before every lookup, a break always leaves the id of the view just
    // searched, for example R.id.hintTitle when only that view is absent.
    missingId: {
      id = R.id.hintTextView;
      AppCompatTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      AppCompatTextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // Only reached after all three views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ViewSeekerInvitationDetailFooterBinding((ConstraintLayout) rootView, hintTextView,
          hintTitle, infoIcon);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
