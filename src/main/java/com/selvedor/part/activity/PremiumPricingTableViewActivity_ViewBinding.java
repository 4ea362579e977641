/*
 * Fills and clears the toolbar, webView and progressBar fields of PremiumPricingTableViewActivity
 * for ButterKnife. A constructor looks up each view by id under the decor view or a given root.
 * Construction throws if a view is missing or has the wrong type.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class PremiumPricingTableViewActivity_ViewBinding implements Unbinder {
    private PremiumPricingTableViewActivity target;

    public PremiumPricingTableViewActivity_ViewBinding(PremiumPricingTableViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PremiumPricingTableViewActivity_ViewBinding(PremiumPricingTableViewActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WVJBWebView.class);
        // The layout id progress_bar is spelled differently from the field it fills, progressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PremiumPricingTableViewActivity target = this.target;
        // A second unbind throws, since target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.progressBar = null;
    }
}
