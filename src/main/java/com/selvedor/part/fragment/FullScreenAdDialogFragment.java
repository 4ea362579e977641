/*
 * Shows a full-screen, transparent dialog that cannot be cancelled, loads a URL into a bridged web
 * view and hosts a native ad view. newInstance puts the URL in the arguments; onCreateView binds
 * the views, reads the URL, then creates a FullScreenAdsPresenter with the web view and close
 * button. The presenter reports job applications and close requests. These events, close-button
 * taps and the native ad view's creation are forwarded to the callbacks set through setCallbacks.
 */
package com.selvedor.part.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseDialogFragment;
import com.selvedor.part.presenter.FullScreenAdsPresenter;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class FullScreenAdDialogFragment extends BaseDialogFragment {

  public static final String DATA_KEY = "DATA_KEY";
  @BindView(R.id.webView) WVJBWebView webView;
  @BindView(R.id.nativeAdView) NativeAdView nativeAdView;
  @BindView(R.id.closeButton) AppCompatImageButton closeButton;
  FullScreenAdsPresenter adsPresenter;
  FullScreenAdDialogFragmentCallbacks callbacks;
  String loadUrl;

  public static FullScreenAdDialogFragment newInstance(String url) {

    FullScreenAdDialogFragment fragment = new FullScreenAdDialogFragment();

    Bundle bundle = new Bundle();
    bundle.putString(DATA_KEY, url);
    fragment.setArguments(bundle);

    return fragment;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    // Neither the back key nor an outside tap dismisses the dialog, so closing depends on the host
    // acting on onClickClose.
    dialog.setCanceledOnTouchOutside(false);
    setCancelable(false);

    // An empty root that fills the screen gives the window content before the fragment's own view
    // is attached.
    FrameLayout root = new FrameLayout(getActivity());
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    root.setLayoutParams(layoutParams);

    // The title feature must be requested before setContentView, or the request fails.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(root);
    // The transparent window background removes the default dialog frame, so only the inflated
    // layout is drawn.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // Stretches the window to the full screen width and height.
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    return dialog;
  }

  @Nullable
  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.dialog_fragment_full_screen_ad, container, false);

    ButterKnife.bind(this, fragmentView);

    // Read before setUpPresenter, which loads this URL.
    this.loadUrl = getArguments().getString(DATA_KEY);

    setUpPresenter();
    setUpButton();

    return fragmentView;
  }

  private void setUpButton() {
    closeButton.setOnClickListener(view -> {
      if (callbacks != null) {
        callbacks.onClickClose(this);
      }
    });
  }

  private void setUpPresenter() {
    // The views are set up before the URL loads, and the presenter callbacks read the callbacks
    // field when an event fires, so a later setCallbacks still receives apply and close events.
    adsPresenter = new FullScreenAdsPresenter(webView, closeButton);
    adsPresenter.setUpViews();
    adsPresenter.loadWebWithUrl(loadUrl);
    adsPresenter.setPresenterCallbacks(new FullScreenAdsPresenter.FullScreenAdsPresenterCallbacks() {
      // The job string is passed through unchanged; the host interface calls it a job JSON object.
      @Override public void onApplyJob(String job) {
        if (callbacks != null) {
          callbacks.onClickApplyJob(FullScreenAdDialogFragment.this, job);
        }
      }

      @Override public void onClose() {
        if (callbacks != null) {
          callbacks.onClickClose(FullScreenAdDialogFragment.this);
        }
      }
    });
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires once per view creation, so callbacks set after this point never receive the native ad
    // view.
    if (callbacks != null) {
      callbacks.onNativeAdViewCreated(this.nativeAdView);
    }
  }

  // ================================================================================
  // Setter / Getter
  // ================================================================================

  public void setCallbacks(FullScreenAdDialogFragmentCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  // ================================================================================
  // Interfaces
  // ================================================================================

  public interface FullScreenAdDialogFragmentCallbacks {
    void onClickApplyJob(FullScreenAdDialogFragment adDialogFragment, String jobJsonObject);
    void onClickClose(FullScreenAdDialogFragment adDialogFragment);
    void onNativeAdViewCreated(NativeAdView adView);
  }

}
