/*
 * Writes two looked-up views into VendorProfileFragment's package-visible fields, so the fragment
 * reads them directly. The stored target also shows whether unbind has run yet.
 */
package com.selvedor.part.fragment.landing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;

/**
 * Assigns the vendor profile fragment's two views from the inflated layout and clears them on
 * unbind.
 */
public class VendorProfileFragment_ViewBinding implements Unbinder {
    private VendorProfileFragment target;

    public VendorProfileFragment_ViewBinding(VendorProfileFragment target, View source) {
        this.target = target;

        // Both ids must be present in source with these types, or findRequiredViewAsType throws
        // during the fragment's ButterKnife.bind.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", WorknowSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VendorProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind throws above.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
