/*
 * Shows the premium pricing page in a WVJBWebView, handing the toolbar, web view, progress bar and
 * the configured pricing URI to a MultiPassPresenter that drives them. Opening the screen records
 * the upgrade tap with the caller's source string. Back presses and teardown are passed on to the
 * presenter.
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

public class PremiumPricingTableViewActivity extends BaseAppCompatActivity {
    public static final String FROM_KEY = "FROM_KEY";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WVJBWebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    MultiPassPresenter presenter;

    public static Intent createIntent(Context context, String from) {
        Intent intent = new Intent(context, PremiumPricingTableViewActivity.class);
        intent.putExtra(FROM_KEY, from);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // The FROM_KEY extra is passed on exactly as read, so it is null if the caller did not set
        // it.
        bean().analyticsDaemon.clickUpgradeToPremium(getIntent().getStringExtra(FROM_KEY));
        Uri uri = bean().apiConfiguration.getPremiumPricingTableUri();
        presenter = new MultiPassPresenter(this, toolbar, webView, progressBar, uri, false);
        presenter.setUpViews();
        presenter.loadUri();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }
}
