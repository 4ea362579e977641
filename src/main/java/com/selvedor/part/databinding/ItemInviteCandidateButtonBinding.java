/*
 * Inflates the item_invite_candidate_button layout, a LinearLayout around one AppCompatButton, and
 * exposes the button through a holder. inflate ends in bind, which requires the button and
 * otherwise throws a NullPointerException carrying its resource name.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

public final class ItemInviteCandidateButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton inviteButton;

  /**
   * Reached only from bind after the button lookup has succeeded.
   */
  private ItemInviteCandidateButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton inviteButton) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCandidateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCandidateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. addView below does the attaching, so the
    // returned view stays the inflated root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_invite_candidate_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCandidateButtonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one is named in the exception.
    int id;
    // Breaking out skips the return and reaches the throw. id still holds R.id.inviteButton there,
    // so the message ends in a name such as com.selvedor.part:id/inviteButton.
    missingId: {
      id = R.id.inviteButton;
      AppCompatButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemInviteCandidateButtonBinding((LinearLayout) rootView, inviteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
