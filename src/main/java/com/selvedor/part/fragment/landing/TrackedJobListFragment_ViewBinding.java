/*
 * Connects a TrackedJobListFragment to its inflated layout by writing each looked-up view straight
 * into the fragment's fields. The constructor must run before unbind, and unbind may run only
 * once. The target reference is the only state kept between the two calls.
 */
package com.selvedor.part.fragment.landing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.view.ToolbarBadgeButton;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

/**
 * Assigns the saved-jobs fragment's six views from the inflated layout and clears them on unbind.
 */
public class TrackedJobListFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null here is how a second unbind is detected.
     */
    private TrackedJobListFragment target;

    /**
     * Each lookup is required. findRequiredViewAsType throws if the id is missing from source or
     * the view has another type, and the quoted string names the field in that error.
     */
    public TrackedJobListFragment_ViewBinding(TrackedJobListFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", TextView.class);
        // The field name differs from its layout id, notificationBadgeButton.
        target.notificationButton = Utils.findRequiredViewAsType(source, R.id.notificationBadgeButton, "field 'notificationButton'", ToolbarBadgeButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", WorknowSwipeRefreshLayout.class);
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'emptyTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TrackedJobListFragment target = this.target;
        // A second call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding stops holding
        // the fragment even though the local copy still lets it null the fields.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTextView = null;
        target.notificationButton = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.emptyTextView = null;
    }
}
