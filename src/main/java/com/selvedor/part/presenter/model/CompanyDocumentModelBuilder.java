/*
 * Chainable setter interface for the document item model, implemented by CompanyDocumentModel_;
 * each method returns the builder so calls can be strung together. Besides id, layout and span
 * overrides, it sets the image URL, the add-button flag and two click listeners. Each listener
 * accepts either a plain View.OnClickListener or an OnModelClickListener that also receives the
 * model and its view. onBind, onUnbind and the two visibility methods register callbacks run at
 * those points.
 */
package com.selvedor.part.presenter.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.view.CompanyDocumentView;

@EpoxyBuildScope
public interface CompanyDocumentModelBuilder {
    CompanyDocumentModelBuilder id(long id);

    CompanyDocumentModelBuilder id(long id1, long id2);

    CompanyDocumentModelBuilder id(CharSequence key);

    CompanyDocumentModelBuilder id(CharSequence key, long id);

    CompanyDocumentModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CompanyDocumentModelBuilder id(Number... ids);

    CompanyDocumentModelBuilder layout(int layoutRes);

    CompanyDocumentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    CompanyDocumentModelBuilder imageURLString(String imageURLString);

    CompanyDocumentModelBuilder addButtonVisible(boolean addButtonVisible);

    /**
     * The implementation wraps this model-aware variant into a View.OnClickListener, while a null
     * argument clears the listener.
     */
    CompanyDocumentModelBuilder clickListener(OnModelClickListener<CompanyDocumentModel_, CompanyDocumentView> clickListener);

    CompanyDocumentModelBuilder clickListener(View.OnClickListener clickListener);

    CompanyDocumentModelBuilder imageClickListener(OnModelClickListener<CompanyDocumentModel_, CompanyDocumentView> imageClickListener);

    CompanyDocumentModelBuilder imageClickListener(View.OnClickListener imageClickListener);

    CompanyDocumentModelBuilder onBind(OnModelBoundListener<CompanyDocumentModel_, CompanyDocumentView> listener);

    CompanyDocumentModelBuilder onUnbind(OnModelUnboundListener<CompanyDocumentModel_, CompanyDocumentView> listener);

    CompanyDocumentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompanyDocumentModel_, CompanyDocumentView> listener);

    CompanyDocumentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CompanyDocumentModel_, CompanyDocumentView> listener);
}
