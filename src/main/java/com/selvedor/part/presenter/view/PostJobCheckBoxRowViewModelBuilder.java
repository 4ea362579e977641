/*
 * Declares the chained setters for a checkbox row model. Every method returns the builder, so
 * calls can be strung together, and the listener parameters are typed with
 * PostJobCheckBoxRowViewModel_ and PostJobCheckBoxRowView so callbacks receive the concrete model
 * and view. The id, hook-listener and span overloads match those on the address row model, and the
 * remaining methods set the title, the checked state and a checked-change listener.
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
public interface PostJobCheckBoxRowViewModelBuilder {
  PostJobCheckBoxRowViewModelBuilder id(long id);

  PostJobCheckBoxRowViewModelBuilder id(long id1, long id2);

  PostJobCheckBoxRowViewModelBuilder id(CharSequence key);

  PostJobCheckBoxRowViewModelBuilder id(CharSequence key1, CharSequence... keys);

  PostJobCheckBoxRowViewModelBuilder id(CharSequence key, long id);

  PostJobCheckBoxRowViewModelBuilder id(Number... ids);

  PostJobCheckBoxRowViewModelBuilder onBind(
      OnModelBoundListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> listener);

  PostJobCheckBoxRowViewModelBuilder onUnbind(
      OnModelUnboundListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> listener);

  PostJobCheckBoxRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> listener);

  PostJobCheckBoxRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> listener);

  PostJobCheckBoxRowViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Four overloads set the title: a resource id, a resource id with format arguments, a plain
   * CharSequence, and a plural resource chosen by quantity with format arguments.
   */
  PostJobCheckBoxRowViewModelBuilder title(int titleRes);

  PostJobCheckBoxRowViewModelBuilder title(int titleRes, Object... formatArgs);

  PostJobCheckBoxRowViewModelBuilder title(CharSequence title);

  PostJobCheckBoxRowViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The value sets the row's checked state.
   */
  PostJobCheckBoxRowViewModelBuilder checked(boolean checked);

  /**
   * Two overloads take the listener: one receives the model and view through
   * OnModelCheckedChangeListener, and the other is a plain CompoundButton.OnCheckedChangeListener.
   */
  PostJobCheckBoxRowViewModelBuilder clickListener(
      OnModelCheckedChangeListener<PostJobCheckBoxRowViewModel_, PostJobCheckBoxRowView> clickListener);

  PostJobCheckBoxRowViewModelBuilder clickListener(
      CompoundButton.OnCheckedChangeListener clickListener);
}
