/*
 * Wraps a layout whose root is a RejectMessageView. inflate builds
 * R.layout.model_reject_message_view and passes it to bind. bind throws
 * NullPointerException("rootView") on null and otherwise casts, so the custom view comes back
 * typed from getRoot.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.RejectMessageView;

public final class ModelRejectMessageViewBinding implements ViewBinding {
  @NonNull
  private final RejectMessageView rootView;

  private ModelRejectMessageViewBinding(@NonNull RejectMessageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RejectMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelRejectMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelRejectMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_reject_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelRejectMessageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    return new ModelRejectMessageViewBinding((RejectMessageView) rootView);
  }
}
