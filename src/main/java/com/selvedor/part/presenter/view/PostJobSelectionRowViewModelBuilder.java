/*
 * Declares the chained setters for configuring a PostJobSelectionRowView model: identity, span
 * size, bind and visibility listeners, click handling, and the row's displayed values. Each method
 * returns the builder, so calls can be chained in one expression. The value setters match the
 * view's model props, and required, fieldDesc and error fall back to the view's static defaults
 * when they are not called.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface PostJobSelectionRowViewModelBuilder {
  /**
   * These overloads let a model's identity come from a number, a string, or a combination of
   * strings and numbers.
   */
  PostJobSelectionRowViewModelBuilder id(long id);

  PostJobSelectionRowViewModelBuilder id(long id1, long id2);

  PostJobSelectionRowViewModelBuilder id(CharSequence key);

  PostJobSelectionRowViewModelBuilder id(CharSequence key, long id);

  PostJobSelectionRowViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PostJobSelectionRowViewModelBuilder id(Number... ids);

  PostJobSelectionRowViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PostJobSelectionRowViewModelBuilder onBind(
      OnModelBoundListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> listener);

  PostJobSelectionRowViewModelBuilder onUnbind(
      OnModelUnboundListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> listener);

  PostJobSelectionRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> listener);

  PostJobSelectionRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> listener);

  /**
   * The model-aware form also receives the model and the view; the other form takes a plain View
   * listener.
   */
  PostJobSelectionRowViewModelBuilder clickListener(
      OnModelClickListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> listener);

  PostJobSelectionRowViewModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The title is a string resource id, not literal text.
   */
  PostJobSelectionRowViewModelBuilder title(@StringRes int title);

  /**
   * If this is not called, the field counts as required.
   */
  PostJobSelectionRowViewModelBuilder required(boolean required);

  /**
   * Null, which is also the default, leaves the description hidden.
   */
  PostJobSelectionRowViewModelBuilder fieldDesc(@StringRes Integer descriptionRes);

  PostJobSelectionRowViewModelBuilder hint(@StringRes int hintRes);

  PostJobSelectionRowViewModelBuilder content(String content);

  /**
   * If this is not called, no error is shown.
   */
  PostJobSelectionRowViewModelBuilder error(boolean isError);
}
