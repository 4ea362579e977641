/*
 * Opens the referral web page inside the app. onCreate records an analytics event with the
 * caller's source tag and reads the referral page address from the app's API configuration. It
 * hands the toolbar, web view, progress bar and that address to MultiPassPresenter, which sets up
 * the views and then loads the page. The presenter is released in onDestroy.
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

public class SeekerReferralActivity extends BaseAppCompatActivity {
    /**
     * Extra key for the source tag that createIntent stores and onCreate reads back for analytics.
     */
    public static final String FROM_KEY = "FROM_KEY";
    MultiPassPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.webView) WVJBWebView webView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    public static Intent createIntent(final Context context, final String fromKey) {
        final Intent intent = new Intent(context, SeekerReferralActivity.class);
        intent.putExtra(FROM_KEY, fromKey);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        //Analytics
        final String from = getIntent().getStringExtra(FROM_KEY);
        // from is null when the intent was built without the extra, and it is passed on unchanged.
        bean().analyticsDaemon.clickReferralPage(from);

        final Uri referralUri = bean().apiConfiguration.getReferralPageUri();
        this.presenter = new MultiPassPresenter(this, this.toolbar, this.webView, this.progressBar, referralUri, true);
        this.presenter.setUpViews();
        // The views are set up before the load starts.
        this.presenter.loadUri();
    }

    @Override
    protected void onDestroy() {
        this.presenter.onDestroy();
        super.onDestroy();
    }
}
