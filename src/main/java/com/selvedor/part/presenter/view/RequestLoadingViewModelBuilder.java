/*
 * Declares the chainable setters for a RequestLoadingViewModel_, each returning the builder so
 * calls can chain inside one Epoxy build scope. The methods cover the id, span size, and the bind,
 * unbind and visibility listeners typed to that model and its RequestLoadingView.
 */
package com.selvedor.part.presenter.view;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface RequestLoadingViewModelBuilder {
  /**
   * Several keys combine into one model id, so the same keys always give the same id.
   */
  RequestLoadingViewModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  RequestLoadingViewModelBuilder id(@NonNull CharSequence key, long secondaryKey);

  RequestLoadingViewModelBuilder id(long id);

  RequestLoadingViewModelBuilder id(long id1, long id2);

  RequestLoadingViewModelBuilder id(@NonNull CharSequence key);

  RequestLoadingViewModelBuilder id(@NonNull Number... ids);

  /**
   * A null callback is accepted and means no override.
   */
  RequestLoadingViewModelBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener receives the model and view with their exact types, so no casts are needed.
   */
  RequestLoadingViewModelBuilder onBind(
      OnModelBoundListener<RequestLoadingViewModel_, RequestLoadingView> listener);

  RequestLoadingViewModelBuilder onUnbind(
      OnModelUnboundListener<RequestLoadingViewModel_, RequestLoadingView> listener);

  RequestLoadingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RequestLoadingViewModel_, RequestLoadingView> listener);

  RequestLoadingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequestLoadingViewModel_, RequestLoadingView> listener);
}
