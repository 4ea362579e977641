/*
 * Declares the chained setters for an Epoxy model that shows a ProfileAddExperienceView: a click
 * listener, the model id, bind and visibility callbacks, and a grid span override, each returning
 * the builder for the next call. Unlike the posted-job builder it has no text or toggle
 * attributes, so the click listener is its only content setting.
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

@EpoxyBuildScope
public interface ProfileAddExperienceViewModelBuilder {


    /**
     * The plain overload gets only the clicked View; the model-listener overload also gets the
     * model, the parent view and the adapter position.
     */
    ProfileAddExperienceViewModelBuilder clickListener(View.OnClickListener clickListener);

    ProfileAddExperienceViewModelBuilder clickListener(OnModelClickListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> clickListener);


    /**
     * Every id overload produces one long id, which must be unique among the models shown
     * together.
     */
    ProfileAddExperienceViewModelBuilder id(long id);

    ProfileAddExperienceViewModelBuilder id(long id1, long id2);

    ProfileAddExperienceViewModelBuilder id(CharSequence key);

    ProfileAddExperienceViewModelBuilder id(CharSequence key, long id);

    ProfileAddExperienceViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ProfileAddExperienceViewModelBuilder id(Number... otherModelIds);


    ProfileAddExperienceViewModelBuilder onBind(OnModelBoundListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> onModelBoundListener);


    ProfileAddExperienceViewModelBuilder onUnbind(OnModelUnboundListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> onModelUnboundListener);


    ProfileAddExperienceViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> onModelVisibilityStateChangedListener);


    ProfileAddExperienceViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> onModelVisibilityChangedListener);


    /**
     * The callback returns the number of grid columns this item spans, given the total span count.
     */
    ProfileAddExperienceViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
