/*
 * Binds CompanyDocumentView's thumbnail and add-button fields to the children with those ids under
 * a source view. The one-argument constructor takes that source to be the view itself. A missing
 * or mistyped child makes the lookup fail. unbind nulls both fields and the stored target, so
 * calling it twice throws IllegalStateException.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class CompanyDocumentView_ViewBinding implements Unbinder {

    private CompanyDocumentView target;

    public CompanyDocumentView_ViewBinding(CompanyDocumentView target) {
        this(target, target);
    }

    public CompanyDocumentView_ViewBinding(CompanyDocumentView target, View source) {
        this.target = target;

        target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", AppCompatImageView.class);
        target.addImageButton = Utils.findRequiredViewAsType(source, R.id.addImageButton, "field 'addImageButton'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        CompanyDocumentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbImageView = null;
        target.addImageButton = null;
    }
}
