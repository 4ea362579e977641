/*
 * Looks up each view field of the candidate list screen in a root view and assigns it, failing
 * fast when a required view is missing. Unbinding nulls the same fields so the screen holds no
 * views afterwards. Binding happens once per instance, and unbind may be called only once.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.CandidateListHeaderView;
import com.selvedor.part.presenter.view.RejectMessageView;

public class CandidateListActivity_ViewBinding implements Unbinder {
    private CandidateListActivity target;

    public CandidateListActivity_ViewBinding(CandidateListActivity target) {
        // Without an explicit root view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public CandidateListActivity_ViewBinding(CandidateListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name goes into the error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", CandidateListHeaderView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hintTextView, "field 'hintTextView'", TextView.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", FrameLayout.class);
        target.rejectMessageView = Utils.findRequiredViewAsType(source, R.id.rejectMessageView, "field 'rejectMessageView'", RejectMessageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CandidateListActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.headerView = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.hintTextView = null;
        target.hintLayout = null;
        target.rejectMessageView = null;
        target.progressBar = null;
    }
}
