/*
 * Builder interface for the Epoxy model of VendorVerifyMobileRowView. It offers a click listener,
 * id overloads, the four lifecycle listeners and a span override. Every method returns the
 * builder, so a row can be set up in one chain of calls.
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
 * A layout that allows user to start verify mobile process
 */
@EpoxyBuildScope
public interface VendorVerifyMobileRowViewModelBuilder {
  /**
   * The OnModelClickListener form gives the handler the model and row types declared here, while
   * the View.OnClickListener form passes only the clicked view. The view's setClickListener
   * attaches the handler to its verify button.
   */
  VendorVerifyMobileRowViewModelBuilder clickListener(
      OnModelClickListener<VendorVerifyMobileRowViewModel_, VendorVerifyMobileRowView> v);

  VendorVerifyMobileRowViewModelBuilder clickListener(View.OnClickListener v);

  /**
   * The id overloads accept numbers, char sequences or a mix of both. They give the row a stable
   * identity, so diffing can match it across rebuilds.
   */
  VendorVerifyMobileRowViewModelBuilder id(long id);

  VendorVerifyMobileRowViewModelBuilder id(long id1, long id2);

  VendorVerifyMobileRowViewModelBuilder id(CharSequence key);

  VendorVerifyMobileRowViewModelBuilder id(CharSequence key1, long id2);

  VendorVerifyMobileRowViewModelBuilder id(CharSequence key1, CharSequence... keys);

  VendorVerifyMobileRowViewModelBuilder id(Number... ids);

  /**
   * The bind, unbind and visibility listeners are typed to this row's model and view, so callbacks
   * need no casts.
   */
  VendorVerifyMobileRowViewModelBuilder onBind(
      OnModelBoundListener<VendorVerifyMobileRowViewModel_, VendorVerifyMobileRowView> listener);

  VendorVerifyMobileRowViewModelBuilder onUnbind(
      OnModelUnboundListener<VendorVerifyMobileRowViewModel_, VendorVerifyMobileRowView> listener);

  VendorVerifyMobileRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorVerifyMobileRowViewModel_, VendorVerifyMobileRowView> listener);

  VendorVerifyMobileRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorVerifyMobileRowViewModel_, VendorVerifyMobileRowView> listener);

  /**
   * Overrides the number of grid spans the row takes; without it the model's own span size is
   * used.
   */
  VendorVerifyMobileRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
