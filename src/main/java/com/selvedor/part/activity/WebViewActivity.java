/*
 * Shows one web page in an embedded web view under a toolbar, for a Uri passed in the launching
 * Intent. createIntent stores the Uri, onCreate reads it back and starts the load, and a progress
 * bar stays visible until the page finishes. The toolbar's open item hands the same Uri to
 * ViewHelper.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.view.ViewHelper;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WebViewActivity extends BaseAppCompatActivity {

    /**
     * Extra key shared by createIntent and onCreate; the Uri only round-trips if both use it.
     */
    private static final String URL_KEY = "URL_KEY";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.webView) WVJBWebView webView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    /**
     * Read once in onCreate, and non-null whenever loadURL or the menu listener runs, because
     * onCreate finishes early otherwise.
     */
    Uri targetUri;

    public static Intent createIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, uri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // Must follow setContentView, since binding looks up the toolbar, web view and progress
        // bar in the inflated layout.
        ButterKnife.bind(this);
        targetUri = getIntent().getParcelableExtra(URL_KEY);
        // Without a Uri there is nothing to show, so the activity closes before setUpToolbar or
        // loadURL could dereference it.
        if (targetUri == null) {
            finish();
            return;
        }

        setUpToolbar();
        loadURL();
    }

    private void loadURL() {
        // Shown before the load and hidden only by onPageFinished below.
        progressBar.setVisibility(View.VISIBLE);

        webView.loadUrl(targetUri.toString());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        toolbar.inflateMenu(R.menu.menu_web_view);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.open) {
                    ViewHelper.openDeepLinkURL(WebViewActivity.this, targetUri);
                }
                return false;
            }
        });
    }
}
