/*
 * Declares the chained setters that configure one number-needed row before it is added to an Epoxy
 * controller. Every method returns the builder, so calls can be chained.
 * PostJobNumberNeededRowViewModel_ implements the interface, stores each value and pushes it to
 * PostJobNumberNeededRowView at bind time. Of the row's own values, only entries must be supplied.
 */
package com.selvedor.part.presenter.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings("unused")
@EpoxyBuildScope
public interface PostJobNumberNeededRowViewModelBuilder {
    /**
     * These id overloads build the model's identity from numbers or strings, which lets the list
     * match a row to its view across rebuilds.
     */
    PostJobNumberNeededRowViewModelBuilder id(long id);
    PostJobNumberNeededRowViewModelBuilder id(@Nullable CharSequence key);
    PostJobNumberNeededRowViewModelBuilder id(@Nullable Number... ids);
    PostJobNumberNeededRowViewModelBuilder id(long key, long secondaryKey);
    PostJobNumberNeededRowViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);
    PostJobNumberNeededRowViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);
    PostJobNumberNeededRowViewModelBuilder onBind(
            OnModelBoundListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> listener);
    PostJobNumberNeededRowViewModelBuilder onUnbind(
            OnModelUnboundListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> listener);
    PostJobNumberNeededRowViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> listener);
    PostJobNumberNeededRowViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> listener);
    PostJobNumberNeededRowViewModelBuilder required(boolean required);
    PostJobNumberNeededRowViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    PostJobNumberNeededRowViewModelBuilder title(int titleResId);
    /**
     * A 1-based count: a value n greater than 1 preselects spinner position n - 1.
     */
    PostJobNumberNeededRowViewModelBuilder defaultCount(int defaultCount);
    /**
     * Required and must be non-null; the implementing model throws on null and cannot be added
     * without it.
     */
    PostJobNumberNeededRowViewModelBuilder entries(CharSequence[] entries);
    /**
     * Receives the spinner position of each selection; the view drops it on unbind.
     */
    PostJobNumberNeededRowViewModelBuilder itemClickListener(PostJobUnitRowView.OnSpinnerItemClickListener itemClickListener);
}
