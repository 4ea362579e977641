/*
 * Declares the chainable setters for the load-more row model, which has no data attributes of its
 * own. It offers only an id, bind, unbind and visibility listeners, and a span size callback, and
 * each setter returns the builder for chaining. LoadMoreViewModel_ implements this interface.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ensure that all the attributes of the source class are added to a
 * model
 */
@EpoxyBuildScope
public interface LoadMoreViewModelBuilder {
    /**
     * All overloads set the same identity; a single load-more row can use one constant id across
     * rebuilds.
     */
    LoadMoreViewModelBuilder id(long id);

    LoadMoreViewModelBuilder id(long id1, long id2);

    LoadMoreViewModelBuilder id(CharSequence key);

    LoadMoreViewModelBuilder id(CharSequence key, long id);

    LoadMoreViewModelBuilder id(CharSequence key, CharSequence... otherKeyValues);

    LoadMoreViewModelBuilder id(Number... ids);

    LoadMoreViewModelBuilder onBind(OnModelBoundListener<LoadMoreViewModel_, LoadMoreView> onModelBoundListener);

    LoadMoreViewModelBuilder onUnbind(OnModelUnboundListener<LoadMoreViewModel_, LoadMoreView> onModelUnboundListener);

    LoadMoreViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadMoreViewModel_, LoadMoreView>
                    onModelVisibilityStateChangedListener);

    LoadMoreViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadMoreViewModel_, LoadMoreView>
                    onModelVisibilityChangedListener);

    /**
     * LoadMoreViewModel_ also reports the full span count from getSpanSize when its width in a
     * grid is worked out.
     */
    LoadMoreViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
