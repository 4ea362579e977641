/*
 * Declares the setters a caller uses to configure a self-intro item in an Epoxy build: intro text,
 * click listeners, ids, span override, and bind, unbind and visibility callbacks. Each method
 * returns the builder, so calls chain. The listener type parameters tie the callbacks to
 * ProfileSelfIntroViewModel_ and ProfileSelfIntroView.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} interface for constructing a view with Epoxy.
 */
@EpoxyBuildScope
public interface ProfileSelfIntroViewModelBuilder {
  ProfileSelfIntroViewModelBuilder intro(String intro);

  /**
   * Two ways to set the click handler: this form takes a listener that receives the model and
   * view, and the next takes a plain View.OnClickListener.
   */
  ProfileSelfIntroViewModelBuilder selfIntroClickListener(
      OnModelClickListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> listener);

  ProfileSelfIntroViewModelBuilder selfIntroClickListener(View.OnClickListener listener);

  /**
   * These id overloads derive the item's id from a number, a pair of numbers, one or more keys, or
   * a key with a number.
   */
  ProfileSelfIntroViewModelBuilder id(long id);

  ProfileSelfIntroViewModelBuilder id(long id1, long id2);

  ProfileSelfIntroViewModelBuilder id(CharSequence key);

  ProfileSelfIntroViewModelBuilder id(CharSequence key1, CharSequence... keys);

  ProfileSelfIntroViewModelBuilder id(CharSequence key, long id);

  ProfileSelfIntroViewModelBuilder id(Number... ids);

  ProfileSelfIntroViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ProfileSelfIntroViewModelBuilder onBind(
      OnModelBoundListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> listener);

  ProfileSelfIntroViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> listener);

  ProfileSelfIntroViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> listener);

  ProfileSelfIntroViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> listener);
}
