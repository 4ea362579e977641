/*
 * Declares the chained setters for one chat group row model in an Epoxy list, each returning the
 * same builder. Its property names match the setters on ChatGroupRowView: job title, name, updated
 * time, avatar URL, last message, click listener and bold. Id, span size, bind, unbind and
 * visibility hooks work as in the other row builders.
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
public interface ChatGroupRowViewModelBuilder {
  /**
   * The id is hashed into the model id that the list diff uses to match rows, so each chat group
   * needs a distinct key.
   */
  ChatGroupRowViewModelBuilder id(CharSequence key);

  ChatGroupRowViewModelBuilder id(CharSequence key, long secondaryKey);

  ChatGroupRowViewModelBuilder id(long id);

  ChatGroupRowViewModelBuilder id(long id1, long id2);

  ChatGroupRowViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChatGroupRowViewModelBuilder id(Number... ids);

  ChatGroupRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ChatGroupRowViewModelBuilder jobTitle(String jobTitle);

  ChatGroupRowViewModelBuilder name(String name);

  ChatGroupRowViewModelBuilder updatedAt(String updatedAt);

  /**
   * The avatar is a URL string, matching ChatGroupRowView.setAvatar, not an image resource.
   */
  ChatGroupRowViewModelBuilder avatar(String avatar);

  ChatGroupRowViewModelBuilder lastMessage(String lastMessage);

  ChatGroupRowViewModelBuilder clickListener(OnModelClickListener<ChatGroupRowViewModel_, ChatGroupRowView> clickListener);

  ChatGroupRowViewModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * One flag drives both the bold style and the selected state of all four texts in the row.
   */
  ChatGroupRowViewModelBuilder bold(boolean isBold);

  ChatGroupRowViewModelBuilder onBind(OnModelBoundListener<ChatGroupRowViewModel_, ChatGroupRowView> listener);

  ChatGroupRowViewModelBuilder onUnbind(OnModelUnboundListener<ChatGroupRowViewModel_, ChatGroupRowView> listener);

  /**
   * Like onVisibilityChanged, this fires only when an EpoxyVisibilityTracker is attached to the
   * RecyclerView.
   */
  ChatGroupRowViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatGroupRowViewModel_, ChatGroupRowView> listener);

  ChatGroupRowViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatGroupRowViewModel_, ChatGroupRowView> listener);
}
