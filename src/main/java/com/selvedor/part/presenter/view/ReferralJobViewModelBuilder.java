/*
 * Chainable setter contract for a referral job list model, typed to ReferralJobViewModel_ and
 * ReferralJobView so listener callbacks receive both. It covers ids, lifecycle and visibility
 * callbacks, a click listener, a span override and the title text.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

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

/**
 * A copy of the public interface methods that will be in ReferralJobViewModel_.
 */
@EpoxyBuildScope
public interface ReferralJobViewModelBuilder {
  /**
   * Six id overloads give the model its identity from a long, two longs, a string key, a key and a
   * long, several keys or several numbers.
   */
  ReferralJobViewModelBuilder id(long id);

  ReferralJobViewModelBuilder id(long id, long id2);

  ReferralJobViewModelBuilder id(CharSequence key);

  ReferralJobViewModelBuilder id(CharSequence key, long id);

  ReferralJobViewModelBuilder id(CharSequence key, CharSequence... keys);

  ReferralJobViewModelBuilder id(Number... ids);

  /**
   * Lifecycle and visibility callbacks receive the model as ReferralJobViewModel_ and the view as
   * ReferralJobView.
   */
  ReferralJobViewModelBuilder onBind(
      OnModelBoundListener<ReferralJobViewModel_, ReferralJobView> listener);

  ReferralJobViewModelBuilder onUnbind(
      OnModelUnboundListener<ReferralJobViewModel_, ReferralJobView> listener);

  ReferralJobViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReferralJobViewModel_, ReferralJobView> listener);

  ReferralJobViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReferralJobViewModel_, ReferralJobView> listener);

  /**
   * The model-aware form receives the model and view on click; the plain form takes a standard
   * View.OnClickListener.
   */
  ReferralJobViewModelBuilder clickListener(
      OnModelClickListener<ReferralJobViewModel_, ReferralJobView> listener);

  ReferralJobViewModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The span override callback may be null.
   */
  ReferralJobViewModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The title comes as literal text, a string resource, or a string resource with format
   * arguments.
   */
  ReferralJobViewModelBuilder title(CharSequence title);

  ReferralJobViewModelBuilder title(@StringRes int titleRes);

  ReferralJobViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  /**
   * The title can also come from a plurals resource, picked by quantity and then formatted with
   * the given arguments.
   */
  ReferralJobViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);
}
