/*
 * An Epoxy model that creates a full-width ProfileAddExperienceView in code and holds one required
 * click listener plus optional bound, unbound and visibility callbacks. Each setter calls
 * onMutation and returns this, so calls can be chained. addTo refuses a model whose click listener
 * was never set, and that is tracked by bit 0 of assignedAttributes. bind passes the listener to
 * the view, and the diffing bind re-applies it only when the listener's presence changes. equals
 * and hashCode look only at whether each listener is null or not, never at which listener it is.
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

public class ProfileAddExperienceViewModel_ extends EpoxyModel<ProfileAddExperienceView>
    implements GeneratedModel<ProfileAddExperienceView>, ProfileAddExperienceViewModelBuilder {
  private OnModelBoundListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> onModelBoundListener;
  private OnModelUnboundListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> onModelVisibilityChangedListener;

  /**
   * Bit 0 is set by either clickListener setter, even when the model-listener overload is given
   * null. addTo reads the bit and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  /**
   * Holds either the plain View.OnClickListener as given, or an OnModelClickListener adapted into
   * one by WrappedEpoxyModelClickListener.
   */
  private View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // This check runs after the model has been added to the controller, so a model without a click
    // listener fails here with IllegalStateException.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setClickListener");
    }
  }

  @Override
  public ProfileAddExperienceView buildView(ViewGroup parent) {
    ProfileAddExperienceView v = new ProfileAddExperienceView(parent.getContext());
    // MarginLayoutParams with full parent width and content height; the margin type leaves room
    // for margins to be applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProfileAddExperienceView object,
      int position) {
    // Compares the model's state with the state it had when added, and fails with this message if
    // they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileAddExperienceView object) {
    super.bind(object);
    object.setClickListener(clickListener);
  }

  @Override
  public void bind(ProfileAddExperienceView object, EpoxyModel previousModel) {
    // When the previous model is of another type there is nothing to compare, so a full bind is
    // done.
    if (!(previousModel instanceof ProfileAddExperienceViewModel_)) {
      bind(object);
      return;
    }
    ProfileAddExperienceViewModel_ that = (ProfileAddExperienceViewModel_) previousModel;
    super.bind(object);
    // Only presence is compared, matching equals. For example, going from null to a listener calls
    // setClickListener, and going from listener A to listener B does not.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }

  @Override
  public void handlePostBind(ProfileAddExperienceView object, int position) {
    // The bound callback runs before the post-bind check, so any change it makes to the model is
    // caught by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileAddExperienceViewModel_ onBind(
      OnModelBoundListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> listener) {
    // onMutation runs before each field change so the base class can reject changes to a model
    // that is already in a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ProfileAddExperienceView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ProfileAddExperienceViewModel_ onUnbind(
      OnModelUnboundListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileAddExperienceView object) {
    // The user callback runs before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileAddExperienceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileAddExperienceView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileAddExperienceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ clickListener(
      OnModelClickListener<ProfileAddExperienceViewModel_, ProfileAddExperienceView> clickListener) {
    // The bit is marked even for null, so passing null through this overload still satisfies
    // addTo. A non-null listener is adapted into a View.OnClickListener.
    assignedAttributes.set(0);
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ clickListener(android.view.View.OnClickListener clickListener) {
    // This overload rejects null before marking the bit, so a failed call leaves the model
    // unassigned.
    if (clickListener == null) {
      throw new IllegalArgumentException("clickListener cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.clickListener = clickListener;

    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ProfileAddExperienceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ id(Number... _epoxyIdValues) {
    super.id(_epoxyIdValues);
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ layout(int layoutRes) {
    // The view comes from buildView and is never inflated, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileAddExperienceViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so the item fills its row in a grid.
    return totalSpanCount;
  }

  @Override
  public ProfileAddExperienceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileAddExperienceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProfileAddExperienceViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bit makes addTo throw again until a click listener is set anew.
    assignedAttributes.clear();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models whose non-null click listeners are different objects still compare equal, because
    // each listener is checked only for null.
    if (o == this) return true;
    if (!(o instanceof ProfileAddExperienceViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileAddExperienceViewModel_ that = (ProfileAddExperienceViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds a 1 or 0 flag. For example, with only clickListener set the result is
    // 31^5 times the base hash, plus 1.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only clickListener is printed; the other callbacks are left out.
    return "ProfileAddExperienceViewModel_{"
        + "clickListener_OnClickListener=" + clickListener
        + "}" + super.toString();
  }
}
