/*
 * Binds the fragment_posted_job_segment layout, whose root is a FrameLayout. It exposes a
 * LogInHintView, a floating action button, a TabLayout, a Toolbar and a ViewPager as final fields.
 * The inflate overloads create the tree and delegate to bind. bind locates the five children by id
 * in order and constructs the instance only when all are present, so no field is ever null. No
 * included layouts are bound here. A missing child produces a NullPointerException naming its id.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selvedor.part.R;
import com.selvedor.part.view.custom.LogInHintView;

/**
 * A view binding for views defined in the file layout/fragment_posted_job_segment.xml. To use the
 * binder:
 *
 * <pre>
 *   FragmentPostedJobSegmentBinding binding = FragmentPostedJobSegmentBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class FragmentPostedJobSegmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LogInHintView logInHintView;

  @NonNull
  public final FloatingActionButton postJobFAB;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only reachable from bind, once all five lookups have succeeded.
   */
  private FragmentPostedJobSegmentBinding(@NonNull FrameLayout rootView,
      @NonNull LogInHintView logInHintView, @NonNull FloatingActionButton postJobFAB,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.logInHintView = logInHintView;
    this.postJobFAB = postJobFAB;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostedJobSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostedJobSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params, since attachToRoot is false.
    // Attaching is done by addView, which throws NullPointerException if parent is null and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_posted_job_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostedJobSegmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logInHintView;
      // The search order sets which name is reported. With both tabLayout and viewPager missing,
      // the break occurs at tabLayout, so that name appears in the message.
      LogInHintView logInHintView = ViewBindings.findChildViewById(rootView, id);
      if (logInHintView == null) {
        break missingId;
      }

      id = R.id.postJobFAB;
      FloatingActionButton postJobFAB = ViewBindings.findChildViewById(rootView, id);
      if (postJobFAB == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new FragmentPostedJobSegmentBinding((FrameLayout) rootView, logInHintView, postJobFAB,
          tabLayout, toolbar, viewPager);
    }
    // Only a break reaches here. The failing id is expanded to package:id/entry for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
