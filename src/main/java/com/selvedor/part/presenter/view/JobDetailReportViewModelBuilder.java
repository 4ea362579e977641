/*
 * Declares the chainable setters a controller uses to configure a JobDetailReportView row in an
 * Epoxy list. Every method returns the builder itself, so calls can be chained. The setters cover
 * the row id, the span size, the title, the click listener, and the bind, unbind and visibility
 * listeners. The listener types take JobDetailReportViewModel_ and JobDetailReportView as
 * parameters, so the model class behind this interface is JobDetailReportViewModel_. The
 * annotation marks the interface for Epoxy's model-building scope.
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
public interface JobDetailReportViewModelBuilder {
  /**
   * The id overloads accept a number, a pair of numbers, text keys, or a key with a number; each
   * names the row so that list diffing can match it across rebuilds.
   */
  JobDetailReportViewModelBuilder id(long id);

  JobDetailReportViewModelBuilder id(long id1, long id2);

  JobDetailReportViewModelBuilder id(CharSequence key);

  JobDetailReportViewModelBuilder id(@Nullable Number... ids);

  JobDetailReportViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  JobDetailReportViewModelBuilder id(CharSequence key, long id);

  /**
   * A null callback is allowed here.
   */
  JobDetailReportViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The title overloads take a string resource, a string resource with format arguments, plain
   * text, or a plurals resource with a quantity and arguments.
   */
  JobDetailReportViewModelBuilder title(@StringRes int titleStringRes);

  JobDetailReportViewModelBuilder title(@StringRes int titleStringRes, Object... formatArgs);

  JobDetailReportViewModelBuilder title(CharSequence title);

  JobDetailReportViewModelBuilder titleQuantityRes(@PluralsRes int titlePluralStringRes,
      int quantity, Object... formatArgs);

  /**
   * One overload takes a plain view listener; the other also receives the model and the view.
   */
  JobDetailReportViewModelBuilder clickListener(View.OnClickListener clickListener);

  JobDetailReportViewModelBuilder clickListener(
      OnModelClickListener<JobDetailReportViewModel_, JobDetailReportView> clickListener);

  /**
   * These lifecycle listeners are typed to JobDetailReportViewModel_ and JobDetailReportView, so
   * they receive that model and its view.
   */
  JobDetailReportViewModelBuilder onBind(
      OnModelBoundListener<JobDetailReportViewModel_, JobDetailReportView> onModelBoundListener);

  JobDetailReportViewModelBuilder onUnbind(
      OnModelUnboundListener<JobDetailReportViewModel_, JobDetailReportView> onModelUnboundListener);

  JobDetailReportViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailReportViewModel_, JobDetailReportView> onModelVisibilityStateChangedListener);

  JobDetailReportViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailReportViewModel_, JobDetailReportView> onModelVisibilityChangedListener);
}
