/*
 * Declares chainable setters for building an InvitationTutorialHeaderItemViewModel_, each
 * returning the builder: id forms, a title given as text or as a plain, formatted or plural
 * resource, two click listeners in plain or model-aware form, a span override, and lifecycle and
 * visibility callbacks.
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

/**
 * Marks a Kotlin builder scope, so nested builder blocks can't implicitly call an enclosing
 * builder's setters.
 */
@EpoxyBuildScope
public interface InvitationTutorialHeaderItemViewModelBuilder {
  InvitationTutorialHeaderItemViewModelBuilder id(long id);

  InvitationTutorialHeaderItemViewModelBuilder id(long id, long id2);

  InvitationTutorialHeaderItemViewModelBuilder id(CharSequence key);

  InvitationTutorialHeaderItemViewModelBuilder id(CharSequence key, long id);

  InvitationTutorialHeaderItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InvitationTutorialHeaderItemViewModelBuilder id(Number... ids);

  InvitationTutorialHeaderItemViewModelBuilder title(CharSequence title);

  InvitationTutorialHeaderItemViewModelBuilder title(int titleRes);

  InvitationTutorialHeaderItemViewModelBuilder title(int titleRes, Object... arg2);

  /**
   * quantity selects the plural variant of titleRes, and the format arguments fill its
   * placeholders.
   */
  InvitationTutorialHeaderItemViewModelBuilder titleQuantityRes(int titleRes,
      int quantity, Object... titleFormatArgs);

  InvitationTutorialHeaderItemViewModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Unlike the View.OnClickListener form above, the OnModelClickListener form also receives the
   * model, the parent view, the clicked view and the item position.
   */
  InvitationTutorialHeaderItemViewModelBuilder clickListener(
      OnModelClickListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> clickListener);

  InvitationTutorialHeaderItemViewModelBuilder closeButtonClickListener(
      View.OnClickListener closeButtonClickListener);

  InvitationTutorialHeaderItemViewModelBuilder closeButtonClickListener(
      OnModelClickListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> closeButtonClickListener);

  InvitationTutorialHeaderItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  InvitationTutorialHeaderItemViewModelBuilder onBind(
      OnModelBoundListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> listener);

  InvitationTutorialHeaderItemViewModelBuilder onUnbind(
      OnModelUnboundListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> listener);

  InvitationTutorialHeaderItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> listener);

  InvitationTutorialHeaderItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> listener);
}
