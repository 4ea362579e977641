/*
 * ButterKnife binding that finds the two text views inside a CompanyPageDescView, stores them in
 * its fields, and clears them again on unbind. The one-argument constructor uses the view itself
 * as the search root, and findRequiredViewAsType fails if either id is absent or of another type.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class CompanyPageDescView_ViewBinding implements Unbinder {
    private CompanyPageDescView target;

    public CompanyPageDescView_ViewBinding(CompanyPageDescView target) {
        this(target, target);
    }

    public CompanyPageDescView_ViewBinding(CompanyPageDescView target, View source) {
        this.target = target;

        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", AppCompatTextView.class);
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'emptyTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        CompanyPageDescView target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descTextView = null;
        target.emptyTextView = null;
    }
}
