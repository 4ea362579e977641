/*
 * Shows a screen of engineering actions built by an EngineerFunctionController in a recycler view,
 * and routes the controller's click callbacks back into the activity. onCreate binds the views,
 * creates the controller, attaches its adapter to the list and only then requests a model build.
 * The list reads the adapter from the controller, so the controller must exist before the list is
 * set up. One action resets a stored preference to its default; the other opens a full-screen ad
 * dialog.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.fragment.FullScreenAdDialogFragment;
import com.selvedor.part.presenter.controller.EngineerFunctionController;
import com.selvedor.part.view.ViewHelper;

import timber.log.Timber;

public class EngineerFunctionActivity extends BaseAppCompatActivity {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  EngineerFunctionController controller;

  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, EngineerFunctionActivity.class);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_engineer_function);
    ButterKnife.bind(this);
    setUpToolbar();
    // Must come before setUpRecyclerView, which reads controller.getAdapter().
    setUpController();
    setUpRecyclerView();
    updateController();
  }

  private void updateController() {
    // Asks the controller to rebuild its models, which fills the adapter that setUpRecyclerView
    // already attached.
    controller.requestModelBuild();
  }

  private void setUpController() {
    controller = new EngineerFunctionController(new EngineerFunctionController.EngineerFunctionControllerCallback() {
      @Override public void onClickResetFlag() {
        EngineerFunctionActivity.this.resetFlags();
      }

      @Override public void onClickShowFullScreen() {
        EngineerFunctionActivity.this.showFullScreenAds();
      }
    });
  }

  private void showFullScreenAds() {
    // Opens the dialog with a fixed test address. Both the apply and close callbacks only dismiss
    // it, and the apply path also logs the job id.
    FullScreenAdDialogFragment fragment = FullScreenAdDialogFragment.newInstance("https://test.jobs.example/bridge_test");
    fragment.setCallbacks(new FullScreenAdDialogFragment.FullScreenAdDialogFragmentCallbacks() {
      @Override public void onClickApplyJob(FullScreenAdDialogFragment fragment, String jobId) {
        Timber.d("Apply job directly, jobId: %s", jobId);
        fragment.dismiss();
      }

      @Override public void onNativeAdViewCreated(NativeAdView adView) {

      }

      @Override public void onClickClose(FullScreenAdDialogFragment fragment) {
        fragment.dismiss();
      }
    });
    fragment.show(getSupportFragmentManager(), FullScreenAdDialogFragment.class.getSimpleName());
  }

  private void resetFlags() {
    bean().pref.vendorModeHint.setToDefaultValue();
    ViewHelper.showToast(this, "Reset flag succeed.");
  }

  private void setUpRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(controller.getAdapter());
  }

  private void setUpToolbar() {
    toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
    // The up arrow runs the same back handling as the system back button rather than opening a
    // fixed parent screen.
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }
}
