/*
 * Declares the fluent setters for a search-record list model, each returning the builder so calls
 * can be chained. They cover ids, the title as text or as plain, formatted or plural resources,
 * bind/unbind and visibility listeners, two forms of click listener, and span size.
 * SearchRecordViewModel_ and SearchRecordView appear as the listener type arguments, so listeners
 * receive that model and view.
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
public interface SearchRecordViewModelBuilder {

    /**
     * Six overloads set the model id from numbers, text keys or a mix of the two.
     */
    SearchRecordViewModelBuilder id(long id);

    SearchRecordViewModelBuilder id(Number... ids);

    SearchRecordViewModelBuilder id(long id1, long id2);

    SearchRecordViewModelBuilder id(CharSequence key);

    SearchRecordViewModelBuilder id(CharSequence key1, CharSequence... keys);

    SearchRecordViewModelBuilder id(CharSequence key, long id);

    /**
     * The four title overloads take literal text, a string resource, a resource with format
     * arguments, or a plural resource with a quantity.
     */
    SearchRecordViewModelBuilder title(CharSequence title);

    SearchRecordViewModelBuilder title(int stringRes);

    SearchRecordViewModelBuilder title(int stringRes, Object... formatArgs);

    SearchRecordViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    SearchRecordViewModelBuilder onBind(OnModelBoundListener<SearchRecordViewModel_, SearchRecordView> listener);

    SearchRecordViewModelBuilder onUnbind(OnModelUnboundListener<SearchRecordViewModel_, SearchRecordView> listener);

    SearchRecordViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchRecordViewModel_, SearchRecordView> listener);

    SearchRecordViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchRecordViewModel_, SearchRecordView> listener);

    /**
     * One click form passes the model and its view to the listener, and the other takes an
     * ordinary View.OnClickListener.
     */
    SearchRecordViewModelBuilder clickListener(OnModelClickListener<SearchRecordViewModel_, SearchRecordView> clickListener);

    SearchRecordViewModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The callback decides how many grid spans the item fills.
     */
    SearchRecordViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
