/*
 * Chainable setters for one JobDetailSubtitleView row in an Epoxy list, matching that view's
 * setters: the actionable flag, title and subtitle text, and the click listener. Every method
 * returns the builder so calls chain. Title and subtitle are NonNull as text but can also come
 * from string, formatted or plural resources, and the id overloads give the row a stable identity
 * for diffing.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface JobDetailSubtitleViewModelBuilder {
  JobDetailSubtitleViewModelBuilder onBind(
      OnModelBoundListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> listener);

  JobDetailSubtitleViewModelBuilder onUnbind(
      OnModelUnboundListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> listener);

  JobDetailSubtitleViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> listener);

  JobDetailSubtitleViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> listener);

  JobDetailSubtitleViewModelBuilder actionable(boolean actionable);

  JobDetailSubtitleViewModelBuilder title(@NonNull CharSequence title);

  JobDetailSubtitleViewModelBuilder title(@StringRes int stringRes);

  JobDetailSubtitleViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

  /**
   * The plural resource is chosen by quantity, e.g. quantity 1 gives the singular form in English,
   * and formatArgs fill its placeholders.
   */
  JobDetailSubtitleViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  JobDetailSubtitleViewModelBuilder subtitle(@NonNull CharSequence subtitle);

  JobDetailSubtitleViewModelBuilder subtitle(@StringRes int stringRes);

  JobDetailSubtitleViewModelBuilder subtitle(@StringRes int stringRes, Object... formatArgs);

  JobDetailSubtitleViewModelBuilder subtitleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Nullable here, matching the view's CallbackProp setter, so a row can be built without a click
   * action.
   */
  JobDetailSubtitleViewModelBuilder clickListener(
      @Nullable OnModelClickListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> clickListener);

  JobDetailSubtitleViewModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  JobDetailSubtitleViewModelBuilder id(long id);

  JobDetailSubtitleViewModelBuilder id(@Nullable Number... ids);

  JobDetailSubtitleViewModelBuilder id(long id1, long id2);

  JobDetailSubtitleViewModelBuilder id(@Nullable CharSequence key);

  JobDetailSubtitleViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  JobDetailSubtitleViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The callback returns how many grid columns the row spans from the total span count, position
   * and item count.
   */
  JobDetailSubtitleViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
