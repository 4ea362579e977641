/*
 * Declares the chained setter API for building an Epoxy model of ChatMessageRowView; every method
 * returns the builder, so calls can be strung together. The id overloads give the model its
 * identity from numbers or text keys. The property methods match the view's setters by name, and
 * the listener methods attach callbacks typed to ChatMessageRowViewModel_ and the view.
 */
package com.selvedor.part.presenter.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the Epoxy model of ChatMessageRowView
 */
@EpoxyBuildScope
public interface ChatMessageRowViewModelBuilder {
  ChatMessageRowViewModelBuilder id(long id);

  ChatMessageRowViewModelBuilder id(long id1, long id2);

  ChatMessageRowViewModelBuilder id(@Nullable CharSequence key);

  ChatMessageRowViewModelBuilder id(@Nullable CharSequence key, long id);

  ChatMessageRowViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... othersKeys);

  ChatMessageRowViewModelBuilder id(@Nullable Number... keys);

  ChatMessageRowViewModelBuilder content(CharSequence p0);

  /**
   * The int overloads take a string resource id, optionally with format arguments, in place of
   * literal text.
   */
  ChatMessageRowViewModelBuilder content(int p0);

  ChatMessageRowViewModelBuilder content(int p0, Object... p1);

  /**
   * The quantity form adds a count that selects the plural variant of the resource before the
   * format arguments are applied.
   */
  ChatMessageRowViewModelBuilder contentQuantityRes(int p0, int p1, Object... p2);

  ChatMessageRowViewModelBuilder createdAt(CharSequence p0);

  ChatMessageRowViewModelBuilder createdAt(int p0);

  ChatMessageRowViewModelBuilder createdAt(int p0, Object... p1);

  ChatMessageRowViewModelBuilder createdAtQuantityRes(int p0, int p1, Object... p2);

  ChatMessageRowViewModelBuilder isOutMessage(boolean p0);

  ChatMessageRowViewModelBuilder showDate(boolean p0);

  ChatMessageRowViewModelBuilder messageDate(CharSequence p0);

  /**
   * Optional callback for how many grid columns the row spans; null is accepted.
   */
  ChatMessageRowViewModelBuilder spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Bind and unbind listeners receive both the model and the ChatMessageRowView it is attached to.
   */
  ChatMessageRowViewModelBuilder onBind(
      OnModelBoundListener<ChatMessageRowViewModel_, ChatMessageRowView> p0);

  ChatMessageRowViewModelBuilder onUnbind(
      OnModelUnboundListener<ChatMessageRowViewModel_, ChatMessageRowView> p0);

  ChatMessageRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageRowViewModel_, ChatMessageRowView> p0);

  ChatMessageRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageRowViewModel_, ChatMessageRowView> p0);
}
