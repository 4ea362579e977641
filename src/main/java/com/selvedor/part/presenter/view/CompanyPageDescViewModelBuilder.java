package com.selvedor.part.presenter.view;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}'s from {@link com.selvedor.part.presenter.view.CompanyPageDescView}.
 */
@EpoxyBuildScope
public interface CompanyPageDescViewModelBuilder {

    /**
     * Add a model to the adapter.
     * @param key CharSequence value which is hashed to generate a stable id for the model
     */
    CompanyPageDescViewModelBuilder id(CharSequence key);

    /**
     * Id from a text key combined with a number.
     */
    CompanyPageDescViewModelBuilder id(CharSequence key, long id);

    /**
     * Id from several text keys taken together.
     */
    CompanyPageDescViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * You can use a number as a stable id, but if multiple items in the adapter use the same
     * id it will cause problems.
     */
    CompanyPageDescViewModelBuilder id(Number... keys);

    /** Add a model to the adapter, with an id made from two numbers. */
    CompanyPageDescViewModelBuilder id(long id1, long id2);

    /** Add a model to the adapter. */
    CompanyPageDescViewModelBuilder id(long id);

    /**
     * Lets this model choose its span count in a grid layout.
     */
    CompanyPageDescViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Text for the description row.
     */
    CompanyPageDescViewModelBuilder desc(CharSequence desc);

    /**
     * The description comes from a string resource.
     */
    CompanyPageDescViewModelBuilder desc(@StringRes int descStringRes);

    /**
     * The string resource is formatted with the given arguments.
     */
    CompanyPageDescViewModelBuilder desc(@StringRes int descStringRes, Object... descFormatArgs);

    /**
     * The plural form is picked by quantity, then formatted.
     */
    CompanyPageDescViewModelBuilder descQuantityRes(@PluralsRes int descPluralRes, int quantity,
             Object... descFormatArgs);

    /**
     * True shows the empty notice in the view.
     */
    CompanyPageDescViewModelBuilder empty(boolean empty);

    /**
     * Called when the model is bound to a view.
     */
    CompanyPageDescViewModelBuilder onBind(
            OnModelBoundListener<CompanyPageDescViewModel_, CompanyPageDescView> onModelBoundListener);

    /**
     * Called when the view is released from the model.
     */
    CompanyPageDescViewModelBuilder onUnbind(
            OnModelUnboundListener<CompanyPageDescViewModel_, CompanyPageDescView> onModelUnboundListener);

    /**
     * Reports visibility state changes on screen.
     */
    CompanyPageDescViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompanyPageDescViewModel_, CompanyPageDescView>
                     onModelVisibilityStateChangedListener);

    /**
     * Reports the visible size of the view as it changes.
     */
    CompanyPageDescViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CompanyPageDescViewModel_, CompanyPageDescView>
                     onModelVisibilityChangedListener);
}
