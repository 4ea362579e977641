/*
 * Declares the chainable setters for a date row whose view is InviteCandidateDateView. hint and
 * dateString each accept plain text, a string resource, a formatted resource or a plural resource
 * with a quantity; error takes a flag and clickListener a listener. Each setter returns the
 * builder so calls chain, and @EpoxyBuildScope marks it for Epoxy's Kotlin build-block scoping.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface InviteCandidateDateViewModelBuilder {
  InviteCandidateDateViewModelBuilder hint(CharSequence hint);

  InviteCandidateDateViewModelBuilder hint(@StringRes int stringRes);

  InviteCandidateDateViewModelBuilder hint(@StringRes int stringRes, Object... formatArgs);

  /**
   * The quantity chooses the plural form and formatArgs fill its placeholders.
   */
  InviteCandidateDateViewModelBuilder hintQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  InviteCandidateDateViewModelBuilder dateString(CharSequence dateString);

  InviteCandidateDateViewModelBuilder dateString(@StringRes int stringRes);

  InviteCandidateDateViewModelBuilder dateString(@StringRes int stringRes, Object... formatArgs);

  InviteCandidateDateViewModelBuilder dateStringQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  InviteCandidateDateViewModelBuilder error(boolean error);

  /**
   * The model-aware form receives the model and view on each click; the other form takes a plain
   * View.OnClickListener.
   */
  InviteCandidateDateViewModelBuilder clickListener(
      OnModelClickListener<InviteCandidateDateViewModel_, InviteCandidateDateView> clickListener);

  InviteCandidateDateViewModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The id overloads build one model id from numbers, strings or both; models shown by one
   * controller need distinct ids.
   */
  InviteCandidateDateViewModelBuilder id(long id);

  InviteCandidateDateViewModelBuilder id(long id1, long id2);

  InviteCandidateDateViewModelBuilder id(CharSequence key);

  InviteCandidateDateViewModelBuilder id(CharSequence key1, CharSequence... key2);

  InviteCandidateDateViewModelBuilder id(CharSequence key, long id);

  InviteCandidateDateViewModelBuilder id(Number... ids);

  InviteCandidateDateViewModelBuilder onBind(
      OnModelBoundListener<InviteCandidateDateViewModel_, InviteCandidateDateView> listener);

  InviteCandidateDateViewModelBuilder onUnbind(
      OnModelUnboundListener<InviteCandidateDateViewModel_, InviteCandidateDateView> listener);

  InviteCandidateDateViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateDateViewModel_, InviteCandidateDateView> listener);

  InviteCandidateDateViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateDateViewModel_, InviteCandidateDateView> listener);

  /**
   * A null callback leaves span sizing to the model's own rule.
   */
  InviteCandidateDateViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
