/*
 * Base holder whose bindView has ButterKnife fill this holder's annotated view fields from the
 * item view.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class BaseEpoxyHolder extends EpoxyHolder {
    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
