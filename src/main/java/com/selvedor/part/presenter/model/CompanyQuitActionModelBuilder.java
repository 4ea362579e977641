/*
 * Declares the chainable setters for configuring a CompanyQuitActionModel_, and that model class
 * implements every one of them. Each method returns the builder, so calls can be strung together.
 * The id overloads build a model identity from longs, numbers or character sequences, and layout
 * picks a layout resource. The remaining methods attach lifecycle, visibility, span-size and click
 * callbacks typed to the model and CompanyQuitActionView.
 */
package com.selvedor.part.presenter.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.view.CompanyQuitActionView;

/**
 * A builder interface to ease constructing CompanyQuitActionModel_ instances.
 */
@EpoxyBuildScope
public interface CompanyQuitActionModelBuilder {
  CompanyQuitActionModelBuilder id(long p0);

  CompanyQuitActionModelBuilder id(long p0, long p1);

  CompanyQuitActionModelBuilder id(CharSequence p0);

  CompanyQuitActionModelBuilder id(CharSequence p0, long p1);

  CompanyQuitActionModelBuilder id(Number... p0);

  CompanyQuitActionModelBuilder id(CharSequence p0, CharSequence... p1);

  CompanyQuitActionModelBuilder layout(int p0);

  CompanyQuitActionModelBuilder onBind(
      OnModelBoundListener<CompanyQuitActionModel_, CompanyQuitActionView> p0);

  CompanyQuitActionModelBuilder onUnbind(
      OnModelUnboundListener<CompanyQuitActionModel_, CompanyQuitActionView> p0);

  CompanyQuitActionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompanyQuitActionModel_, CompanyQuitActionView> p0);

  CompanyQuitActionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CompanyQuitActionModel_, CompanyQuitActionView> p0);

  CompanyQuitActionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Takes a listener typed to the model and view; the overload below takes a plain
   * View.OnClickListener instead, and both set the same click handler.
   */
  CompanyQuitActionModelBuilder clickListener(
      OnModelClickListener<CompanyQuitActionModel_, CompanyQuitActionView> p0);

  CompanyQuitActionModelBuilder clickListener(View.OnClickListener clickListener);
}
