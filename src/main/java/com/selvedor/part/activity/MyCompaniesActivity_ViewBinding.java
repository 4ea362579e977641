/*
 * Fills and clears the view fields of MyCompaniesActivity for ButterKnife. A constructor looks up
 * each view by id under the window's decor view, or under a given root, and assigns it to the
 * activity. unbind later sets the fields back to null.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvedor.part.R;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

public class MyCompaniesActivity_ViewBinding implements Unbinder {
    private MyCompaniesActivity target;

    public MyCompaniesActivity_ViewBinding(MyCompaniesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
     * hold all five ids with these view classes.
     */
    public MyCompaniesActivity_ViewBinding(MyCompaniesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", WorknowSwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.createFAB = Utils.findRequiredViewAsType(source, R.id.createFAB, "field 'createFAB'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        MyCompaniesActivity target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared, so
        // this binding cannot be used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.createFAB = null;
    }
}
