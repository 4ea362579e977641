/*
 * Wraps the root of view_resume_work_experience_empty, a LinearLayout with no bound children, so
 * the binding holds only that root.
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

public final class ViewResumeWorkExperienceEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewResumeWorkExperienceEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeWorkExperienceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeWorkExperienceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.view_resume_work_experience_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeWorkExperienceEmptyBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, since callers that ignore it would
    // otherwise get a vaguer failure; a non-LinearLayout root fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewResumeWorkExperienceEmptyBinding((LinearLayout) rootView);
  }
}
