/*
 * Shows an update-required screen. onCreate reads a MinimalVersion from the intent extras and
 * fills three text views with its update message, the minimal required version and the running app
 * version. The update button logs an analytics click and then opens the app's Google Play page.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.app.PartUI;
import com.selvedor.part.model.MinimalVersion;
import com.selvedor.part.view.ViewHelper;

public class ForceUpdateActivity extends BaseAppCompatActivity {
  private static final String VERSION_KEY = "VERSION_KEY";

  @BindView(R.id.updateMessageTextView) TextView updateMessageTextView;
  @BindView(R.id.minimalRequiredVersionTextView) TextView minimalRequiredVersionTextView;
  @BindView(R.id.currentVersionTextView) TextView currentVersionTextView;

  public static Intent createIntent(Context context, MinimalVersion minimalVersion) {
    Intent intent = new Intent(context, ForceUpdateActivity.class);
    intent.putExtra(VERSION_KEY, minimalVersion);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_force_update);
    ButterKnife.bind(this);

    // Expects the intent to come from createIntent; without the extra, version is null and the
    // next line throws.
    MinimalVersion version = getIntent().getParcelableExtra(VERSION_KEY);

    updateMessageTextView.setText(version.getUpdateMessage());

    // The string resource is a format string filled with the minimal version; the next text view
    // is filled the same way using PartUI.currentVersion.
    minimalRequiredVersionTextView.setText(getString(R.string.force_update_minimal_required_version, version.getMinimalVersion()));

    currentVersionTextView.setText(getString(R.string.force_update_current_version, PartUI.currentVersion(this)));
  }

  @OnClick(R.id.updateButton)
  public void onClick() {
    bean().analyticsDaemon.clickForceUpdateButton();

    ViewHelper.openGooglePlay(this);
  }
}
