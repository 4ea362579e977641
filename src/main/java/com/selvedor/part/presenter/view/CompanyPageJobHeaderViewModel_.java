/*
 * Supplies a list-item model for a CompanyPageJobHeaderView built in code; the model holds no data
 * of its own, only four optional lifecycle listeners. A controller adds it through addTo, which
 * records its state. Epoxy then calls buildView for each new view, followed by handlePreBind, bind
 * and handlePostBind, and later unbind and the visibility callbacks; each of these forwards to the
 * matching listener when one is set. Every setter calls onMutation before writing and returns this
 * so calls can be chained, and the model always spans the full row.
 */
package com.selvedor.part.presenter.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CompanyPageJobHeaderViewModel_ extends EpoxyModel<CompanyPageJobHeaderView> implements GeneratedModel<CompanyPageJobHeaderView>, CompanyPageJobHeaderViewModelBuilder {
  /**
   * Each of the four listener fields is optional: null means the matching callback is skipped, and
   * reset sets them all back to null.
   */
  private OnModelBoundListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public CompanyPageJobHeaderView buildView(ViewGroup parent) {
    CompanyPageJobHeaderView v = new CompanyPageJobHeaderView(parent.getContext());
    // Width fills the parent and height wraps the content, since no layout resource exists to
    // carry these params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so asking for a layout resource is an error rather
    // than a fallback.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CompanyPageJobHeaderView object,
      final int position) {
    // Fails if any setter ran after addTo, catching changes made to a model the controller has
    // already taken in.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CompanyPageJobHeaderView object) {
    super.bind(object);
  }

  @Override
  public void bind(CompanyPageJobHeaderView object, EpoxyModel previousModel) {
    // With no attributes to compare, a previous model of this type reaches the same super.bind as
    // the plain path; the type check only routes other model types through bind(object).
    if (!(previousModel instanceof CompanyPageJobHeaderViewModel_)) {
      bind(object);
      return;
    }
    CompanyPageJobHeaderViewModel_ that = (CompanyPageJobHeaderViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(CompanyPageJobHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that mutates this model is
      // reported as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CompanyPageJobHeaderViewModel_ onBind(
      OnModelBoundListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> listener) {
    // onMutation runs before the field is written, which lets the base class report a change made
    // after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CompanyPageJobHeaderView object) {
    // The base unbind runs first, then the listener is given the view being unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CompanyPageJobHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompanyPageJobHeaderView view) {
    // Here the listener is notified before the base handler, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CompanyPageJobHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompanyPageJobHeaderView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The percentages and pixel sizes are passed unchanged to the listener and then to the base
      // handler.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CompanyPageJobHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompanyPageJobHeaderViewModel_, CompanyPageJobHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ id(long id) {
    // Each id overload only forwards to the base class and returns this so it can sit in a chained
    // call.
    super.id(id);
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ layout(int layoutRes) {
    // Rejects any layout id, matching getDefaultLayout, because the view always comes from
    // buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CompanyPageJobHeaderViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: in a grid of 3 spans this returns 3, so the header never shares
    // a line with other items.
    return totalSpanCount;
  }

  @Override
  public CompanyPageJobHeaderViewModel_ reset() {
    // Listeners are cleared before the base reset, leaving the model as if freshly created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CompanyPageJobHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompanyPageJobHeaderViewModel_ that = (CompanyPageJobHeaderViewModel_) o;
    // Listeners are compared only by whether each is set, not by identity, so two models holding
    // different non-null listeners are still equal and do not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per listener; with base hash h and only the bound listener
    // set, the four steps give h*31^4 + 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes besides the listeners, which are
    // not printed.
    return "CompanyPageJobHeaderViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
