/*
 * Binds the views of a DetailFragment layout into the fragment's package-private fields, wires two
 * click handlers, and clears those fields again on reset. inject looks up each id through the
 * ButterKnife Finder against the given source and casts the view to its field's type. For the
 * apply and track buttons it also installs listeners that forward to apply() and
 * trackArticle(view). reset nulls each of the nine fields inject sets, so the fragment holds no
 * view references once its view is gone.
 */
package com.selvedor.part.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.RegionTextView;
import com.selvedor.part.view.custom.WageTextView;

public class DetailFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DetailFragment target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // the layout must contain every id bound here.
        view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
        target.titleTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = (WebView) view;
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = (ProgressBar) view;
        view = finder.findRequiredView(source, R.id.wageTextView, "field 'wageTextView'");
        target.wageTextView = (WageTextView) view;
        view = finder.findRequiredView(source, R.id.regionTextView, "field 'regionTextView'");
        target.regionTextView = (RegionTextView) view;
        view = finder.findRequiredView(source, R.id.applyButton, "field 'applyButton' and method 'apply'");
        target.applyButton = (Button) view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers apply()
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View p0
            ) {
                target.apply();
            }
        });
        view = finder.findRequiredView(source, R.id.trackButton, "field 'trackButton' and method 'trackArticle'");
        target.trackButton = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View p0
            ) {
                // The clicked view is passed on because trackArticle casts it to Button to read
                // its selected state.
                target.trackArticle(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = view;
    }

    /**
     * Call once the view is destroyed, so these fields no longer point at a dead view hierarchy.
     */
    public static void reset(DetailFragment target) {
        target.titleTextView = null;
        target.webView = null;
        target.progressBar = null;
        target.wageTextView = null;
        target.regionTextView = null;
        target.applyButton = null;
        target.trackButton = null;
        target.toolbar = null;
        target.header = null;
    }
}
