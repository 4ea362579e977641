/*
 * Chainable setters for a SectionLoadingView row in an Epoxy list; the view takes no props, so
 * only Epoxy's bind, unbind and visibility hooks, the id overloads and a span override remain,
 * each returning the builder.
 */
package com.selvedor.part.presenter.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SectionLoadingViewModelBuilder {
  SectionLoadingViewModelBuilder onBind(
      OnModelBoundListener<SectionLoadingViewModel_, SectionLoadingView> listener);

  SectionLoadingViewModelBuilder onUnbind(
      OnModelUnboundListener<SectionLoadingViewModel_, SectionLoadingView> listener);

  SectionLoadingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionLoadingViewModel_, SectionLoadingView> listener);

  /**
   * Fires only when an EpoxyVisibilityTracker is attached to the RecyclerView, and passes the
   * row's visible height and width both as percentages and in pixels.
   */
  SectionLoadingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionLoadingViewModel_, SectionLoadingView> listener);

  SectionLoadingViewModelBuilder id(long id);

  SectionLoadingViewModelBuilder id(@Nullable Number... ids);

  SectionLoadingViewModelBuilder id(long id1, long id2);

  SectionLoadingViewModelBuilder id(@Nullable CharSequence key);

  SectionLoadingViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  SectionLoadingViewModelBuilder id(@Nullable CharSequence key, long id);

  SectionLoadingViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
