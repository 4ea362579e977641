/*
 * Binds DistanceFooterView's two TextView fields to views found by ID under a source view, and
 * clears them again on unbind.
 */
package com.selvedor.part.fragment.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class DistanceFooterView_ViewBinding implements Unbinder {
    private DistanceFooterView target;

    public DistanceFooterView_ViewBinding(DistanceFooterView target) {
        // The view is its own source, so the IDs are looked up within its own hierarchy.
        this(target, target);
    }

    public DistanceFooterView_ViewBinding(DistanceFooterView target, View source) {
        this.target = target;

        target.locationDescTextView = Utils.findRequiredViewAsType(source, R.id.locationDescTextView, "field 'locationDescTextView'", TextView.class);
        target.relocateButton = Utils.findRequiredViewAsType(source, R.id.relocateButton, "field 'relocateButton'", TextView.class);
    }

    @Override
    public void unbind() {
        DistanceFooterView target = this.target;
        // A second unbind throws, because target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationDescTextView = null;
        target.relocateButton = null;
    }
}
