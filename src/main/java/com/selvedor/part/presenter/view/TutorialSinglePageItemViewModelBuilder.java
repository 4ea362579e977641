/*
 * Declares the chained setter contract for a single tutorial page item that shows one image by
 * resource id. Besides the image, callers can set the item id, bind, unbind and visibility
 * listeners, and a span override. Each setter returns the builder for chaining.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TutorialSinglePageItemViewModelBuilder {
    /**
     * The id overloads give the page a stable identity for matching items between list updates.
     */
    TutorialSinglePageItemViewModelBuilder id(long id);

    TutorialSinglePageItemViewModelBuilder id(long id1, long id2);

    TutorialSinglePageItemViewModelBuilder id(CharSequence key);

    TutorialSinglePageItemViewModelBuilder id(CharSequence key, long id2);

    TutorialSinglePageItemViewModelBuilder id(CharSequence key, CharSequence... keys);

    TutorialSinglePageItemViewModelBuilder id(Number... _epoxyIdHashCodes);

    /**
     * Takes a drawable resource id, not a decoded image; the view resolves it when the value is
     * applied.
     */
    TutorialSinglePageItemViewModelBuilder imageResId(int imageResId);

    /**
     * Runs after the page view has been bound, with the model, view and position.
     */
    TutorialSinglePageItemViewModelBuilder onBind(OnModelBoundListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> onModelBoundListener);

    /**
     * Runs when the page view is released from this model.
     */
    TutorialSinglePageItemViewModelBuilder onUnbind(OnModelUnboundListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> onModelUnboundListener);

    TutorialSinglePageItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> onModelVisibilityStateChangedListener);

    TutorialSinglePageItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> onModelVisibilityChangedListener);

    /**
     * Replaces the model's default span rule, which takes the full row width.
     */
    TutorialSinglePageItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
