/*
 * Declares the chained setter API for a resume row model that shows a title, name, gender and age,
 * implemented by ResumeNameGenderAgeViewModel_. Every method returns the builder, so identity,
 * lifecycle listeners and content can be set in one chain before the model is added to a
 * controller.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ResumeNameGenderAgeViewModelBuilder {

    /**
     * Six id overloads accept strings, numbers or mixes of them, giving callers several ways to
     * form a stable row identity.
     */
    ResumeNameGenderAgeViewModelBuilder id(CharSequence p0);

    ResumeNameGenderAgeViewModelBuilder id(long p0);

    ResumeNameGenderAgeViewModelBuilder id(CharSequence p0, long p1);

    ResumeNameGenderAgeViewModelBuilder id(CharSequence p0, CharSequence... p1);

    ResumeNameGenderAgeViewModelBuilder id(long p0, long p1);

    ResumeNameGenderAgeViewModelBuilder id(Number... p0);

    ResumeNameGenderAgeViewModelBuilder onBind(OnModelBoundListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> p0);

    ResumeNameGenderAgeViewModelBuilder onUnbind(OnModelUnboundListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> p0);

    ResumeNameGenderAgeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> p0);

    ResumeNameGenderAgeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> p0);

    ResumeNameGenderAgeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * themeColor and title take ints and are optional; the implementing model keeps 0 for them
     * when they are not set.
     */
    ResumeNameGenderAgeViewModelBuilder themeColor(int p0);

    ResumeNameGenderAgeViewModelBuilder title(int p0);

    /**
     * name, gender and age are required. The implementing model rejects null for each of them, and
     * its addTo throws if any of the three was never set.
     */
    ResumeNameGenderAgeViewModelBuilder name(String p0);

    ResumeNameGenderAgeViewModelBuilder gender(String p0);

    ResumeNameGenderAgeViewModelBuilder age(String p0);

}
