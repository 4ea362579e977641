/*
 * Routes app entry. It reads an optional deep link URI from the intent and starts the vendor or
 * seeker main screen, depending on the stored vendorMode preference, passing the URI on. It then
 * finishes itself, so it does not stay on the back stack.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;

public class EntryActivity extends BaseAppCompatActivity {
  public static final String DEEPLINK_KEY = "DEEPLINK_KEY";

  public static Intent createIntent(Context context, Uri deeplinkUri) {
    Intent intent = new Intent(context, EntryActivity.class);
    // With a null URI no extra is added, so onCreate reads null and passes null on.
    if (deeplinkUri != null) {
      intent.putExtra(DEEPLINK_KEY, deeplinkUri);
    }
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_entry);

    Uri deeplink = getIntent().getParcelableExtra(DEEPLINK_KEY);

    if (bean().pref.vendorMode.get()) {
      startActivity(VendorMainActivity.createIntent(this, deeplink));
    } else {
      startActivity(SeekerMainActivity.createIntent(this, deeplink));
    }

    finish();
  }

}
