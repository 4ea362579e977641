/*
 * Declares the chained setters used to configure an Epoxy model whose view is
 * SeekerAttendanceItemView; every method returns the builder, so a whole item is described in one
 * call chain. The properties come in two parallel groups, one prefixed showUp and one prefixed
 * noShow. Each group carries a click listener, an icon, an icon tint and two text values. The id
 * overloads give the model its identity, and the last few methods attach Epoxy lifecycle callbacks
 * or a grid span override.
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
public interface SeekerAttendanceItemViewModelBuilder {

  /**
   * Sets the model id that Epoxy uses to match this item across rebuilds, so items in one build
   * need distinct ids; the overloads below reduce two longs, several char sequences, a key plus a
   * number, or a list of numbers to one id.
   */
  SeekerAttendanceItemViewModelBuilder id(long id);

  SeekerAttendanceItemViewModelBuilder id(long id1, long id2);

  SeekerAttendanceItemViewModelBuilder id(CharSequence key);

  SeekerAttendanceItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  SeekerAttendanceItemViewModelBuilder id(CharSequence key, long id);

  SeekerAttendanceItemViewModelBuilder id(Number... otherIds);

  /**
   * Plain click handler for the showUp element; the overload below takes an OnModelClickListener,
   * which also receives the model and the bound view.
   */
  SeekerAttendanceItemViewModelBuilder showUpElementClickListener(
      View.OnClickListener showUpElementClickListener);

  SeekerAttendanceItemViewModelBuilder showUpElementClickListener(
      OnModelClickListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> showUpElementClickListener);

  /**
   * The icon and its tint both take a bare int, so the compiler cannot catch swapped arguments;
   * keep each value on its own setter.
   */
  SeekerAttendanceItemViewModelBuilder showUpIcon(int iconResource);

  SeekerAttendanceItemViewModelBuilder showUpIconColorTint(int iconColorTint);

  /**
   * Each text property has four setters: a resource id, a resource id with format args, a literal
   * CharSequence, and a quantity resource that picks a plural form by quantity and then applies
   * formatArgs.
   */
  SeekerAttendanceItemViewModelBuilder showUpCountTitle(int themeResId);

  SeekerAttendanceItemViewModelBuilder showUpCountTitle(int themeResId, Object... args);

  SeekerAttendanceItemViewModelBuilder showUpCountTitle(CharSequence themeCharSequence);

  SeekerAttendanceItemViewModelBuilder showUpCountTitleQuantityRes(int resId, int quantity,
      Object... formatArgs);

  SeekerAttendanceItemViewModelBuilder showUpContent(int themeResId);

  SeekerAttendanceItemViewModelBuilder showUpContent(int themeResId, Object... args);

  SeekerAttendanceItemViewModelBuilder showUpContent(CharSequence themeCharSequence);

  SeekerAttendanceItemViewModelBuilder showUpContentQuantityRes(int resId, int quantity,
      Object... formatArgs);

  /**
   * The noShow setters mirror the showUp group one for one: listener, icon, tint, title and
   * content.
   */
  SeekerAttendanceItemViewModelBuilder noShowElementClickListener(
      View.OnClickListener noShowElementClickListener);

  SeekerAttendanceItemViewModelBuilder noShowElementClickListener(
      OnModelClickListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> noShowElementClickListener);

  SeekerAttendanceItemViewModelBuilder noShowIcon(int iconResource);

  SeekerAttendanceItemViewModelBuilder noShowIconColorTint(int iconColorTint);

  SeekerAttendanceItemViewModelBuilder noShowTitle(int themeResId);

  SeekerAttendanceItemViewModelBuilder noShowTitle(int themeResId, Object... args);

  SeekerAttendanceItemViewModelBuilder noShowTitle(CharSequence themeCharSequence);

  SeekerAttendanceItemViewModelBuilder noShowTitleQuantityRes(int resId, int quantity,
      Object... formatArgs);

  SeekerAttendanceItemViewModelBuilder noShowContent(int themeResId);

  SeekerAttendanceItemViewModelBuilder noShowContent(int themeResId, Object... args);

  SeekerAttendanceItemViewModelBuilder noShowContent(CharSequence themeCharSequence);

  SeekerAttendanceItemViewModelBuilder noShowContentQuantityRes(int resId, int quantity,
      Object... formatArgs);

  /**
   * Called as a view is bound to this model and later released from it; use these to start or stop
   * per-view work tied to the item.
   */
  SeekerAttendanceItemViewModelBuilder onBind(
      OnModelBoundListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> listener);

  SeekerAttendanceItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> listener);

  /**
   * Visibility callbacks report on-screen changes of the item, either as discrete states or as
   * visible fractions and sizes.
   */
  SeekerAttendanceItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> listener
  );

  SeekerAttendanceItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> listener
  );

  /**
   * Lets the item claim a custom number of spans when the list uses a grid layout.
   */
  SeekerAttendanceItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
