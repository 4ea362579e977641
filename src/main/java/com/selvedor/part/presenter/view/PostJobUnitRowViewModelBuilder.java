/*
 * Declares chainable builder calls in which every method returns the builder itself, so settings
 * can be written one after another. The property methods take the same names and types as the
 * setters on PostJobUnitRowView, and the listener methods are typed by both the model and that
 * view.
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
import com.selvedor.part.view.viewmodel.DisplayCompanyViewModel;

import java.util.List;

/**
 * A Java interface that mirrors the builder methods of {@link PostJobUnitRowViewModel_}. This can
 * be used when you want to create multiple models in a loop, or for referencing models without
 * needing to reference the generated class.
 */
@EpoxyBuildScope
public interface PostJobUnitRowViewModelBuilder {

  /**
   * These id overloads offer different ways to form a model's key: from text, from numbers, or
   * from a pair of either kind.
   */
  PostJobUnitRowViewModelBuilder id(CharSequence key);

  PostJobUnitRowViewModelBuilder id(CharSequence key, long secondaryKey);

  PostJobUnitRowViewModelBuilder id(long id);

  PostJobUnitRowViewModelBuilder id(long id1, long id2);

  /**
   * The first id is required and any number of further text ids may follow.
   */
  PostJobUnitRowViewModelBuilder id(CharSequence id1, CharSequence... otherIds);

  PostJobUnitRowViewModelBuilder id(Number... ids);

  PostJobUnitRowViewModelBuilder onBind(
      OnModelBoundListener<PostJobUnitRowViewModel_, PostJobUnitRowView> listener);

  PostJobUnitRowViewModelBuilder onUnbind(
      OnModelUnboundListener<PostJobUnitRowViewModel_, PostJobUnitRowView> listener);

  PostJobUnitRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobUnitRowViewModel_, PostJobUnitRowView> listener);

  PostJobUnitRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobUnitRowViewModel_, PostJobUnitRowView> listener);

  PostJobUnitRowViewModelBuilder displayCompanies(List<DisplayCompanyViewModel> displayCompanies);

  /**
   * Integer rather than int, so null can be passed to mean no default selection.
   */
  PostJobUnitRowViewModelBuilder defaultIndex(Integer defaultIndex);

  /**
   * One overload takes a listener that is given the model and view; the next takes a plain
   * View.OnClickListener.
   */
  PostJobUnitRowViewModelBuilder createCompanyClickListener(
      OnModelClickListener<PostJobUnitRowViewModel_, PostJobUnitRowView> createCompanyClickListener);

  PostJobUnitRowViewModelBuilder createCompanyClickListener(
      View.OnClickListener createCompanyClickListener);

  PostJobUnitRowViewModelBuilder itemClickListener(
      PostJobUnitRowView.OnSpinnerItemClickListener itemClickListener);

  /**
   * The callback decides how many grid spans this row takes.
   */
  PostJobUnitRowViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
