/*
 * Gives typed access to the views of the activity_account_settings layout. inflate creates the
 * view tree and hands its root to bind, which looks up the four required children by id. If any
 * child is missing, bind stops at that id and throws a NullPointerException naming it, so a
 * returned binding never holds a null view.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.AccountVerifyStatusView;
import com.selvedor.part.view.custom.ProfileEditText;

/**
 * Fields are final and set once in the private constructor, which only bind calls after all
 * lookups succeed.
 */
public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountVerifyStatusView accountVerifyStatusView;

  @NonNull
  public final ProfileEditText emailEditText;

  @NonNull
  public final ProfileEditText phoneEditText;

  @NonNull
  public final TextView verifyPhoneButton;

  private ActivityAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AccountVerifyStatusView accountVerifyStatusView,
      @NonNull ProfileEditText emailEditText, @NonNull ProfileEditText phoneEditText,
      @NonNull TextView verifyPhoneButton) {
    this.rootView = rootView;
    this.accountVerifyStatusView = accountVerifyStatusView;
    this.emailEditText = emailEditText;
    this.phoneEditText = phoneEditText;
    this.verifyPhoneButton = verifyPhoneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned View is the layout's own root rather
    // than the parent. parent is used only for layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Only a full
    // success returns from inside it.
    missingId: {
      id = R.id.accountVerifyStatusView;
      AccountVerifyStatusView accountVerifyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (accountVerifyStatusView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      ProfileEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      ProfileEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.verifyPhoneButton;
      TextView verifyPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityAccountSettingsBinding((LinearLayout) rootView, accountVerifyStatusView,
          emailEditText, phoneEditText, verifyPhoneButton);
    }
    // id still holds the last id tried, which is the missing one. For example, if phoneEditText is
    // absent, the message ends with that id's full resource name in package:id/phoneEditText form.
    // The local String may reuse the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
