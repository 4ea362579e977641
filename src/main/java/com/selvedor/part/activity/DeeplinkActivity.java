/*
 * Receives an incoming link and passes its URI, which may be null, to the vendor or the seeker
 * main screen, depending on the stored vendor mode preference.
 */
package com.selvedor.part.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;

import timber.log.Timber;

public class DeeplinkActivity extends BaseAppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deeplink);
    Uri data = getIntent().getData();
    if (data != null) {
      Timber.d("Data: %s.", data.toString());
    } else {
      Timber.d("No Data.");
    }
    if (bean().pref.vendorMode.get()) {
      Intent intent = VendorMainActivity.createIntent(this, data);
      decorateIntent(intent);
      startActivity(intent);
    } else {
      Intent intent = SeekerMainActivity.createIntent(this, data);
      decorateIntent(intent);
      startActivity(intent);
    }
  }

  private void decorateIntent(Intent intent) {
    // With CLEAR_TOP, if the main activity is already in the task, the activities above it are
    // removed and that instance is reused.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }
}
