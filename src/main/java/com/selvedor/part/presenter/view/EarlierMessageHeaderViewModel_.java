/*
 * Builds a full-width EarlierMessageHeaderView in code for an Epoxy list and binds it. The model
 * carries one attribute, a click listener, plus four optional lifecycle listeners. A controller
 * configures it through the chainable setters and then calls addTo. After that, every setter goes
 * through onMutation, and the hash checks in handlePreBind and handlePostBind fail if the model
 * has changed since it was added. Binding either pushes the listener outright or, when given a
 * previous model of this class, pushes it only when its presence differs. equals and hashCode look
 * only at whether each listener is set, so they agree with that diffing.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.view.ViewGroup;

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

import java.util.BitSet;

/**
 * Generated file. Do not modify!
 */
public class EarlierMessageHeaderViewModel_ extends EpoxyModel<EarlierMessageHeaderView>
    implements GeneratedModel<EarlierMessageHeaderView>, EarlierMessageHeaderViewModelBuilder {
  /**
   * Each of the four lifecycle listener fields is optional. Null means the matching callback is
   * skipped, and only whether it is set counts in equals and hashCode.
   */
  private OnModelBoundListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by either clickListener setter, even when null is passed, and reset clears it.
   * addTo imposes no required-attribute check in this model.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Holds the listener handed to the view. Both clickListener setters write it, the model-typed
   * one after wrapping, and null means the view receives a null listener.
   */
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash code as it is added, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public EarlierMessageHeaderView buildView(ViewGroup parent) {
    EarlierMessageHeaderView v = new EarlierMessageHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EarlierMessageHeaderView object,
      final int position) {
    // Runs before bind and throws if any setter changed the model's hash code after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final EarlierMessageHeaderView object) {
    super.bind(object);
    // A full bind always sets the listener, null included, so a recycled view does not keep the
    // previous item's handler.
    object.setClickListener(clickListener_OnClickListener);
  }

  @Override
  public void bind(final EarlierMessageHeaderView object, EpoxyModel previousModel) {
    // A null previous model, or one of another class, falls back to the full bind.
    if (!(previousModel instanceof EarlierMessageHeaderViewModel_)) {
      bind(object);
      return;
    }
    EarlierMessageHeaderViewModel_ that = (EarlierMessageHeaderViewModel_) previousModel;
    super.bind(object);

    // Only a change in presence reaches the view, from null to non-null or back. Going from one
    // non-null listener to another leaves the view's current listener in place, which matches
    // equals treating the two models as equal.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final EarlierMessageHeaderView object, int position) {
    // Runs the bound callback first and then checks the hash again, so a mutation made inside bind
    // or inside that callback is reported here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EarlierMessageHeaderViewModel_ onBind(OnModelBoundListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> listener) {
    // onMutation rejects changes once the model belongs to a controller, so lifecycle listeners
    // must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EarlierMessageHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener after the unbound callback leaves a recycled view with no handler
    // pointing at this model.
    object.setClickListener((View.OnClickListener) null);
  }

  @Override
  public EarlierMessageHeaderViewModel_ onUnbind(OnModelUnboundListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EarlierMessageHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EarlierMessageHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EarlierMessageHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EarlierMessageHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ clickListener(
      final OnModelClickListener<EarlierMessageHeaderViewModel_, EarlierMessageHeaderView> clickListener) {
    // The flag is set before onMutation, so it is already set if onMutation throws. A null
    // listener clears the field but still marks the attribute as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    }
    else {
      // Adapts the model-typed listener to a View.OnClickListener, so a single field and a single
      // view setter serve both overloads.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ clickListener(View.OnClickListener clickListener) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper object when the model-typed overload was
   * used.
   */
  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public EarlierMessageHeaderViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed model, so chained calls keep
    // access to clickListener.
    super.id(id);
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ layout(int layoutRes) {
    // Throws because buildView constructs the view in code. getDefaultLayout below throws for the
    // same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EarlierMessageHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EarlierMessageHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EarlierMessageHeaderViewModel_ reset() {
    // Nulls every listener and clears the flag before super.reset, which returns the model to an
    // unconfigured state for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality first requires the same class and super.equals. After that, only the null or
    // non-null state of each field counts.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EarlierMessageHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EarlierMessageHeaderViewModel_ that = (EarlierMessageHeaderViewModel_) o;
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
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Hashes presence bits only, so it stays consistent with equals. With base hash h and only the
    // click listener set, the result is 31^5·h + 1. With only the bound listener set, it is 31^5·h
    // + 31^4, that is 31^5·h + 923521.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the listener object, then appends the base model's own string.
    return "EarlierMessageHeaderViewModel_{" +
        "clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Ignores position and item count. In a 4-span grid it returns 4, so the header always sits
    // alone on its row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero supplies no layout-based view type, which fits because getDefaultLayout throws here.
    return 0;
  }
}
