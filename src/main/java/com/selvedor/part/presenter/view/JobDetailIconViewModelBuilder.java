/*
 * Declares the chainable setters for a list row that shows a JobDetailIconView. They cover id
 * overloads to key the row, listeners for bind, unbind and visibility events, a span-size
 * override, and the row's icon resource id and detail text. Every method returns the builder, so
 * calls can be chained in any order before the row is added.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the setters of JobDetailIconViewModel_.
 */
@EpoxyBuildScope
public interface JobDetailIconViewModelBuilder {
  /**
   * The id overloads build the row's key from one or two numbers, from text, from text plus a
   * number, or from any count of parts.
   */
  JobDetailIconViewModelBuilder id(long id);

  JobDetailIconViewModelBuilder id(long id1, long id2);

  JobDetailIconViewModelBuilder id(CharSequence key);

  JobDetailIconViewModelBuilder id(CharSequence key1, CharSequence... keys);

  JobDetailIconViewModelBuilder id(CharSequence key, long id);

  JobDetailIconViewModelBuilder id(Number... ids);

  /**
   * Listeners receive the concrete JobDetailIconViewModel_ and its JobDetailIconView, so a
   * callback can read the model's values and touch the view directly.
   */
  JobDetailIconViewModelBuilder onBind(
      OnModelBoundListener<JobDetailIconViewModel_, JobDetailIconView> listener);

  JobDetailIconViewModelBuilder onUnbind(
      OnModelUnboundListener<JobDetailIconViewModel_, JobDetailIconView> listener);

  JobDetailIconViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailIconViewModel_, JobDetailIconView> listener);

  JobDetailIconViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailIconViewModel_, JobDetailIconView> listener);

  /**
   * Lets a caller decide how many grid spans the row takes.
   */
  JobDetailIconViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Sets the row's content: the icon as an int resource id and the detail as text.
   */
  JobDetailIconViewModelBuilder iconResId(int iconResId);

  JobDetailIconViewModelBuilder detail(String detail);
}
