/*
 * Opens a screen that shows the stick-top pricing table in a web view. onCreate binds the views,
 * records an analytics click tagged with the caller's from value, then gives the toolbar, web
 * view, progress bar and pricing-table URI to a MultiPassPresenter, which sets up the views and
 * loads the page. Destroy and back-press events are then forwarded to that presenter.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.presenter.MultiPassPresenter;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class StickTopPricingTableViewActivity extends BaseAppCompatActivity {

  public static final String FROM_KEY = "FROM_KEY";

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.webView) WVJBWebView webView;
  @BindView(R.id.progress_bar) ProgressBar progressBar;

  MultiPassPresenter presenter;

  /**
   * The from string travels under FROM_KEY and is read back only in onCreate for the analytics
   * call; if null is passed, the analytics call receives null.
   */
  public static Intent createIntent(Context context, String from) {
    Intent intent = new Intent(context, StickTopPricingTableViewActivity.class);
    intent.putExtra(FROM_KEY, from);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
    ButterKnife.bind(this);

    bean().analyticsDaemon.clickBuyStickTop(getIntent().getStringExtra(FROM_KEY));

    Uri stickTopPricingTableUri = bean().apiConfiguration.getStickTopPricingTableUri();
    // The presenter is built after ButterKnife.bind so the three view fields are already set;
    // onDestroy and onBackPressed both dereference it, so it must exist before either runs.
    presenter = new MultiPassPresenter(this, toolbar, webView, progressBar, stickTopPricingTableUri, false);
    presenter.setUpViews();
    presenter.loadUri();
  }

  @Override protected void onDestroy() {
    presenter.onDestroy();
    super.onDestroy();
  }

  /**
   * super.onBackPressed is not called, so whether the screen closes is left to the presenter.
   */
  @Override public void onBackPressed() {
    presenter.onBackPressed();
  }
}
