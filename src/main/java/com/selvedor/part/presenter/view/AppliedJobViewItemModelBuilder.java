/*
 * Declares the chainable setters for a job item model shown in an AppliedJobViewItem: identity,
 * span size, several text attributes, a status background, wage and tag values, two flags, a click
 * listener and lifecycle callbacks. Every method returns the builder, so calls chain in any order.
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

import java.util.List;

@EpoxyBuildScope
public interface AppliedJobViewItemModelBuilder {
  /**
   * The id overloads give the model its identity; the mixed forms combine a text key with numbers
   * or further keys.
   */
  AppliedJobViewItemModelBuilder id(long id);

  AppliedJobViewItemModelBuilder id(long id1, long id2);

  AppliedJobViewItemModelBuilder id(CharSequence key);

  AppliedJobViewItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AppliedJobViewItemModelBuilder id(CharSequence key, long id);

  AppliedJobViewItemModelBuilder id(Number... ids);

  AppliedJobViewItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each text attribute comes in four forms: a string resource, a resource with format arguments,
   * literal text, and a plural resource whose pluralInt picks the plural entry.
   */
  AppliedJobViewItemModelBuilder status(int status);

  AppliedJobViewItemModelBuilder status(int status, Object... formatArgs);

  AppliedJobViewItemModelBuilder status(CharSequence status);

  AppliedJobViewItemModelBuilder statusQuantityRes(int status, int pluralInt,
      Object... formatArgs);

  AppliedJobViewItemModelBuilder statusBg(int statusBg);

  AppliedJobViewItemModelBuilder companyName(int companyName);

  AppliedJobViewItemModelBuilder companyName(int companyName, Object... formatArgs);

  AppliedJobViewItemModelBuilder companyName(CharSequence companyName);

  AppliedJobViewItemModelBuilder companyNameQuantityRes(int companyName, int pluralInt,
      Object... formatArgs);

  AppliedJobViewItemModelBuilder appliedAtString(int appliedAt);

  AppliedJobViewItemModelBuilder appliedAtString(int appliedAt, Object... formatArgs);

  AppliedJobViewItemModelBuilder appliedAtString(CharSequence appliedAt);

  AppliedJobViewItemModelBuilder appliedAtStringQuantityRes(int appliedAt,
      int pluralInt, Object... formatArgs);

  AppliedJobViewItemModelBuilder title(int title);

  AppliedJobViewItemModelBuilder title(int title, Object... formatArgs);

  AppliedJobViewItemModelBuilder title(CharSequence title);

  AppliedJobViewItemModelBuilder titleQuantityRes(int title, int pluralInt,
      Object... formatArgs);

  AppliedJobViewItemModelBuilder fulfil(boolean fulfil);

  /**
   * Wages are boxed Double values, so either one can be passed as null.
   */
  AppliedJobViewItemModelBuilder hourlyWage(Double hourlyWage);

  AppliedJobViewItemModelBuilder dailyWage(Double dailyWage);

  AppliedJobViewItemModelBuilder displayTags(List<String> displayTags);

  AppliedJobViewItemModelBuilder featured(boolean featured);

  /**
   * Two click forms: one receives the model and its view, the other is a plain Android click
   * listener.
   */
  AppliedJobViewItemModelBuilder clickListener(
      OnModelClickListener<AppliedJobViewItemModel_, AppliedJobViewItem> clickListener);

  AppliedJobViewItemModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Lifecycle hooks that receive the model and its AppliedJobViewItem on bind, on unbind and on
   * visibility changes.
   */
  AppliedJobViewItemModelBuilder onBind(
      OnModelBoundListener<AppliedJobViewItemModel_, AppliedJobViewItem> onModelBoundListener);

  AppliedJobViewItemModelBuilder onUnbind(
      OnModelUnboundListener<AppliedJobViewItemModel_, AppliedJobViewItem> onModelUnboundListener);

  AppliedJobViewItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppliedJobViewItemModel_, AppliedJobViewItem> onModelVisibilityStateChangedListener);

  AppliedJobViewItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AppliedJobViewItemModel_, AppliedJobViewItem> onModelVisibilityChangedListener);
}
