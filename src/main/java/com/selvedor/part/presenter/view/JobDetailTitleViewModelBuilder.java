/*
 * Declares the chained setters a JobDetailTitleView model offers. These cover ids, the four text
 * properties, the showStatus flag, bind, unbind and visibility listeners, and the span size
 * callback. Each text property can be given as plain text, a string resource, a formatted string
 * resource or a plural resource. Every method returns the builder, so calls can be chained.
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
public interface JobDetailTitleViewModelBuilder {
  /**
   * The id overloads turn a number, two numbers, a string, a string with a number, several strings
   * or several numbers into the model's id.
   */
  JobDetailTitleViewModelBuilder id(long id);

  JobDetailTitleViewModelBuilder id(long id1, long id2);

  JobDetailTitleViewModelBuilder id(CharSequence key);

  JobDetailTitleViewModelBuilder id(@Nullable CharSequence key, long id);

  JobDetailTitleViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  JobDetailTitleViewModelBuilder id(@Nullable Number... ids);

  /**
   * Plain text is used as given.
   */
  JobDetailTitleViewModelBuilder title(CharSequence title);

  JobDetailTitleViewModelBuilder title(@StringRes int stringRes);

  /**
   * The format arguments fill the resource's placeholders when the text is resolved.
   */
  JobDetailTitleViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

  /**
   * The quantity chooses which plural form of the resource is used, and the format arguments fill
   * its placeholders.
   */
  JobDetailTitleViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  JobDetailTitleViewModelBuilder publishedAt(CharSequence publishedAt);

  JobDetailTitleViewModelBuilder publishedAt(@StringRes int stringRes);

  JobDetailTitleViewModelBuilder publishedAt(@StringRes int stringRes, Object... formatArgs);

  JobDetailTitleViewModelBuilder publishedAtQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  JobDetailTitleViewModelBuilder status(CharSequence status);

  JobDetailTitleViewModelBuilder status(@StringRes int stringRes);

  JobDetailTitleViewModelBuilder status(@StringRes int stringRes, Object... formatArgs);

  JobDetailTitleViewModelBuilder statusQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  JobDetailTitleViewModelBuilder candidateCountString(CharSequence candidateCountString);

  JobDetailTitleViewModelBuilder candidateCountString(@StringRes int stringRes);

  JobDetailTitleViewModelBuilder candidateCountString(@StringRes int stringRes,
      Object... formatArgs);

  JobDetailTitleViewModelBuilder candidateCountStringQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  /**
   * Controls whether the view shows or removes its status line.
   */
  JobDetailTitleViewModelBuilder showStatus(boolean showStatus);

  /**
   * The listener receives the model, the view and its adapter position after each bind.
   */
  JobDetailTitleViewModelBuilder onBind(
      OnModelBoundListener<JobDetailTitleViewModel_, JobDetailTitleView> listener);

  JobDetailTitleViewModelBuilder onUnbind(
      OnModelUnboundListener<JobDetailTitleViewModel_, JobDetailTitleView> listener);

  JobDetailTitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailTitleViewModel_, JobDetailTitleView> listener);

  JobDetailTitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailTitleViewModel_, JobDetailTitleView> listener);

  /**
   * The callback can override how many grid spans the item occupies.
   */
  JobDetailTitleViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
