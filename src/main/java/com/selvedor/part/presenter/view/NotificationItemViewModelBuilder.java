/*
 * Chained builder contract for a notification list model, with every setter returning the builder
 * so calls can be strung together. Listener types are expressed against NotificationItemViewModel_
 * and NotificationItemView, so a model-aware callback receives that model and view. Texts can be
 * given as a literal, a string resource, a formatted resource or a plural resource with a
 * quantity, while ids, listeners, span size and background value each have their own setters.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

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
public interface NotificationItemViewModelBuilder {
  NotificationItemViewModelBuilder id(long id);

  NotificationItemViewModelBuilder id(long id1, long id2);

  NotificationItemViewModelBuilder id(CharSequence key);

  /**
   * One key plus any number of further keys together make up a single id.
   */
  NotificationItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  NotificationItemViewModelBuilder id(CharSequence key, long id);

  /**
   * Any number of numeric parts combine into one id.
   */
  NotificationItemViewModelBuilder id(Number... ids);

  NotificationItemViewModelBuilder onBind(
      OnModelBoundListener<NotificationItemViewModel_, NotificationItemView> listener);

  NotificationItemViewModelBuilder onUnbind(
      OnModelUnboundListener<NotificationItemViewModel_, NotificationItemView> listener);

  NotificationItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationItemViewModel_, NotificationItemView> listener);

  NotificationItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationItemViewModel_, NotificationItemView> listener);

  /**
   * Takes the cover as a String rather than a resource id.
   */
  NotificationItemViewModelBuilder cover(String cover);

  NotificationItemViewModelBuilder title(CharSequence title);

  NotificationItemViewModelBuilder title(@StringRes int titleRes);

  NotificationItemViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  /**
   * The quantity selects the plural form of titleRes, and formatArgs fill its placeholders.
   */
  NotificationItemViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity,
      Object... formatArgs);

  /**
   * Accepts the same four text forms as title.
   */
  NotificationItemViewModelBuilder updatedAt(CharSequence updatedAt);

  NotificationItemViewModelBuilder updatedAt(@StringRes int updatedAtRes);

  NotificationItemViewModelBuilder updatedAt(@StringRes int updatedAtRes, Object... formatArgs);

  NotificationItemViewModelBuilder updatedAtQuantityRes(@PluralsRes int updatedAtRes, int quantity,
      Object... formatArgs);

  /**
   * Model-aware listener form; the View.OnClickListener overload below takes a plain listener
   * instead.
   */
  NotificationItemViewModelBuilder clickListener(
      OnModelClickListener<NotificationItemViewModel_, NotificationItemView> clickListener);

  NotificationItemViewModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Passes a callback that can override the span size this row takes in a grid.
   */
  NotificationItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes the background as a plain int with no resource annotation.
   */
  NotificationItemViewModelBuilder bgRes(int bgRes);
}
