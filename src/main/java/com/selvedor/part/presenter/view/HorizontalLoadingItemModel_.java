/*
 * Lets an Epoxy controller show a HorizontalLoadingItem, built in code at full width, that has no
 * attributes of its own. Apart from ids, span and visibility, it carries only four optional
 * lifecycle listeners. As in the sibling models, setters must run before addTo, and the hash
 * checks around bind fail if the model changes afterwards. Since nothing is pushed to the view,
 * both bind paths reduce to the base bind, and equals and hashCode depend only on the base model
 * and on which listeners are present.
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

/**
 * Generated file. Do not modify!
 */
public class HorizontalLoadingItemModel_ extends EpoxyModel<HorizontalLoadingItem>
    implements GeneratedModel<HorizontalLoadingItem>, HorizontalLoadingItemModelBuilder {
  /**
   * Null means the callback is skipped. The four listener fields are the model's only state
   * besides what EpoxyModel holds.
   */
  private OnModelBoundListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // There are no required attributes, so unlike EmptyListViewModel_, addTo runs no check after
    // the debug registration.
    addWithDebugValidation(controller);
  }

  @Override
  public HorizontalLoadingItem buildView(ViewGroup parent) {
    // Creates a new view on each call. The view inflates its layout in its constructor, and these
    // params give it full width and content height.
    HorizontalLoadingItem v = new HorizontalLoadingItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HorizontalLoadingItem object,
      final int position) {
    // Throws if a setter ran between addTo and binding, which shows up as a changed hash code.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final HorizontalLoadingItem object) {
    // There is nothing to set on the view, since it has no attributes.
    super.bind(object);
  }

  @Override
  public void bind(final HorizontalLoadingItem object, EpoxyModel previousModel) {
    // Both branches end in the base bind alone. The type check only keeps the same shape as models
    // that diff attributes.
    if (!(previousModel instanceof HorizontalLoadingItemModel_)) {
      bind(object);
      return;
    }
    HorizontalLoadingItemModel_ that = (HorizontalLoadingItemModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final HorizontalLoadingItem object, int position) {
    // The bound callback runs before the second hash check, so mutating the model inside that
    // callback is still caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HorizontalLoadingItemModel_ onBind(OnModelBoundListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> listener) {
    // Setting a listener counts as a mutation, so it must happen before the model is added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HorizontalLoadingItem object) {
    super.unbind(object);
    // No view cleanup follows the unbound callback, since bind gave the view nothing.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HorizontalLoadingItemModel_ onUnbind(OnModelUnboundListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HorizontalLoadingItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HorizontalLoadingItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HorizontalLoadingItem object) {
    // Passes the visible fractions and pixel sizes to the listener unchanged, before the base
    // class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HorizontalLoadingItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalLoadingItemModel_, HorizontalLoadingItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ layout(int layoutRes) {
    // Unsupported because the view comes from buildView, not from a layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HorizontalLoadingItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ show() {
    // show, show(boolean) and hide forward to the base visibility flag and return this model.
    super.show();
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalLoadingItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HorizontalLoadingItemModel_ reset() {
    // Clears the listeners before super.reset. There is no attribute flag to clear in this model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HorizontalLoadingItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HorizontalLoadingItemModel_ that = (HorizontalLoadingItemModel_) o;
    // Listener fields are compared by null-ness only. Two models that differ only in which
    // non-null callback they hold count as equal, so that difference does not cause a rebind.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each presence bit is scaled by a power of 31. With base hash h and only the bound listener
    // set, the result is 31^4·h + 29791, which is 31^3. With only the visibility-changed listener
    // set, it is 31^4·h + 1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the base model's string follows, because the model has no attributes to print.
    return "HorizontalLoadingItemModel_{" +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, for example 2 in a 2-span grid, so the loading row fills its
    // line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero provides no layout id as a view type, consistent with getDefaultLayout throwing.
    return 0;
  }
}
