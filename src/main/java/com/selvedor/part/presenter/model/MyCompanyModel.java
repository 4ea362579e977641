/*
 * Copies a company name, a dot drawable, a status string resource and a click listener onto a
 * MyCompanyView each time it is bound.
 */
package com.selvedor.part.presenter.model;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.selvedor.part.presenter.view.MyCompanyView;

public abstract class MyCompanyModel extends EpoxyModel<MyCompanyView> {
    @EpoxyAttribute String companyName;
    @EpoxyAttribute @DrawableRes int dotResId;
    @EpoxyAttribute @StringRes int statusString;
    @EpoxyAttribute View.OnClickListener clickListener;


    @Override
    public void bind(@NonNull MyCompanyView view) {
        view.setCompanyName(companyName);
        view.setDot(dotResId);
        view.setStatus(statusString);
        // A null listener replaces any listener left on a recycled view by an earlier bind.
        view.setOnClickListener(clickListener);
    }
}
