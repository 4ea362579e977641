/*
 * Chainable setters for MyCompanyModel_, each returning the builder so calls can be chained. It
 * covers ids, layout, the four MyCompanyModel attributes, bind and visibility callbacks, and span
 * size.
 */
package com.selvedor.part.presenter.model;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.view.MyCompanyView;

@EpoxyBuildScope
public interface MyCompanyModelBuilder {
  /**
   * The id overloads build a model id from one or more longs, strings or numbers.
   */
  MyCompanyModelBuilder id(long id);

  MyCompanyModelBuilder id(long id1, long id2);

  MyCompanyModelBuilder id(CharSequence id);

  MyCompanyModelBuilder id(CharSequence id, long id2);

  MyCompanyModelBuilder id(CharSequence id, CharSequence... otherIds);

  MyCompanyModelBuilder id(Number... ids);

  MyCompanyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the text handed to MyCompanyView.setCompanyName at bind time.
   */
  MyCompanyModelBuilder companyName(String companyName);

  /**
   * Takes a drawable resource id, handed to setDot rather than a drawable object.
   */
  MyCompanyModelBuilder dotResId(@DrawableRes int dotResId);

  /**
   * Takes a string resource id, not text; bind passes it to setStatus.
   */
  MyCompanyModelBuilder statusString(@StringRes int statusString);

  MyCompanyModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Unlike the View.OnClickListener form above, this listener is typed to MyCompanyModel_ and
   * MyCompanyView.
   */
  MyCompanyModelBuilder clickListener(
      OnModelClickListener<MyCompanyModel_, MyCompanyView> clickListener);

  /**
   * Called with the model and its view once binding completes.
   */
  MyCompanyModelBuilder onBind(
      OnModelBoundListener<MyCompanyModel_, MyCompanyView> onModelBoundListener);

  MyCompanyModelBuilder onUnbind(
      OnModelUnboundListener<MyCompanyModel_, MyCompanyView> onModelUnboundListener);

  /**
   * The two visibility setters register callbacks for visibility-state changes and for
   * visible-size changes respectively.
   */
  MyCompanyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyCompanyModel_, MyCompanyView> onModelVisibilityStateChangedListener);

  MyCompanyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyCompanyModel_, MyCompanyView> onModelVisibilityChangedListener);

  /**
   * Nullable, so a null value can be passed here.
   */
  MyCompanyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
