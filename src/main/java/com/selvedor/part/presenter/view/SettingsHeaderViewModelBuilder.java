/*
 * Declares the chained setters for an Epoxy model bound to SettingsHeaderView; each method returns
 * the builder, so an item is set up in one chain. A header carries just a title and a click
 * listener. The other methods set the model id or attach Epoxy lifecycle, visibility and span
 * callbacks.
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

@EpoxyBuildScope
public interface SettingsHeaderViewModelBuilder {

  /**
   * Sets the id Epoxy uses to match this header across rebuilds; ids must be distinct within one
   * build, and the overloads combine several keys or numbers into one id.
   */
  SettingsHeaderViewModelBuilder id(long id);

  SettingsHeaderViewModelBuilder id(long id1, long id2);

  SettingsHeaderViewModelBuilder id(CharSequence key);

  SettingsHeaderViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  SettingsHeaderViewModelBuilder id(CharSequence key, long id);

  SettingsHeaderViewModelBuilder id(Number... otherIds);

  /**
   * Title can come from a resource id, a formatted resource, a literal CharSequence, or a quantity
   * resource whose plural form is chosen by quantity.
   */
  SettingsHeaderViewModelBuilder title(int themeResId);

  SettingsHeaderViewModelBuilder title(int themeResId, Object... args);

  SettingsHeaderViewModelBuilder title(CharSequence themeCharSequence);

  SettingsHeaderViewModelBuilder titleQuantityRes(int resId, int quantity, Object... formatArgs);

  /**
   * Tap handler for the header; the second overload also receives the model and the bound view.
   */
  SettingsHeaderViewModelBuilder clickListener(View.OnClickListener clickListener);

  SettingsHeaderViewModelBuilder clickListener(
      OnModelClickListener<SettingsHeaderViewModel_, SettingsHeaderView> clickListener);

  /**
   * Called when a SettingsHeaderView is bound to or released from this model.
   */
  SettingsHeaderViewModelBuilder onBind(
      OnModelBoundListener<SettingsHeaderViewModel_, SettingsHeaderView> listener);

  SettingsHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<SettingsHeaderViewModel_, SettingsHeaderView> listener);

  SettingsHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsHeaderViewModel_, SettingsHeaderView> listener
  );

  SettingsHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsHeaderViewModel_, SettingsHeaderView> listener
  );

  /**
   * Overrides the header's span count when the list uses a grid layout.
   */
  SettingsHeaderViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
