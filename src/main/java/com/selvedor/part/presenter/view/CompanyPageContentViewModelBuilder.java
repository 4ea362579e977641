/*
 * Declares the chained setters used to describe one company page content row; each method returns
 * the builder, so calls can be strung together. Every setter of CompanyPageContentView has a
 * counterpart here. Text properties can be given as a CharSequence, a string resource, a string
 * resource with format arguments, or a plural resource with a quantity, and icons are given as
 * drawable resource ids. Each click listener comes in two forms, a plain View.OnClickListener or
 * an OnModelClickListener that also receives the model and the view. Further hooks report when the
 * model is bound, unbound, or changes visibility.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}'s from {@link com.selvedor.part.presenter.view.CompanyPageContentView}.
 */
@EpoxyBuildScope
public interface CompanyPageContentViewModelBuilder {

    /**
     * Add a model to the adapter.
     * @param key CharSequence value which is hashed to generate a stable id for the model
     */
    CompanyPageContentViewModelBuilder id(CharSequence key);

    /**
     * Combines a text key with a number into one stable id, so that rows of different kinds that
     * share a number still get different ids.
     */
    CompanyPageContentViewModelBuilder id(CharSequence key, long id);

    /**
     * All the given text keys together form the id, so rows must differ in at least one key to get
     * distinct ids.
     */
    CompanyPageContentViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * You can use a number as a stable id, but if multiple items in the adapter use the same
     * id it will cause problems.
     */
    CompanyPageContentViewModelBuilder id(Number... keys);

    /** Add a model to the adapter, with an id made from two numbers. */
    CompanyPageContentViewModelBuilder id(long id1, long id2);

    /** Add a model to the adapter. */
    CompanyPageContentViewModelBuilder id(long id);

    /**
     * Lets this row report its own span count in a grid layout instead of the default.
     */
    CompanyPageContentViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Only the URL is passed on; on the view, the image is fetched when its setUpView runs.
     */
    CompanyPageContentViewModelBuilder logoImage(String logoImage);

    CompanyPageContentViewModelBuilder vatNumber(CharSequence vatNumber);

    CompanyPageContentViewModelBuilder vatNumber(@StringRes int vatNumberStringRes);

    /**
     * The format arguments fill the placeholders of the string resource in the same way as
     * Resources.getString(res, args).
     */
    CompanyPageContentViewModelBuilder vatNumber(@StringRes int vatNumberStringRes, Object... vatNumberFormatArgs);

    /**
     * The quantity picks the plural form, for example the "one" form for 1 in English, and the
     * arguments then fill its placeholders.
     */
    CompanyPageContentViewModelBuilder vatNumberQuantityRes(@PluralsRes int vatNumberPluralRes, int quantity,
             Object... vatNumberFormatArgs);

    CompanyPageContentViewModelBuilder companyName(CharSequence companyName);

    CompanyPageContentViewModelBuilder companyName(@StringRes int companyNameStringRes);

    CompanyPageContentViewModelBuilder companyName(@StringRes int companyNameStringRes, Object... companyNameFormatArgs);

    CompanyPageContentViewModelBuilder companyNameQuantityRes(@PluralsRes int companyNamePluralRes, int quantity,
             Object... companyNameFormatArgs);

    /**
     * On the view, a null or empty web site hides the web site row.
     */
    CompanyPageContentViewModelBuilder webSite(CharSequence webSite);

    CompanyPageContentViewModelBuilder webSite(@StringRes int webSiteStringRes);

    CompanyPageContentViewModelBuilder webSite(@StringRes int webSiteStringRes, Object... webSiteFormatArgs);

    CompanyPageContentViewModelBuilder webSiteQuantityRes(@PluralsRes int webSitePluralRes, int quantity,
             Object... webSiteFormatArgs);

    /**
     * Drawable resource id for the icon of the web site row, matching setWebIcon on the view.
     */
    CompanyPageContentViewModelBuilder webIcon(@DrawableRes int webIcon);

    CompanyPageContentViewModelBuilder facebookLink(CharSequence facebookLink);

    CompanyPageContentViewModelBuilder facebookLink(@StringRes int facebookLinkStringRes);

    CompanyPageContentViewModelBuilder facebookLink(@StringRes int facebookLinkStringRes, Object... facebookLinkFormatArgs);

    CompanyPageContentViewModelBuilder facebookLinkQuantityRes(@PluralsRes int facebookLinkPluralRes, int quantity,
             Object... facebookLinkFormatArgs);

    CompanyPageContentViewModelBuilder addressString(CharSequence addressString);

    CompanyPageContentViewModelBuilder addressString(@StringRes int addressStringStringRes);

    CompanyPageContentViewModelBuilder addressString(@StringRes int addressStringStringRes,
             Object... addressStringFormatArgs);

    CompanyPageContentViewModelBuilder addressStringQuantityRes(@PluralsRes int addressStringPluralRes, int quantity,
             Object... addressStringFormatArgs);

    /**
     * Drawable resource id for the icon of the Facebook row.
     */
    CompanyPageContentViewModelBuilder fBIcon(@DrawableRes int fBIcon);

    CompanyPageContentViewModelBuilder addressIcon(@DrawableRes int addressIcon);

    /**
     * This form receives the model, the parent view, the clicked view and the adapter position.
     */
    CompanyPageContentViewModelBuilder webSiteClickListener(
            OnModelClickListener<CompanyPageContentViewModel_, CompanyPageContentView> webSiteClickListener);

    /**
     * A plain listener that receives only the clicked view.
     */
    CompanyPageContentViewModelBuilder webSiteClickListener(
             View.OnClickListener webSiteClickListener);

    CompanyPageContentViewModelBuilder facebookClickListener(
            OnModelClickListener<CompanyPageContentViewModel_, CompanyPageContentView> facebookClickListener);

    CompanyPageContentViewModelBuilder facebookClickListener(
             View.OnClickListener facebookClickListener);

    CompanyPageContentViewModelBuilder addressClickListener(
            OnModelClickListener<CompanyPageContentViewModel_, CompanyPageContentView> addressClickListener);

    CompanyPageContentViewModelBuilder addressClickListener(
             View.OnClickListener addressClickListener);

    /**
     * Called after the model has been bound to a CompanyPageContentView.
     */
    CompanyPageContentViewModelBuilder onBind(
            OnModelBoundListener<CompanyPageContentViewModel_, CompanyPageContentView> onModelBoundListener);

    /**
     * Called when the view is released from this model.
     */
    CompanyPageContentViewModelBuilder onUnbind(
            OnModelUnboundListener<CompanyPageContentViewModel_, CompanyPageContentView> onModelUnboundListener);

    /**
     * Epoxy reports visibility events only while a visibility tracker is attached to the
     * RecyclerView.
     */
    CompanyPageContentViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CompanyPageContentViewModel_, CompanyPageContentView>
                     onModelVisibilityStateChangedListener);

    /**
     * Receives the visible height and width both as percentages and as pixel sizes.
     */
    CompanyPageContentViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CompanyPageContentViewModel_, CompanyPageContentView>
                     onModelVisibilityChangedListener);
}
