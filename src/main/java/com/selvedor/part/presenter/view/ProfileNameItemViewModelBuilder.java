/*
 * Declares the chainable setters for a ProfileNameItemView model: ids, lifecycle callbacks, span
 * size, name and email text, name color, an avatar URL and a click listener. Each method returns
 * the builder so calls can be chained.
 */
package com.selvedor.part.presenter.view;

import android.view.View.OnClickListener;

import androidx.annotation.ColorRes;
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
public interface ProfileNameItemViewModelBuilder {

  /**
   * The id overloads take numbers, keys or a mix of the two, and several parts can be passed.
   */
  ProfileNameItemViewModelBuilder id(long id);

  ProfileNameItemViewModelBuilder id(long id1, long id2);

  ProfileNameItemViewModelBuilder id(CharSequence key);

  ProfileNameItemViewModelBuilder id(@Nullable CharSequence key, long id2);

  ProfileNameItemViewModelBuilder id(CharSequence key1, @Nullable CharSequence... key2);

  ProfileNameItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Lifecycle callbacks are typed to ProfileNameItemViewModel_ and ProfileNameItemView, so a
   * callback receives the concrete model and view.
   */
  ProfileNameItemViewModelBuilder onBind(
      OnModelBoundListener<ProfileNameItemViewModel_, ProfileNameItemView> listener
  );

  ProfileNameItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileNameItemViewModel_, ProfileNameItemView> listener
  );

  ProfileNameItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileNameItemViewModel_, ProfileNameItemView> listener
  );

  ProfileNameItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileNameItemViewModel_, ProfileNameItemView> listener
  );

  ProfileNameItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );

  /**
   * Name text can come from a string resource, a resource with format arguments, a literal
   * CharSequence, or a plurals resource chosen by quantity.
   */
  ProfileNameItemViewModelBuilder name(@StringRes int nameRes);

  ProfileNameItemViewModelBuilder name(@StringRes int nameRes, Object... formatArgs);

  ProfileNameItemViewModelBuilder name(CharSequence name);

  ProfileNameItemViewModelBuilder nameQuantityRes(@PluralsRes int nameRes, int quantity,
      Object... formatArgs);

  /**
   * Takes a color resource id rather than a resolved color value.
   */
  ProfileNameItemViewModelBuilder nameColor(@ColorRes int colorRes);

  /**
   * Email text has the same four forms as name.
   */
  ProfileNameItemViewModelBuilder email(@StringRes int emailRes);

  ProfileNameItemViewModelBuilder email(@StringRes int emailRes, Object... formatArgs);

  ProfileNameItemViewModelBuilder emailQuantityRes(@PluralsRes int emailRes, int quantity,
      Object... formatArgs);

  ProfileNameItemViewModelBuilder email(CharSequence email);

  /**
   * The avatar is given as a URL string instead of a resource.
   */
  ProfileNameItemViewModelBuilder avatar(String url);

  /**
   * A click listener can be given as an Epoxy model listener or as a plain OnClickListener.
   */
  ProfileNameItemViewModelBuilder clickListener(
      OnModelClickListener<ProfileNameItemViewModel_, ProfileNameItemView> clickListener
  );

  ProfileNameItemViewModelBuilder clickListener(OnClickListener clickListener);
}
