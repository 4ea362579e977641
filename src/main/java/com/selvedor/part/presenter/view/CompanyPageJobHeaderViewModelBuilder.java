/*
 * Builder interface for the job header Epoxy model, listing its chainable setters: id overloads
 * for the model's stable identity, four lifecycle and visibility listener setters, and a span size
 * override. Each returns the builder so calls chain, and EpoxyBuildScope keeps nested builder
 * blocks from reaching outer receivers by accident.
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
public interface CompanyPageJobHeaderViewModelBuilder {
  CompanyPageJobHeaderViewModelBuilder id(long id);

  CompanyPageJobHeaderViewModelBuilder id(@Nullable Number... ids);

  CompanyPageJobHeaderViewModelBuilder id(long id1, long id2);

  CompanyPageJobHeaderViewModelBuilder id(@Nullable CharSequence key);

  /**
   * The first key and any further keys are combined into a single id.
   */
  CompanyPageJobHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CompanyPageJobHeaderViewModelBuilder id(@Nullable CharSequence key1, long key2);

  CompanyPageJobHeaderViewModelBuilder onBind(
      OnModelBoundListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> listener);

  CompanyPageJobHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> listener);

  CompanyPageJobHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> listener);

  CompanyPageJobHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> listener);

  /**
   * Sets a callback that decides how many grid spans the item takes, in place of the model's own
   * span size.
   */
  CompanyPageJobHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
