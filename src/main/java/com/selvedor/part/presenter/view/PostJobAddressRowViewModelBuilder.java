/*
 * Declares the chained setters used to configure a PostJobAddressRowViewModel_ for a
 * PostJobAddressRowView row: ids, lifecycle and visibility listeners, a title resource, the
 * required flag, content text and three click listeners. Each method returns the builder, so calls
 * chain in one expression.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface PostJobAddressRowViewModelBuilder {

  /**
   * The six id overloads let a row be keyed by one number, two numbers, several numbers, or text
   * with an optional number or extra text parts, giving it a stable identity across rebuilds.
   */
  PostJobAddressRowViewModelBuilder id(@Nullable CharSequence key, long id);

  PostJobAddressRowViewModelBuilder id(@Nullable CharSequence key);

  PostJobAddressRowViewModelBuilder id(@Nullable Number... ids);

  PostJobAddressRowViewModelBuilder id(long key);

  PostJobAddressRowViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  PostJobAddressRowViewModelBuilder id(long key1, long key2);

  /**
   * Lifecycle and visibility callbacks receive the typed model and view, so a handler can read the
   * row's values without casting.
   */
  PostJobAddressRowViewModelBuilder onBind(
      OnModelBoundListener<PostJobAddressRowViewModel_, PostJobAddressRowView> listener);

  PostJobAddressRowViewModelBuilder onUnbind(
      OnModelUnboundListener<PostJobAddressRowViewModel_, PostJobAddressRowView> listener);

  PostJobAddressRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobAddressRowViewModel_, PostJobAddressRowView> listener);

  PostJobAddressRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobAddressRowViewModel_, PostJobAddressRowView> listener);

  /**
   * Takes a string resource id, matching PostJobAddressRowView.setTitle, which passes it on to the
   * title layout.
   */
  PostJobAddressRowViewModelBuilder title(@StringRes int titleRes);

  PostJobAddressRowViewModelBuilder required(boolean required);

  PostJobAddressRowViewModelBuilder content(String content);

  /**
   * Each click setting comes in two forms: a model-aware listener that also receives the model and
   * view, and a plain View.OnClickListener; the row view attaches them to the map button, the
   * clear text and the text field.
   */
  PostJobAddressRowViewModelBuilder showMapClickListener(
      OnModelClickListener<PostJobAddressRowViewModel_, PostJobAddressRowView> clickListener);

  PostJobAddressRowViewModelBuilder showMapClickListener(
      View.OnClickListener clickListener
  );

  PostJobAddressRowViewModelBuilder clearButtonClickListener(
      OnModelClickListener<PostJobAddressRowViewModel_, PostJobAddressRowView> clickListener);

  PostJobAddressRowViewModelBuilder clearButtonClickListener(
      View.OnClickListener clickListener
  );

  PostJobAddressRowViewModelBuilder clickListener(
      OnModelClickListener<PostJobAddressRowViewModel_, PostJobAddressRowView> clickListener);

  PostJobAddressRowViewModelBuilder clickListener(
      View.OnClickListener clickListener
  );

  /**
   * A null callback is allowed by the annotation.
   */
  PostJobAddressRowViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
