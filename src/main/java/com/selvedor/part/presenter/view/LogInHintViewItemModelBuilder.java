/*
 * Declares the chainable setters for a login hint row model: a title, a button title and a button
 * listener, plus the usual id, lifecycle and span size setters, each returning the builder. Both
 * texts accept a string resource, a format resource with arguments, literal text, or a plural
 * resource chosen by quantity.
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
public interface LogInHintViewItemModelBuilder {
    /**
     * All id overloads set the same row identity, which is used to match this row between list
     * rebuilds.
     */
    LogInHintViewItemModelBuilder id(long id);

    LogInHintViewItemModelBuilder id(long id1, long id2);

    LogInHintViewItemModelBuilder id(CharSequence key);

    LogInHintViewItemModelBuilder id(CharSequence key, long id);

    LogInHintViewItemModelBuilder id(CharSequence key, CharSequence... otherKeyValues);

    LogInHintViewItemModelBuilder id(Number... ids);

    /**
     * Button listener in two forms: a plain View.OnClickListener, or one that also receives the
     * LogInHintViewItemModel_ and LogInHintViewItem involved.
     */
    LogInHintViewItemModelBuilder buttonClickListener(View.OnClickListener buttonClickListener);
    LogInHintViewItemModelBuilder buttonClickListener(OnModelClickListener<LogInHintViewItemModel_, LogInHintViewItem> buttonClickListener);

    LogInHintViewItemModelBuilder title(int titleRes);

    LogInHintViewItemModelBuilder title(int titleRes, Object... formatArgs);

    LogInHintViewItemModelBuilder title(CharSequence title);

    /**
     * Quantity selects the plural string of titleRes, and formatArgs fill its placeholders.
     */
    LogInHintViewItemModelBuilder titleQuantityRes(int titleRes, int quantity,
            Object... formatArgs);

    LogInHintViewItemModelBuilder buttonTitle(int buttonTitleRes);

    LogInHintViewItemModelBuilder buttonTitle(int buttonTitleRes, Object... formatArgs);

    LogInHintViewItemModelBuilder buttonTitle(CharSequence buttonTitle);

    /**
     * Quantity picks the plural string of buttonTitleRes and formatArgs fill its placeholders; a
     * count is often passed both as the quantity and as an argument.
     */
    LogInHintViewItemModelBuilder buttonTitleQuantityRes(int buttonTitleRes, int quantity,
            Object... formatArgs);

    /**
     * Bind and unbind listeners receive this row's model and its LogInHintViewItem when the row is
     * attached to or detached from a view.
     */
    LogInHintViewItemModelBuilder onBind(OnModelBoundListener<LogInHintViewItemModel_, LogInHintViewItem> onModelBoundListener);

    LogInHintViewItemModelBuilder onUnbind(OnModelUnboundListener<LogInHintViewItemModel_, LogInHintViewItem> onModelUnboundListener);

    LogInHintViewItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LogInHintViewItemModel_, LogInHintViewItem>
                    onModelVisibilityStateChangedListener);

    LogInHintViewItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LogInHintViewItemModel_, LogInHintViewItem>
                    onModelVisibilityChangedListener);

    /**
     * The callback supplies the row's span size when the list is laid out as a grid.
     */
    LogInHintViewItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
