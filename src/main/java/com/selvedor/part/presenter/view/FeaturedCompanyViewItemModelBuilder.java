/*
 * Lists the chainable setters a controller uses to configure a FeaturedCompanyViewItemModel_ for a
 * FeaturedCompanyViewItem. They cover click handling, the company name, the thumbnail URL, ids,
 * bind and visibility listeners, and span size. Each setter returns the builder, so calls chain.
 * @EpoxyBuildScope marks the builder as a DSL scope for Epoxy's Kotlin builders, which keeps
 * nested builder calls from reaching an outer builder.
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
public interface FeaturedCompanyViewItemModelBuilder {
    /**
     * Takes a plain View click listener.
     */
    FeaturedCompanyViewItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Takes a model-aware listener, which the typed OnModelClickListener receives along with the
     * model and view that were clicked.
     */
    FeaturedCompanyViewItemModelBuilder clickListener(OnModelClickListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> clickListener);

    /**
     * Sets the name from a string resource. The overloads below add format arguments, accept
     * literal text, or pick a plural form by quantity.
     */
    FeaturedCompanyViewItemModelBuilder companyName(int stringRes);

    FeaturedCompanyViewItemModelBuilder companyName(int stringRes, Object... formatArgs);

    FeaturedCompanyViewItemModelBuilder companyName(CharSequence companyName);

    /**
     * The quantity selects the plural form of pluralRes, and formatArgs fill its placeholders.
     */
    FeaturedCompanyViewItemModelBuilder companyNameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * The id overloads build the model's identity from longs, strings or mixes of them. Epoxy uses
     * that id to match models across rebuilds.
     */
    FeaturedCompanyViewItemModelBuilder id(long id);

    FeaturedCompanyViewItemModelBuilder id(long id1, long id2);

    FeaturedCompanyViewItemModelBuilder id(CharSequence key);

    FeaturedCompanyViewItemModelBuilder id(CharSequence key, long id);

    FeaturedCompanyViewItemModelBuilder id(CharSequence key1, CharSequence... key2);

    FeaturedCompanyViewItemModelBuilder id(Number... ids);

    /**
     * Runs after the model is bound to a view. onUnbind, below, runs when the model is unbound
     * from it.
     */
    FeaturedCompanyViewItemModelBuilder onBind(OnModelBoundListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> listener);

    FeaturedCompanyViewItemModelBuilder onUnbind(OnModelUnboundListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> listener);

    /**
     * onVisibilityChanged reports visible sizes and percentages. onVisibilityStateChanged reports
     * visibility state values.
     */
    FeaturedCompanyViewItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> listener);

    FeaturedCompanyViewItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> listener);

    /**
     * The callback decides how many grid spans the card takes, instead of the model's default span
     * size.
     */
    FeaturedCompanyViewItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the URL of the card's thumbnail image.
     */
    FeaturedCompanyViewItemModelBuilder thumbUrl(String thumbUrl);
}
