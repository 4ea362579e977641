/*
 * Chained-builder contract for the expiry row model: each method stores one value or listener and
 * returns the builder so calls can be chained. The id overloads give the row a stable identity
 * from numbers or strings, onBind through spanSizeOverride attach list callbacks, and the
 * remaining methods carry the values named after PostJobExpiredAtRowView's setters, such as title,
 * fieldDesc, isPremium, error and the four expiry day counts.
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
import com.selvedor.part.presenter.listener.ExpiredAtTagCallbacks;

/**
 * Marks the interface as a build-scope type for Epoxy's model-building DSL.
 */
@EpoxyBuildScope
public interface PostJobExpiredAtRowViewModelBuilder {

    PostJobExpiredAtRowViewModelBuilder id(long id);

    PostJobExpiredAtRowViewModelBuilder id(long id1, long id2);

    PostJobExpiredAtRowViewModelBuilder id(CharSequence key);

    PostJobExpiredAtRowViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

    PostJobExpiredAtRowViewModelBuilder id(CharSequence key, long id);

    /**
     * The Number varargs combine several numbers into one id.
     */
    PostJobExpiredAtRowViewModelBuilder id(Number... hashes);

    PostJobExpiredAtRowViewModelBuilder onBind(OnModelBoundListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener);

    PostJobExpiredAtRowViewModelBuilder onUnbind(OnModelUnboundListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener);

    PostJobExpiredAtRowViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener);

    PostJobExpiredAtRowViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener);

    PostJobExpiredAtRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PostJobExpiredAtRowViewModelBuilder title(int titleResId);

    PostJobExpiredAtRowViewModelBuilder required(boolean required);

    /**
     * Integer rather than int so that null can mean no description, which the view handles by
     * hiding the description line.
     */
    PostJobExpiredAtRowViewModelBuilder fieldDesc(Integer fieldDescResId);

    PostJobExpiredAtRowViewModelBuilder hint(int hintResId);

    PostJobExpiredAtRowViewModelBuilder content(String text);

    PostJobExpiredAtRowViewModelBuilder isPremium(boolean isPremium);

    /**
     * This overload's listener also receives the model and its view, unlike the plain Android
     * View.OnClickListener overload below it.
     */
    PostJobExpiredAtRowViewModelBuilder clickListener(OnModelClickListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener);

    PostJobExpiredAtRowViewModelBuilder clickListener(View.OnClickListener listener);

    PostJobExpiredAtRowViewModelBuilder error(boolean error);

    PostJobExpiredAtRowViewModelBuilder expiredAtClickListener(ExpiredAtTagCallbacks listener);

    /**
     * The default and three custom day counts are separate values, one for each of the view's day
     * setters.
     */
    PostJobExpiredAtRowViewModelBuilder defaultExpiredAtDays(int days);

    PostJobExpiredAtRowViewModelBuilder custom1ExpiredAtDays(int days);

    PostJobExpiredAtRowViewModelBuilder custom2ExpiredAtDays(int days);

    PostJobExpiredAtRowViewModelBuilder custom3ExpiredAtDays(int days);
}
