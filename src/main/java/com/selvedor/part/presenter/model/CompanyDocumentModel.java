/*
 * Epoxy model base for a document item; bind pushes the stored image URL, add-button visibility
 * and both click listeners onto a CompanyDocumentView on every bind.
 */
package com.selvedor.part.presenter.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.selvedor.part.presenter.view.CompanyDocumentView;

public abstract class CompanyDocumentModel extends EpoxyModel<CompanyDocumentView> {
    String imageURLString;

    boolean addButtonVisible;

    View.OnClickListener clickListener;

    View.OnClickListener imageClickListener;

    @Override
    public void bind(CompanyDocumentView view) {

        view.setImageURL(imageURLString);
        view.setButtonClickListener(clickListener);
        view.setAddButtonVisible(addButtonVisible);
        view.setImageClickListener(imageClickListener);
    }

}
