/*
 * Binds the view_requried_field_hint layout. The layout has no child ids to resolve, so the
 * binding keeps only its LinearLayout root. The inflate overloads inflate the layout and pass the
 * root to bind, which checks it for null and casts it.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedor.part.R;

public final class ViewRequriedFieldHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewRequriedFieldHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequriedFieldHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRequriedFieldHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_requried_field_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRequriedFieldHintBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. This explicit check makes a null root fail at once
    // with a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ViewRequriedFieldHintBinding((LinearLayout) rootView);
  }
}
