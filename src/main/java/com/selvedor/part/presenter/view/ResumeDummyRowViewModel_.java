/*
 * Supplies the Epoxy model for a ResumeDummyRowView. buildView constructs the view in code at full
 * parent width and content height, so layout resources are refused. Four optional listeners, set
 * through the chained builder methods, are called on bind, unbind and visibility changes. addTo
 * stores the model's state, and the pre-bind and post-bind hooks compare against it to detect
 * changes after adding or during binding; each setter first calls onMutation for the same purpose.
 * Because there are no other attributes, equality and hashing depend only on which listeners are
 * set.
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

public class ResumeDummyRowViewModel_ extends EpoxyModel<ResumeDummyRowView> implements GeneratedModel<ResumeDummyRowView>, ResumeDummyRowViewModelBuilder {
  /**
   * Each of the four listener fields is null until set and is cleared by reset; equals and
   * hashCode use only its null-ness.
   */
  private OnModelBoundListener<ResumeDummyRowViewModel_, ResumeDummyRowView> onModelBoundListener;
  private OnModelUnboundListener<ResumeDummyRowViewModel_, ResumeDummyRowView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ResumeDummyRowViewModel_, ResumeDummyRowView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ResumeDummyRowViewModel_, ResumeDummyRowView> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base add so the state at add time is kept for the later
    // validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public ResumeDummyRowView buildView(ViewGroup parent) {
    ResumeDummyRowView view = new ResumeDummyRowView(parent.getContext());
    // The row spans the parent's width but is only as tall as its inflated content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ResumeDummyRowView object,
      final int position) {
    // Fails with this message if the model was altered between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ResumeDummyRowView object) {
    super.bind(object);
  }

  @Override
  public void bind(ResumeDummyRowView object, EpoxyModel previousModel) {
    // There are no attributes to compare with the previous model, so either branch ends in the
    // same full bind.
    if (!(previousModel instanceof ResumeDummyRowViewModel_)) {
      bind(object);
      return;
    }
    ResumeDummyRowViewModel_ that = (ResumeDummyRowViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final ResumeDummyRowView object, int position) {
    // Calling the listener before the check means any change it makes to the model during binding
    // is reported.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ResumeDummyRowViewModel_ onBind(
      OnModelBoundListener<ResumeDummyRowViewModel_, ResumeDummyRowView> listener) {
    // Runs before the assignment so the base class can detect a change made after the model was
    // added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ResumeDummyRowView object) {
    // The listener is notified only after the base unbind has completed.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ResumeDummyRowViewModel_ onUnbind(
      OnModelUnboundListener<ResumeDummyRowViewModel_, ResumeDummyRowView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ResumeDummyRowView object) {
    // The listener sees the state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ResumeDummyRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResumeDummyRowViewModel_, ResumeDummyRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ResumeDummyRowView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ResumeDummyRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ResumeDummyRowViewModel_, ResumeDummyRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ id(long id) {
    // The id overloads forward to the base class and return this model typed as the subclass, so
    // builder calls chain.
    super.id(id);
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ layout(int layoutRes) {
    // Always throws: the view is created in buildView, so no layout resource can be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ResumeDummyRowViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ResumeDummyRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout, because no default layout resource exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes a whole grid row: with 4 spans it returns 4 for every position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since no layout resource backs this model.
    return 0;
  }

  @Override
  public ResumeDummyRowViewModel_ reset() {
    // Drops all listeners, then lets the base reset run, and returns this for chaining.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResumeDummyRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    ResumeDummyRowViewModel_ that = (ResumeDummyRowViewModel_) o;
    // Compares only whether each listener is present, so models holding different listener objects
    // still count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // One bit per listener, in equals' order. For base hash h with only the unbound listener set,
    // the result is 961·(31h + 1) = 29791h + 961, with int wraparound on overflow.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Nothing of its own to print, so empty braces are followed by the base string.
    return "ResumeDummyRowViewModel_{"
        + "}"
        + super.toString();
  }
}
