/*
 * Declares the chainable calls that describe one multi-line form row: its text, title, hint,
 * description, required and error flags, listeners and identity. Each call returns the builder, so
 * a whole row can be set up in one expression. PostJobMultiLinesRowViewModel_ implements it by
 * storing each value and pushing it to a PostJobMultiLinesRowView on bind.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

/**
 * Marks the builder as an Epoxy build scope for use from builder-style Kotlin code.
 */
@EpoxyBuildScope
public interface PostJobMultiLinesRowViewModelBuilder {
    PostJobMultiLinesRowViewModelBuilder content(String content);

    PostJobMultiLinesRowViewModelBuilder error(boolean error);

    /**
     * Null hides the row's description; otherwise the value is a string resource id for the
     * description text.
     */
    PostJobMultiLinesRowViewModelBuilder fieldDesc(Integer fieldDesc);

    PostJobMultiLinesRowViewModelBuilder hint(int hint);

    /**
     * All id overloads set the model's identity, which Epoxy uses to match rows between builds, so
     * each row needs an id that is unique among its siblings.
     */
    PostJobMultiLinesRowViewModelBuilder id(long id);

    PostJobMultiLinesRowViewModelBuilder id(long id1, long id2);

    PostJobMultiLinesRowViewModelBuilder id(CharSequence key);

    PostJobMultiLinesRowViewModelBuilder id(CharSequence key, long id);

    PostJobMultiLinesRowViewModelBuilder id(CharSequence key, CharSequence... keys);

    PostJobMultiLinesRowViewModelBuilder id(Number... ids);

    /**
     * The bound listener runs after the view has received all of the model's values.
     */
    PostJobMultiLinesRowViewModelBuilder onBind(OnModelBoundListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelBoundListener);

    PostJobMultiLinesRowViewModelBuilder onUnbind(OnModelUnboundListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelUnboundListener);

    PostJobMultiLinesRowViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelVisibilityChangedListener);

    PostJobMultiLinesRowViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelVisibilityStateChangedListener);

    PostJobMultiLinesRowViewModelBuilder required(boolean required);

    PostJobMultiLinesRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Once the row is bound, the listener receives the full text after each edit.
     */
    PostJobMultiLinesRowViewModelBuilder textChangedListener(EditTextChangedListener editTextChangedListener);

    PostJobMultiLinesRowViewModelBuilder title(int title);
}
