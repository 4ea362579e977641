/*
 * Declares the chained setter contract for building a tracked-job list row: each call sets one
 * display value, flag, listener, id or span rule and returns the same builder, so a caller can set
 * everything in one expression. Text fields come in several forms: a literal CharSequence, a
 * string resource, a formatted resource with arguments, or a plural resource chosen by a quantity.
 * Listener setters come in model-aware forms, which receive the model and view, and plain Android
 * forms.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TrackedJobViewItemModelBuilder {
    /**
     * Each id overload gives the row a stable identity that the list uses to match items across
     * updates; the forms differ only in what the id is built from.
     */
    TrackedJobViewItemModelBuilder id(long id);

    TrackedJobViewItemModelBuilder id(long id1, long id2);

    TrackedJobViewItemModelBuilder id(CharSequence key);

    TrackedJobViewItemModelBuilder id(CharSequence key, long id2);

    TrackedJobViewItemModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Varargs form: several numbers together make up one id.
     */
    TrackedJobViewItemModelBuilder id(Number... _epoxyIdHashCodes);

    /**
     * Plain text form; the overloads below take a string resource instead.
     */
    TrackedJobViewItemModelBuilder title(CharSequence title);

    TrackedJobViewItemModelBuilder title(int titleRes);

    /**
     * Resource form whose format arguments are applied to the resource string.
     */
    TrackedJobViewItemModelBuilder title(int titleRes, Object... titleFormatArgs);

    /**
     * The quantity picks the plural variant, and the varargs fill its placeholders.
     */
    TrackedJobViewItemModelBuilder titleQuantityRes(int titleQuantityRes, int quantity, Object... titleFormatArgs);

    TrackedJobViewItemModelBuilder companyName(CharSequence companyName);

    TrackedJobViewItemModelBuilder companyName(int companyNameRes);

    TrackedJobViewItemModelBuilder companyName(int companyNameRes, Object... companyNameFormatArgs);

    TrackedJobViewItemModelBuilder companyNameQuantityRes(int companyNameQuantityRes, int quantity, Object... companyNameFormatArgs);

    /**
     * Unlike the other text fields, tags take only a String, with no resource overloads.
     */
    TrackedJobViewItemModelBuilder displayTags(String displayTags);

    TrackedJobViewItemModelBuilder lastUpdateTimeString(CharSequence lastUpdateTimeString);

    TrackedJobViewItemModelBuilder lastUpdateTimeString(int lastUpdateTimeStringRes);

    TrackedJobViewItemModelBuilder lastUpdateTimeString(int lastUpdateTimeStringRes, Object... lastUpdateTimeStringFormatArgs);

    TrackedJobViewItemModelBuilder lastUpdateTimeStringQuantityRes(int lastUpdateTimeStringQuantityRes, int quantity, Object... lastUpdateTimeStringFormatArgs);

    /**
     * Boxed Double, so null is a legal value here, unlike a primitive double.
     */
    TrackedJobViewItemModelBuilder hourlyWage(Double nullable);

    /**
     * Same boxed, nullable form as hourlyWage.
     */
    TrackedJobViewItemModelBuilder dailyWage(Double nullable);

    TrackedJobViewItemModelBuilder featured(boolean featured);

    /**
     * Sets the checked state shown by the row; user toggles come back through
     * checkedChangedClickListener.
     */
    TrackedJobViewItemModelBuilder isChecked(boolean isChecked);

    TrackedJobViewItemModelBuilder fulfil(boolean fulfil);

    TrackedJobViewItemModelBuilder onBind(OnModelBoundListener<TrackedJobViewItemModel_, TrackedJobViewItem> onModelBoundListener);

    TrackedJobViewItemModelBuilder onUnbind(OnModelUnboundListener<TrackedJobViewItemModel_, TrackedJobViewItem> onModelUnboundListener);

    TrackedJobViewItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TrackedJobViewItemModel_, TrackedJobViewItem> onModelVisibilityStateChangedListener);

    TrackedJobViewItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TrackedJobViewItemModel_, TrackedJobViewItem> onModelVisibilityChangedListener);

    /**
     * Model-aware click listener: it is called with the model and the bound view, not just the
     * clicked View.
     */
    TrackedJobViewItemModelBuilder clickListener(OnModelClickListener<TrackedJobViewItemModel_, TrackedJobViewItem> clickListener);

    /**
     * Plain Android click listener for callers that don't need the model.
     */
    TrackedJobViewItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Model-aware variant; it hands back the model and view together with the new checked state.
     */
    TrackedJobViewItemModelBuilder checkedChangedClickListener(OnModelCheckedChangeListener<TrackedJobViewItemModel_, TrackedJobViewItem> checkedChangeListener);

    TrackedJobViewItemModelBuilder checkedChangedClickListener(CompoundButton.OnCheckedChangeListener checkedChangeListener);

    /**
     * Lets the caller decide how many grid spans the row takes instead of the model's own span
     * rule.
     */
    TrackedJobViewItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
