/*
 * Fills and clears the toolbar and recyclerView fields of PreviewPostJobActivity for ButterKnife.
 * A constructor finds each view by id under the decor view or a given root, and throws if one is
 * missing or has the wrong type.
 */
package com.selvedor.part.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selvedor.part.R;

public class PreviewPostJobActivity_ViewBinding implements Unbinder {
    private PreviewPostJobActivity target;

    public PreviewPostJobActivity_ViewBinding(PreviewPostJobActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreviewPostJobActivity_ViewBinding(PreviewPostJobActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EpoxyRecyclerView.class);
    }

    @Override
    public void unbind() {
        PreviewPostJobActivity target = this.target;
        // unbind throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
    }
}
