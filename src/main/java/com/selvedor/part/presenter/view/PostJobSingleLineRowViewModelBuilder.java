/*
 * Declares the chained setters for one single-line text-entry row model. Every method returns the
 * builder, so calls can be strung together inside an Epoxy build scope. The implementing model
 * keeps each value until the row view is bound. Identity, span and lifecycle listeners come first,
 * and the row's display and input values follow.
 */
package com.selvedor.part.presenter.view;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

@EpoxyBuildScope
public interface PostJobSingleLineRowViewModelBuilder {
  /**
   * Six id overloads build the row's stable identity from numbers, character keys or a mix of
   * both. The model passes each one to the matching base id method.
   */
  PostJobSingleLineRowViewModelBuilder id(long id);

  PostJobSingleLineRowViewModelBuilder id(long id1, long id2);

  PostJobSingleLineRowViewModelBuilder id(@Nullable CharSequence key);

  PostJobSingleLineRowViewModelBuilder id(@Nullable CharSequence key, long id2);

  PostJobSingleLineRowViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PostJobSingleLineRowViewModelBuilder id(@Nullable Number... ids);

  /**
   * Lets the row supply its own span callback. The model's own getSpanSize returns the full span
   * count.
   */
  PostJobSingleLineRowViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PostJobSingleLineRowViewModelBuilder onBind(
      OnModelBoundListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> listener);

  PostJobSingleLineRowViewModelBuilder onUnbind(
      OnModelUnboundListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> listener);

  PostJobSingleLineRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> listener);

  PostJobSingleLineRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> listener);

  PostJobSingleLineRowViewModelBuilder title(int title);

  /**
   * This setter takes a boxed Integer, unlike the other resource setters, so null can be passed.
   * The model compares it with equals rather than ==.
   */
  PostJobSingleLineRowViewModelBuilder fieldDesc(@StringRes Integer fieldDesc);

  PostJobSingleLineRowViewModelBuilder required(boolean required);

  PostJobSingleLineRowViewModelBuilder keyboardInputType(int keyboardInputType);

  PostJobSingleLineRowViewModelBuilder hint(@StringRes int hint);

  /**
   * Null is allowed. The model treats two null contents as equal when it decides whether to push
   * the value again.
   */
  PostJobSingleLineRowViewModelBuilder content(@Nullable String content);

  PostJobSingleLineRowViewModelBuilder error(boolean error);

  PostJobSingleLineRowViewModelBuilder errorMessage(@StringRes int errorMessage);

  /**
   * Null is allowed. Whatever is set here, the model clears the view's listener on unbind.
   */
  PostJobSingleLineRowViewModelBuilder textChangedListener(@Nullable EditTextChangedListener textChangedListener);
}
