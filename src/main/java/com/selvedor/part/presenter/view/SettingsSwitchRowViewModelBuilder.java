/*
 * The chainable setters a switch-row model exposes, each returning the builder so calls can be
 * strung together when defining a list. They cover ids, bind, unbind and visibility listeners,
 * title and subtitle text, the checked state, the checked-change listener and span size. Title and
 * subtitle each accept a CharSequence, a string resource, a formatted string resource, or a plural
 * resource with a quantity. The checked-change listener may be either a plain CompoundButton
 * listener or one that also receives the model. @EpoxyBuildScope marks the interface as a scope
 * for Epoxy's building DSL.
 */
package com.selvedor.part.presenter.view;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SettingsSwitchRowViewModelBuilder {
  /**
   * The id overloads let an identity be formed from a long, two longs, a string key, several keys,
   * a key with a number, or a list of numbers.
   */
  SettingsSwitchRowViewModelBuilder id(long id);

  SettingsSwitchRowViewModelBuilder id(long id1, long id2);

  SettingsSwitchRowViewModelBuilder id(CharSequence key);

  SettingsSwitchRowViewModelBuilder id(CharSequence key1, CharSequence... keyN);

  SettingsSwitchRowViewModelBuilder id(CharSequence key, long id);

  SettingsSwitchRowViewModelBuilder id(Number... ids);

  SettingsSwitchRowViewModelBuilder onBind(
      OnModelBoundListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> onModelBoundListener);

  SettingsSwitchRowViewModelBuilder onUnbind(
      OnModelUnboundListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> onModelUnboundListener);

  SettingsSwitchRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> onModelVisibilityStateChangedListener);

  SettingsSwitchRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> onModelVisibilityChangedListener);

  /**
   * Title and subtitle take text directly or a resource id to be resolved later, optionally with
   * format arguments.
   */
  SettingsSwitchRowViewModelBuilder title(CharSequence title);

  SettingsSwitchRowViewModelBuilder title(int titleRes);

  SettingsSwitchRowViewModelBuilder title(int titleRes, Object... formatArgs);

  /**
   * For plural resources, quantity chooses the plural form and formatArgs fill its placeholders.
   */
  SettingsSwitchRowViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  SettingsSwitchRowViewModelBuilder subtitle(CharSequence subtitle);

  SettingsSwitchRowViewModelBuilder subtitle(int subtitleRes);

  SettingsSwitchRowViewModelBuilder subtitle(int subtitleRes, Object... formatArgs);

  SettingsSwitchRowViewModelBuilder subtitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Sets whether the row's switch is shown as on.
   */
  SettingsSwitchRowViewModelBuilder checked(boolean checked);

  SettingsSwitchRowViewModelBuilder checkedChangeListener(
      CompoundButton.OnCheckedChangeListener changeListener);

  /**
   * The model-aware overload passes the model along with the change, where the plain
   * CompoundButton overload does not.
   */
  SettingsSwitchRowViewModelBuilder checkedChangeListener(
      OnModelCheckedChangeListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> checkedChangeListener);

  /**
   * Lets the caller decide how many grid spans the row takes, per position.
   */
  SettingsSwitchRowViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
