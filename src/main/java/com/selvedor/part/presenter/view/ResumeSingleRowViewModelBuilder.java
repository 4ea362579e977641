/*
 * Declares the chained setter API for a single-row resume model whose view is ResumeSingleRowView.
 * It covers identity through six id overloads, bind, unbind and visibility listeners, and the
 * row's theme color, title, content, superLink flag and link click listener. Every call returns
 * the builder, so a row can be configured in one chain.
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
public interface ResumeSingleRowViewModelBuilder {

    ResumeSingleRowViewModelBuilder id(CharSequence p0);

    ResumeSingleRowViewModelBuilder id(long p0);

    ResumeSingleRowViewModelBuilder id(CharSequence p0, long p1);

    ResumeSingleRowViewModelBuilder id(CharSequence p0, CharSequence... p1);

    ResumeSingleRowViewModelBuilder id(long p0, long p1);

    ResumeSingleRowViewModelBuilder id(Number... p0);

    ResumeSingleRowViewModelBuilder onBind(OnModelBoundListener<ResumeSingleRowViewModel_, ResumeSingleRowView> p0);

    ResumeSingleRowViewModelBuilder onUnbind(OnModelUnboundListener<ResumeSingleRowViewModel_, ResumeSingleRowView> p0);

    ResumeSingleRowViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ResumeSingleRowViewModel_, ResumeSingleRowView> p0);

    ResumeSingleRowViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ResumeSingleRowViewModel_, ResumeSingleRowView> p0);

    ResumeSingleRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    ResumeSingleRowViewModelBuilder themeColor(int p0);

    ResumeSingleRowViewModelBuilder title(int p0);

    ResumeSingleRowViewModelBuilder content(String p0);

    /**
     * In ResumeSingleRowView, superLink turns the whole content text into one clickable span that
     * calls the link click listener.
     */
    ResumeSingleRowViewModelBuilder superLink(boolean p0);

    /**
     * linkClickListener has two forms: one typed to this row's model and view, and a plain
     * View.OnClickListener.
     */
    ResumeSingleRowViewModelBuilder linkClickListener(OnModelClickListener<ResumeSingleRowViewModel_, ResumeSingleRowView> p0);

    ResumeSingleRowViewModelBuilder linkClickListener(View.OnClickListener p0);

}
