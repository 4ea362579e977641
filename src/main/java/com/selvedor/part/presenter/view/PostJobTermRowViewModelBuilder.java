/*
 * Declares the chainable setup calls for one term-row list item, with each method returning the
 * builder so that calls can be strung together. It covers identity, lifecycle and visibility
 * hooks, the row's display values (required marker, title resource, checked flags and error) and a
 * click handler for each radio button.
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
public interface PostJobTermRowViewModelBuilder {

    /**
     * The overloads give several ways to form the item's identity from numbers, text keys or a mix
     * of the two.
     */
    PostJobTermRowViewModelBuilder id(long id);

    PostJobTermRowViewModelBuilder id(CharSequence key);

    PostJobTermRowViewModelBuilder id(CharSequence key, long id);

    PostJobTermRowViewModelBuilder id(Number... ids);

    PostJobTermRowViewModelBuilder id(long id, long id2);

    PostJobTermRowViewModelBuilder id(CharSequence key, CharSequence... keys);

    PostJobTermRowViewModelBuilder onBind(OnModelBoundListener<PostJobTermRowViewModel_, PostJobTermRowView> listener);

    PostJobTermRowViewModelBuilder onUnbind(OnModelUnboundListener<PostJobTermRowViewModel_, PostJobTermRowView> listener);

    PostJobTermRowViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostJobTermRowViewModel_, PostJobTermRowView> listener);

    PostJobTermRowViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostJobTermRowViewModel_, PostJobTermRowView> listener);

    PostJobTermRowViewModelBuilder required(boolean required);

    PostJobTermRowViewModelBuilder title(int title);

    PostJobTermRowViewModelBuilder shortTermChecked(boolean shortTermChecked);

    PostJobTermRowViewModelBuilder longTermChecked(boolean longTermChecked);

    PostJobTermRowViewModelBuilder error(boolean error);

    /**
     * Each button takes either a model-aware listener, which also receives the model and the view,
     * or a plain view click listener.
     */
    PostJobTermRowViewModelBuilder clickLongTermListener(OnModelClickListener<PostJobTermRowViewModel_, PostJobTermRowView> clickListener);

    PostJobTermRowViewModelBuilder clickLongTermListener(View.OnClickListener clickListener);

    PostJobTermRowViewModelBuilder clickShortTermListener(OnModelClickListener<PostJobTermRowViewModel_, PostJobTermRowView> clickListener);

    PostJobTermRowViewModelBuilder clickShortTermListener(View.OnClickListener clickListener);

    /**
     * Lets the caller supply a callback that decides how many grid spans the item takes.
     */
    PostJobTermRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
