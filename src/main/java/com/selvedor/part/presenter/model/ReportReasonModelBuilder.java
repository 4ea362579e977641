/*
 * Sets what ReportReasonModel.bind puts on the view: the name into nameTextView and the click
 * listener onto the whole itemView row, which unbind clears again. The listener setters are typed
 * with ReportReasonModel_ and its ReportReasonViewHolder, so callbacks get the holder rather than
 * a bare view.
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

/**
 * Chainable setters for ReportReasonModel_. Every call returns the builder so settings can be
 * strung together.
 */
@EpoxyBuildScope
public interface ReportReasonModelBuilder {
  ReportReasonModelBuilder id(long id);

  ReportReasonModelBuilder id(long id1, long id2);

  ReportReasonModelBuilder id(CharSequence key);

  ReportReasonModelBuilder id(CharSequence key1, CharSequence... key2);

  ReportReasonModelBuilder id(CharSequence key, long id);

  ReportReasonModelBuilder id(Number... ids);

  /**
   * A replacement layout must still contain R.id.itemView and R.id.nameTextView, because the
   * holder's bound fields require both.
   */
  ReportReasonModelBuilder layout(int layoutRes);

  ReportReasonModelBuilder onBind(
      OnModelBoundListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> listener);

  ReportReasonModelBuilder onUnbind(
      OnModelUnboundListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> listener);

  ReportReasonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> listener);

  ReportReasonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> listener);

  /**
   * Shown through setText each time the row is bound.
   */
  ReportReasonModelBuilder name(String name);

  /**
   * Attached to itemView in bind and removed in unbind, so a recycled row never calls a stale
   * listener.
   */
  ReportReasonModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This form's listener also receives the model, its holder and the adapter position.
   */
  ReportReasonModelBuilder clickListener(
      OnModelClickListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder> clickListener);

  ReportReasonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
