/*
 * Declares the chainable calls used to configure a ResumeWorkingExperienceEmptyView model inside
 * an Epoxy build: four lifecycle listeners, six id overloads and a span-size override. Each method
 * returns the builder so calls can be chained, and the listener types are bound to
 * ResumeWorkingExperienceEmptyViewModel_ so callbacks receive that model together with its view.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The build-scope annotation marks this builder as a DSL scope, so in Kotlin an outer builder's
 * methods cannot be called implicitly from inside a nested one.
 */
@EpoxyBuildScope
public interface ResumeWorkingExperienceEmptyViewModelBuilder {

  ResumeWorkingExperienceEmptyViewModelBuilder onBind(
      OnModelBoundListener<ResumeWorkingExperienceEmptyViewModel_, ResumeWorkingExperienceEmptyView> listener);

  ResumeWorkingExperienceEmptyViewModelBuilder onUnbind(
      OnModelUnboundListener<ResumeWorkingExperienceEmptyViewModel_, ResumeWorkingExperienceEmptyView> listener);

  ResumeWorkingExperienceEmptyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResumeWorkingExperienceEmptyViewModel_, ResumeWorkingExperienceEmptyView> listener);

  ResumeWorkingExperienceEmptyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ResumeWorkingExperienceEmptyViewModel_, ResumeWorkingExperienceEmptyView> listener);

  /**
   * The id overloads accept a stable id as a number, a pair of numbers, a string key, or a key
   * mixed with further keys or a number.
   */
  ResumeWorkingExperienceEmptyViewModelBuilder id(long id);

  ResumeWorkingExperienceEmptyViewModelBuilder id(long id1, long id2);

  ResumeWorkingExperienceEmptyViewModelBuilder id(CharSequence key);

  ResumeWorkingExperienceEmptyViewModelBuilder id(CharSequence key1, long id2);

  ResumeWorkingExperienceEmptyViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ResumeWorkingExperienceEmptyViewModelBuilder id(Number... ids);

  /**
   * Lets a callback choose how many grid spans the model takes.
   */
  ResumeWorkingExperienceEmptyViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
