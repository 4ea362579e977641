/*
 * Declares the chained setters used to configure a country item model for CountryItemView: ids,
 * span size, the name and checked values, click handling and the four lifecycle listeners. Each
 * method returns the builder, so calls can be strung together.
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
public interface CountryItemViewModelBuilder {
  /**
   * The id overloads give the model its identity from one or more numbers, text keys or a mix of
   * both.
   */
  CountryItemViewModelBuilder id(long id);

  CountryItemViewModelBuilder id(Number... ids);

  CountryItemViewModelBuilder id(long key1, long key2);

  CountryItemViewModelBuilder id(CharSequence key);

  CountryItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  CountryItemViewModelBuilder id(CharSequence key, long key2);

  /**
   * The callback decides how many grid spans the item takes.
   */
  CountryItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CountryItemViewModelBuilder name(String name);

  CountryItemViewModelBuilder checked(boolean checked);

  /**
   * This overload's listener is handed the model and its view along with the click, while the next
   * one takes a plain View.OnClickListener.
   */
  CountryItemViewModelBuilder clickListener(
      OnModelClickListener<CountryItemViewModel_, CountryItemView> listener);

  CountryItemViewModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The listener types name CountryItemViewModel_ and CountryItemView, so callbacks receive the
   * concrete model and view.
   */
  CountryItemViewModelBuilder onBind(
      OnModelBoundListener<CountryItemViewModel_, CountryItemView> listener);

  CountryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<CountryItemViewModel_, CountryItemView> listener);

  CountryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountryItemViewModel_, CountryItemView> listener);

  CountryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CountryItemViewModel_, CountryItemView> listener);
}
