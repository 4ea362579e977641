/*
 * Binds NotificationListFragment's six view fields to views found by ID within a source view, and
 * nulls them on unbind.
 */
package com.selvedor.part.fragment.landing;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.LogInHintView;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

public class NotificationListFragment_ViewBinding implements Unbinder {
    private NotificationListFragment target;

    /**
     * The caller supplies the inflated root as source; no one-argument constructor exists here.
     */
    public NotificationListFragment_ViewBinding(NotificationListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", WorknowSwipeRefreshLayout.class);
        // The layout ID logInHintLayout fills the field logInHintView, unlike
        // ChatGroupListFragment's binding, where the field shares the ID's name.
        target.logInHintView = Utils.findRequiredViewAsType(source, R.id.logInHintLayout, "field 'logInHintView'", LogInHintView.class);
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'emptyTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        NotificationListFragment target = this.target;
        // A second unbind throws, since the first clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.logInHintView = null;
        target.emptyTextView = null;
        target.progressBar = null;
        target.toolbar = null;
    }
}
