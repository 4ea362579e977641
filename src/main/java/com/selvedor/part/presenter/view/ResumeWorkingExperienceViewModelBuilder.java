/*
 * Declares the chainable setup methods for ResumeWorkingExperienceViewModel_, the list model
 * behind ResumeWorkingExperienceView, and every method returns the builder so calls can be
 * chained. It covers identity, span sizing, the category and description text, the two bullet line
 * flags, and the four bind and visibility listeners.
 */
package com.selvedor.part.presenter.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ResumeWorkingExperienceViewModelBuilder {
  /**
   * The id overloads accept numbers, character sequences or a mix of both, and give the item its
   * identity among the controller's models.
   */
  ResumeWorkingExperienceViewModelBuilder id(long id);

  ResumeWorkingExperienceViewModelBuilder id(long id1, long id2);

  ResumeWorkingExperienceViewModelBuilder id(@Nullable CharSequence key);

  ResumeWorkingExperienceViewModelBuilder id(@Nullable CharSequence key1, long key2);

  ResumeWorkingExperienceViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  ResumeWorkingExperienceViewModelBuilder id(@Nullable Number... ids);

  ResumeWorkingExperienceViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Category text can be passed directly, as a string resource, as a string resource with format
   * arguments, or as a plural resource picked by quantity; desc offers the same four forms.
   */
  ResumeWorkingExperienceViewModelBuilder category(CharSequence category);

  ResumeWorkingExperienceViewModelBuilder category(@StringRes int categoryStringRes);

  ResumeWorkingExperienceViewModelBuilder category(@StringRes int categoryStringRes,
      Object... categoryFormatArgs);

  /**
   * The quantity picks which plural form of the resource is used, and the format arguments fill
   * that form's placeholders.
   */
  ResumeWorkingExperienceViewModelBuilder categoryQuantityRes(@PluralsRes int categoryPluralRes,
      int quantity, Object... categoryFormatArgs);

  ResumeWorkingExperienceViewModelBuilder desc(CharSequence desc);

  ResumeWorkingExperienceViewModelBuilder desc(@StringRes int descStringRes);

  ResumeWorkingExperienceViewModelBuilder desc(@StringRes int descStringRes,
      Object... descFormatArgs);

  ResumeWorkingExperienceViewModelBuilder descQuantityRes(@PluralsRes int descPluralRes,
      int quantity, Object... descFormatArgs);

  ResumeWorkingExperienceViewModelBuilder bulletTopLineVisible(boolean bulletTopLineVisible);

  ResumeWorkingExperienceViewModelBuilder bulletBottomLineVisible(
      boolean bulletBottomLineVisible);

  /**
   * The listener types name the concrete model class, so callbacks receive that model rather than
   * this builder.
   */
  ResumeWorkingExperienceViewModelBuilder onBind(
      OnModelBoundListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> listener);

  ResumeWorkingExperienceViewModelBuilder onUnbind(
      OnModelUnboundListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> listener);

  ResumeWorkingExperienceViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> listener);

  ResumeWorkingExperienceViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> listener);
}
