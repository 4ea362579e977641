/*
 * Epoxy model base whose bind sets its one click listener on the whole CompanyQuitActionView; a
 * null listener clears it.
 */
package com.selvedor.part.presenter.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.selvedor.part.presenter.view.CompanyQuitActionView;

public abstract class CompanyQuitActionModel extends EpoxyModel<CompanyQuitActionView> {

    View.OnClickListener clickListener;

    @Override
    public void bind(CompanyQuitActionView view) {
        view.setOnClickListener(clickListener);
    }
}
