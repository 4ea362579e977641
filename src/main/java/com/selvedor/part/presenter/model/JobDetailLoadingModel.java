package com.selvedor.part.presenter.model;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Loading row of the job detail, shown while the job is fetched. It has no attributes; the layout
 * alone is the content.
 */
public abstract class JobDetailLoadingModel extends EpoxyModel<LinearLayout> {
}
