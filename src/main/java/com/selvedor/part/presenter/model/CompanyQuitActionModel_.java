/*
 * Extends CompanyQuitActionModel with stored lifecycle and visibility callbacks, two
 * click-listener setters and chaining overrides for an Epoxy list item shown in
 * CompanyQuitActionView. Every setter calls onMutation before writing its field. addTo registers
 * the model through addWithDebugValidation, and handlePreBind and handlePostBind then check that
 * its state has not changed since then. equals and hashCode look only at whether each callback is
 * set, not at which instance is set. reset clears every callback and the click listener, then runs
 * the parent's reset.
 */
package com.selvedor.part.presenter.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.CompanyQuitActionView;

/**
 * Generated file. Do not modify!
 */
public class CompanyQuitActionModel_ extends CompanyQuitActionModel
    implements GeneratedModel<CompanyQuitActionView>, CompanyQuitActionModelBuilder {
  /**
   * Run after each bind in handlePostBind; null means no callback. Only whether it is null counts
   * in equals and hashCode, and the same holds for the three fields below.
   */
  private OnModelBoundListener<CompanyQuitActionModel_, CompanyQuitActionView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompanyQuitActionModel_, CompanyQuitActionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompanyQuitActionModel_, CompanyQuitActionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompanyQuitActionModel_, CompanyQuitActionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the later bind-time checks compare the model against its state as it was when added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CompanyQuitActionView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CompanyQuitActionView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that alters this model's state
      // makes that check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CompanyQuitActionModel_ onBind(
      OnModelBoundListener<CompanyQuitActionModel_, CompanyQuitActionView> listener) {
    // onMutation runs before the field is written, so any check it makes sees the model as it was
    // before this change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CompanyQuitActionView object) {
    // The parent's unbind runs first and the listener second; the visibility callbacks below use
    // the reverse order, listener before parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CompanyQuitActionModel_ onUnbind(
      OnModelUnboundListener<CompanyQuitActionModel_, CompanyQuitActionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompanyQuitActionView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CompanyQuitActionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompanyQuitActionModel_, CompanyQuitActionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompanyQuitActionView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CompanyQuitActionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompanyQuitActionModel_, CompanyQuitActionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompanyQuitActionModel_ clickListener(
      OnModelClickListener<CompanyQuitActionModel_, CompanyQuitActionView> listener) {
    onMutation();
    // A null listener clears the handler rather than wrapping null. Otherwise the wrapper adapts
    // the model-aware listener to the View.OnClickListener field, so both overloads share that one
    // field and the last call wins.
    if (listener == null) {
      clickListener = null;
    } else {
      clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CompanyQuitActionModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns whatever either clickListener setter stored last, which is the wrapper when the
   * model-aware overload was used.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * This and the following id, layout, spanSizeOverride, show and hide overrides only delegate to
   * the parent, then return this class so that chained calls keep access to its setters.
   */
  @Override
  public CompanyQuitActionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompanyQuitActionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompanyQuitActionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompanyQuitActionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompanyQuitActionModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CompanyQuitActionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CompanyQuitActionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CompanyQuitActionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompanyQuitActionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompanyQuitActionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompanyQuitActionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompanyQuitActionModel_ reset() {
    // Every listener is cleared before super.reset, so a single call returns the whole model to
    // its defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CompanyQuitActionModel_)) return false;
    if (!super.equals(o)) return false;

    CompanyQuitActionModel_ that = (CompanyQuitActionModel_) o;
    // Compares presence only: two models holding different non-null listeners of the same kinds
    // are equal, so replacing one lambda with another does not on its own make the models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Each flag adds 1 when its listener is set. With h from the parent and only clickListener
    // set, the result is 31^5·h + 1 = 28629151·h + 1, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the click listener, followed by the parent's description.
    return "CompanyQuitActionModel_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not set a different one.
    return R.layout.model_company_quit;
  }
}
