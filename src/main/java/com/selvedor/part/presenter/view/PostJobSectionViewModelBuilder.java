/*
 * Declares the chaining API for configuring a section-header list model. Each method returns the
 * builder so calls can be strung together. It covers ids, bound, unbound and visibility listeners
 * typed to PostJobSectionViewModel_ and PostJobSectionView, span size, the title, and the top
 * separator flag.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface PostJobSectionViewModelBuilder {
  /**
   * The id overloads identify the item across list updates, from a single long or key up to
   * combinations of keys and numbers.
   */
  PostJobSectionViewModelBuilder id(long id);

  PostJobSectionViewModelBuilder id(CharSequence key);

  PostJobSectionViewModelBuilder id(long id1, long id2);

  PostJobSectionViewModelBuilder id(CharSequence key1, long id2);

  PostJobSectionViewModelBuilder id(CharSequence key1, CharSequence... key2);

  PostJobSectionViewModelBuilder id(Number... ids);

  PostJobSectionViewModelBuilder onBind(
      OnModelBoundListener<PostJobSectionViewModel_, PostJobSectionView> boundListener);

  PostJobSectionViewModelBuilder onUnbind(
      OnModelUnboundListener<PostJobSectionViewModel_, PostJobSectionView> unboundListener);

  PostJobSectionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobSectionViewModel_, PostJobSectionView> visibilityStateChangedListener);

  PostJobSectionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobSectionViewModel_, PostJobSectionView> visibilityChangedListener);

  PostJobSectionViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The title can be given as a string resource, a resource formatted with arguments, a plural
   * resource chosen by quantity, or literal text.
   */
  PostJobSectionViewModelBuilder title(int titleRes);

  PostJobSectionViewModelBuilder title(int titleRes, Object... formatArgs);

  PostJobSectionViewModelBuilder title(CharSequence title);

  PostJobSectionViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  PostJobSectionViewModelBuilder topSeparatorVisible(boolean topSeparatorVisible);
}
