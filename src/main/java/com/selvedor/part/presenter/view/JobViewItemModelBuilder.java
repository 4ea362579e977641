/*
 * Declares the chainable setters for a job list row model: every method returns the builder, so a
 * caller can set an id, the row's flags, its text, wage figures, listeners and span size in one
 * expression. Each text attribute comes in four forms and each click listener in two, so callers
 * can pass whichever kind of value they already have. Every listener type is tied to
 * JobViewItemModel_ and the JobViewItem view it drives, and those two types are what the callbacks
 * receive.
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
 * A builder interface to ensure that all the attributes of the source class are added to a
 * model
 */
@EpoxyBuildScope
public interface JobViewItemModelBuilder {
    /**
     * All id overloads set the single identity Epoxy uses to match this row between rebuilds. Rows
     * shown together need different ids, and the same job should get the same id each time so that
     * its view is updated rather than replaced.
     */
    JobViewItemModelBuilder id(long id);

    JobViewItemModelBuilder id(long id1, long id2);

    JobViewItemModelBuilder id(CharSequence key);

    JobViewItemModelBuilder id(CharSequence key, long id);

    JobViewItemModelBuilder id(CharSequence key, CharSequence... otherKeyValues);

    JobViewItemModelBuilder id(Number... ids);

    JobViewItemModelBuilder tracked(boolean tracked);

    JobViewItemModelBuilder featured(boolean featured);

    JobViewItemModelBuilder fulfil(boolean fulfil);

    JobViewItemModelBuilder displayTags(String displayTags);

    /**
     * Two listener forms: a plain View.OnClickListener, or an OnModelClickListener that is also
     * handed the JobViewItemModel_ and JobViewItem involved in the click.
     */
    JobViewItemModelBuilder clickListener(View.OnClickListener clickListener);
    JobViewItemModelBuilder clickListener(OnModelClickListener<JobViewItemModel_, JobViewItem> clickListener);

    JobViewItemModelBuilder trackButtonListener(View.OnClickListener trackButtonListener);
    JobViewItemModelBuilder trackButtonListener(OnModelClickListener<JobViewItemModel_, JobViewItem> trackButtonListener);

    JobViewItemModelBuilder bgResId(int bgResId);

    JobViewItemModelBuilder readStatusBgColor(int readStatusBgColor);

    /**
     * Title text can be given as a string resource id, as a format resource with its arguments, or
     * as literal CharSequence text.
     */
    JobViewItemModelBuilder title(int titleRes);

    JobViewItemModelBuilder title(int titleRes, Object... formatArgs);

    JobViewItemModelBuilder title(CharSequence title);

    /**
     * Plural form: quantity selects which plural string of titleRes applies, and formatArgs fill
     * its placeholders. In English, a quantity of 1 picks the singular form.
     */
    JobViewItemModelBuilder titleQuantityRes(int titleRes, int quantity,
            Object... formatArgs);

    /**
     * Takes a boxed Double, so the signature accepts null as well as a number; hourlyWage below
     * takes the same type.
     */
    JobViewItemModelBuilder dailyWage(Double dailyWage);

    JobViewItemModelBuilder hourlyWage(Double hourlyWage);

    JobViewItemModelBuilder companyName(int companyNameRes);

    JobViewItemModelBuilder companyName(int companyNameRes, Object... formatArgs);

    JobViewItemModelBuilder companyName(CharSequence companyName);

    JobViewItemModelBuilder companyNameQuantityRes(int companyNameRes, int quantity,
            Object... formatArgs);

    JobViewItemModelBuilder candidateCountString(int candidateCountStringRes);

    JobViewItemModelBuilder candidateCountString(int candidateCountStringRes, Object... formatArgs);

    JobViewItemModelBuilder candidateCountString(CharSequence candidateCountString);

    JobViewItemModelBuilder candidateCountStringQuantityRes(int candidateCountStringRes, int quantity,
            Object... formatArgs);

    JobViewItemModelBuilder lastUpdateTimeString(int lastUpdateTimeStringRes);

    JobViewItemModelBuilder lastUpdateTimeString(int lastUpdateTimeStringRes, Object... formatArgs);

    JobViewItemModelBuilder lastUpdateTimeString(CharSequence lastUpdateTimeString);

    JobViewItemModelBuilder lastUpdateTimeStringQuantityRes(int lastUpdateTimeStringRes, int quantity,
            Object... formatArgs);

    JobViewItemModelBuilder showDistance(boolean showDistance);

    JobViewItemModelBuilder distanceString(CharSequence distanceString);

    /**
     * Bind and unbind listeners receive this row's model and its JobViewItem, so callers can act
     * when the row is attached to or detached from a view.
     */
    JobViewItemModelBuilder onBind(OnModelBoundListener<JobViewItemModel_, JobViewItem> onModelBoundListener);

    JobViewItemModelBuilder onUnbind(OnModelUnboundListener<JobViewItemModel_, JobViewItem> onModelUnboundListener);

    JobViewItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<JobViewItemModel_, JobViewItem>
                    onModelVisibilityStateChangedListener);

    JobViewItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<JobViewItemModel_, JobViewItem>
                    onModelVisibilityChangedListener);

    /**
     * The callback supplies the row's span size when the list is laid out as a grid.
     */
    JobViewItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
