/*
 * Declares the chained setter contract for a vendor account status row: an item id, bind, unbind
 * and visibility listeners, the verified flag and a span override. Each setter returns the builder
 * so calls can be chained.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface VendorAccountStatusRowViewModelBuilder {
    /**
     * The id overloads give the row a stable identity for matching items across list updates.
     */
    VendorAccountStatusRowViewModelBuilder id(long id);

    VendorAccountStatusRowViewModelBuilder id(long id1, long id2);

    VendorAccountStatusRowViewModelBuilder id(CharSequence key);

    VendorAccountStatusRowViewModelBuilder id(CharSequence key, long id2);

    VendorAccountStatusRowViewModelBuilder id(CharSequence key, CharSequence... keys);

    VendorAccountStatusRowViewModelBuilder id(Number... _epoxyIdHashCodes);

    /**
     * Listener types are tied to this row's model and view, so callbacks receive them without
     * casting.
     */
    VendorAccountStatusRowViewModelBuilder onBind(OnModelBoundListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> onModelBoundListener);

    VendorAccountStatusRowViewModelBuilder onUnbind(OnModelUnboundListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> onModelUnboundListener);

    VendorAccountStatusRowViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> onModelVisibilityStateChangedListener);

    VendorAccountStatusRowViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VendorAccountStatusRowViewModel_, VendorAccountStatusRowView> onModelVisibilityChangedListener);

    /**
     * The value is forwarded to VendorAccountStatusRowView.setVerified, which passes it on to its
     * status view.
     */
    VendorAccountStatusRowViewModelBuilder verified(boolean verified);

    /**
     * Overrides how many grid spans the row takes.
     */
    VendorAccountStatusRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
