/*
 * Chainable setters for the resume's working-experience title row in an Epoxy list. Its one
 * content prop is themeColor, a packed ARGB colour that the view applies to its title text. The
 * rest are Epoxy's lifecycle hooks, id overloads and span override, each returning the builder.
 */
package com.selvedor.part.presenter.view;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ResumeWorkingExperienceTitleViewModelBuilder {
  ResumeWorkingExperienceTitleViewModelBuilder onBind(
      OnModelBoundListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> listener);

  ResumeWorkingExperienceTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> listener);

  ResumeWorkingExperienceTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> listener);

  ResumeWorkingExperienceTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> listener);

  /**
   * Pass a resolved colour such as 0xFFFF0000 for opaque red; a colour resource id would be read
   * as a colour value and give the wrong shade.
   */
  ResumeWorkingExperienceTitleViewModelBuilder themeColor(@ColorInt int themeColor);

  ResumeWorkingExperienceTitleViewModelBuilder id(long id);

  ResumeWorkingExperienceTitleViewModelBuilder id(@Nullable Number... ids);

  ResumeWorkingExperienceTitleViewModelBuilder id(long id1, long id2);

  ResumeWorkingExperienceTitleViewModelBuilder id(@Nullable CharSequence key);

  /**
   * All the keys feed one id, so the same key list across builds keeps the same row.
   */
  ResumeWorkingExperienceTitleViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ResumeWorkingExperienceTitleViewModelBuilder id(@Nullable CharSequence key, long id);

  ResumeWorkingExperienceTitleViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
