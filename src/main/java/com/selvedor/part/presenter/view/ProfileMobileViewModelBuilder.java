/*
 * Declares the chainable setters of an Epoxy model for ProfileMobileView, which
 * ProfileMobileViewModel_ implements. Each call returns the builder, so a controller can set the
 * id, the optional bind, unbind and visibility callbacks, the mobile text and the required click
 * listener in one expression before adding the model.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the Epoxy model of the programmatically built view {@link ProfileMobileView}.
 */
@EpoxyBuildScope
public interface ProfileMobileViewModelBuilder {

    /**
     * The id overloads give the model its identity among the controller's models, and the
     * multi-part forms have EpoxyModel merge their parts into one id.
     */
    ProfileMobileViewModelBuilder id(CharSequence key);

    ProfileMobileViewModelBuilder id(CharSequence key, long identifier1);

    ProfileMobileViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ProfileMobileViewModelBuilder id(long id);

    ProfileMobileViewModelBuilder id(long id1, long id2);

    ProfileMobileViewModelBuilder id(Number... ids);

    /**
     * Lets the caller choose how many grid spans the row takes.
     */
    ProfileMobileViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ProfileMobileViewModelBuilder onBind(OnModelBoundListener<ProfileMobileViewModel_, ProfileMobileView> listener);

    ProfileMobileViewModelBuilder onUnbind(OnModelUnboundListener<ProfileMobileViewModel_, ProfileMobileView> listener);

    ProfileMobileViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMobileViewModel_, ProfileMobileView> listener);

    ProfileMobileViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMobileViewModel_, ProfileMobileView> listener);

    /**
     * Sets the text passed to the view as the mobile value; if it is left unset, the model carries
     * null.
     */
    ProfileMobileViewModelBuilder mobile(String mobile);

    /**
     * Both click-listener overloads fill the same field, and one of them must be called before the
     * model is added; this form's callback also receives the model.
     */
    ProfileMobileViewModelBuilder mobileClickListener(OnModelClickListener<ProfileMobileViewModel_, ProfileMobileView> mobileClickListener);

    ProfileMobileViewModelBuilder mobileClickListener(View.OnClickListener mobileClickListener);

}
