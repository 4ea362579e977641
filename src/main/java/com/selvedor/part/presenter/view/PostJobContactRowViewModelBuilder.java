/*
 * Declares the chained setters used to describe a contact row: stable ids, span size, the row's
 * content text, a hint resource, bind, unbind and visibility callbacks, and a text-changed
 * listener, each returning the builder so calls chain in one expression.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

@EpoxyBuildScope
public interface PostJobContactRowViewModelBuilder {
  /**
   * Each id overload gives the model its stable id from longs, strings or numbers; Epoxy folds
   * multi-part ids into one long.
   */
  PostJobContactRowViewModelBuilder id(long id);

  PostJobContactRowViewModelBuilder id(long id1, long id2);

  PostJobContactRowViewModelBuilder id(CharSequence key);

  PostJobContactRowViewModelBuilder id(CharSequence key1, CharSequence... key2);

  PostJobContactRowViewModelBuilder id(CharSequence key, long id);

  PostJobContactRowViewModelBuilder id(Number... ids);

  PostJobContactRowViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  PostJobContactRowViewModelBuilder content(String content);

  PostJobContactRowViewModelBuilder hint(Integer hint);

  PostJobContactRowViewModelBuilder onBind(
      OnModelBoundListener<PostJobContactRowViewModel_, PostJobContactRowView> onModelBoundListener);

  PostJobContactRowViewModelBuilder onUnbind(
      OnModelUnboundListener<PostJobContactRowViewModel_, PostJobContactRowView> onModelUnboundListener);

  PostJobContactRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobContactRowViewModel_, PostJobContactRowView> onModelVisibilityStateChangedListener);

  PostJobContactRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobContactRowViewModel_, PostJobContactRowView> onModelVisibilityChangedListener);

  /**
   * EditTextChangedListener receives a String; PostJobContactRowView calls it with the whole
   * current text on every change.
   */
  PostJobContactRowViewModelBuilder textChangedListener(
      EditTextChangedListener textChangedListener);
}
