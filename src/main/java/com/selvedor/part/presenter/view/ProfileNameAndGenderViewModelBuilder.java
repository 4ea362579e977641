/*
 * Declares the chainable setters of an Epoxy model for ProfileNameAndGenderView. They cover an id,
 * optional bind, unbind and visibility callbacks, the name and gender text, and a click listener
 * for each of the two fields. Each method returns the builder, so calls can be chained before the
 * model is added to a controller.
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
 * Builder for the Epoxy model of the programmatically built view {@link ProfileNameAndGenderView}.
 */
@EpoxyBuildScope
public interface ProfileNameAndGenderViewModelBuilder {

    /**
     * The id overloads set the model's identity; the multi-part forms have EpoxyModel merge their
     * parts into one id.
     */
    ProfileNameAndGenderViewModelBuilder id(CharSequence key);

    ProfileNameAndGenderViewModelBuilder id(CharSequence key, long identifier1);

    ProfileNameAndGenderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ProfileNameAndGenderViewModelBuilder id(long id);

    ProfileNameAndGenderViewModelBuilder id(long id1, long id2);

    ProfileNameAndGenderViewModelBuilder id(Number... ids);

    /**
     * Lets the caller choose how many grid spans the row takes.
     */
    ProfileNameAndGenderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The bind, unbind and visibility callbacks are optional and each receives the model together
     * with its view.
     */
    ProfileNameAndGenderViewModelBuilder onBind(OnModelBoundListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener);

    ProfileNameAndGenderViewModelBuilder onUnbind(OnModelUnboundListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener);

    ProfileNameAndGenderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener);

    ProfileNameAndGenderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener);

    /**
     * Text for the name field.
     */
    ProfileNameAndGenderViewModelBuilder name(String name);

    /**
     * Text for the gender field.
     */
    ProfileNameAndGenderViewModelBuilder gender(String gender);

    /**
     * Each listener comes in two forms: OnModelClickListener also receives the model, while
     * View.OnClickListener is the plain Android callback.
     */
    ProfileNameAndGenderViewModelBuilder genderClickListener(OnModelClickListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> genderClickListener);

    ProfileNameAndGenderViewModelBuilder genderClickListener(View.OnClickListener genderClickListener);

    /**
     * The name field's listener offers the same two forms as the gender field's.
     */
    ProfileNameAndGenderViewModelBuilder nameClickListener(OnModelClickListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> nameClickListener);

    ProfileNameAndGenderViewModelBuilder nameClickListener(View.OnClickListener nameClickListener);

}
