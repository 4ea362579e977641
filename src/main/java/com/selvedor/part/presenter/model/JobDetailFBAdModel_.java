/*
 * Wraps JobDetailFBAdModel, whose one attribute is a NativeAd, with chainable setters, four
 * optional lifecycle listeners and Epoxy's debug checks around binding. A controller adds the
 * model through addTo, which records its state; handlePreBind and handlePostBind compare the model
 * against that record, so a change between adding and binding, or during binding, is reported.
 * Each listener is stored in a field and invoked from the matching callback: before the superclass
 * on bind and on both visibility changes, after it on unbind. equals and hashCode add to the base
 * class only whether each listener and the ad are set, not which ones.
 */
package com.selvedor.part.presenter.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.facebook.ads.NativeAd;
import com.selvedor.part.R;

/**
 * Chainable wrapper over JobDetailFBAdModel. Every setter calls onMutation() first, so a change
 * made after the model was added to a controller is caught instead of being silently skipped by
 * diffing.
 */
public class JobDetailFBAdModel_ extends JobDetailFBAdModel
    implements GeneratedModel<JobDetailFBAdModel.FbAdViewHolder2>, JobDetailFBAdModelBuilder {
  /**
   * Invoked from handlePostBind with the bound holder and its adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> onBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind only after the superclass has finished unbinding the holder.
   */
  private OnModelUnboundListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> onUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state constant before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must come first so the model is in the controller before its current state is
    // recorded for the later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final JobDetailFBAdModel.FbAdViewHolder2 object, final int position) {
    // Runs before any binding, so a setter called after addTo fails here with the message naming
    // that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobDetailFBAdModel.FbAdViewHolder2 object, int position) {
    // The listener runs after the view is bound, and the check follows it, so a listener that
    // changes the model is caught by the second message.
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JobDetailFBAdModel_ onBind(OnModelBoundListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> listener) {
    // onMutation runs before the field changes, so the report comes before the model differs from
    // what was added.
    onMutation();
    this.onBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobDetailFBAdModel.FbAdViewHolder2 object) {
    // The superclass unbinds first, so the listener sees a holder that is already released.
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public JobDetailFBAdModel_ onUnbind(
      OnModelUnboundListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> listener) {
    onMutation();
    this.onUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, JobDetailFBAdModel.FbAdViewHolder2 object) {
    // The listener gets the model, the holder and the state, in that argument order, which differs
    // from this method's own order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JobDetailFBAdModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, JobDetailFBAdModel.FbAdViewHolder2 object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public JobDetailFBAdModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailFBAdModel_, JobDetailFBAdModel.FbAdViewHolder2> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public JobDetailFBAdModel_ nativeAd(NativeAd nativeAd) {
    // The ad is stored as is; equality later only notes that one is set.
    onMutation();
    this.nativeAd = nativeAd;
    return this;
  }

  /**
   * Plain getter with no onMutation, so reading the ad at any time is allowed.
   */
  public NativeAd nativeAd() {
    return this.nativeAd;
  }

  /**
   * Each id overload only passes on to EpoxyModel and narrows the return type, so chains keep this
   * class's setters available.
   */
  @Override
  public JobDetailFBAdModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobDetailFBAdModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobDetailFBAdModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobDetailFBAdModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobDetailFBAdModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public JobDetailFBAdModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this instance.
   */
  @Override
  public JobDetailFBAdModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public JobDetailFBAdModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public JobDetailFBAdModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JobDetailFBAdModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobDetailFBAdModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new view gets its own empty holder, which the base holder class fills when it binds to
   * the view.
   */
  @Override
  protected JobDetailFBAdModel.FbAdViewHolder2 createNewHolder(ViewParent parent) {
    return new JobDetailFBAdModel.FbAdViewHolder2();
  }

  @Override
  public JobDetailFBAdModel_ reset() {
    // Listeners and the ad are cleared before the superclass state, so the model can be
    // configured again from scratch.
    onBoundListener_epoxyGeneratedModel = null;
    onUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.nativeAd = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rather than a class check, so a subclass instance can compare equal.
    if (!(o instanceof JobDetailFBAdModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobDetailFBAdModel_ that = (JobDetailFBAdModel_) o;
    // Listeners count only by presence: two different non-null listeners leave the models equal.
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two different non-null ads also compare equal here, so switching one ad for another does not
    // by itself make the diff see a change.
    if ((nativeAd == null) != (that.nativeAd == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, by the same rules. Example: with a superclass hash
    // of 0 and only nativeAd set, the result is 1. With only the bound listener set, it is 31^4 =
    // 923,521.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (nativeAd == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the ad is printed; the listeners are left out and the base class's text is appended
    // after the closing brace.
    return "JobDetailFBAdModel_{"
        + "nativeAd=" + nativeAd
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout().
    return R.layout.model_job_detail_fb_ad;
  }
}
