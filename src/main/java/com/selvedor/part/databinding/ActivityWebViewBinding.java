/*
 * Binds the web view layout: inflate builds the view tree from R.layout.activity_web_view, and
 * bind pulls out the ProgressBar and WVJBWebView beneath a LinearLayout root. The instance keeps
 * only references, set once in the private constructor, and exposes the two children as public
 * final fields.
 */
package com.selvedor.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvedor.part.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * A view binding for views defined in the file layout/activity_web_view.xml. To use the binder:
 *
 * <pre>
 *   ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WVJBWebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WVJBWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the parent's last child;
    // a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go progress_bar and then webView, and that order decides which id the exception
      // reports when more than one is missing.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WVJBWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, for example
      // when bind is handed a different layout's root.
      return new ActivityWebViewBinding((LinearLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
