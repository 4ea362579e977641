/*
 * Describes one full-width row of an Epoxy list showing an InviteCandidateButtonView. Chainable
 * setters record a required button title and an optional click listener, addTo refuses the model
 * if no title was set, and bind pushes both values onto the view. The two-argument bind compares
 * with the model last bound to the same view and reapplies only what changed. Setters call
 * onMutation, and the pre- and post-bind checks throw if state changes after the model is added.
 * equals and hashCode compare listeners only by whether they are set, so replacing one non-null
 * listener with another does not count as a change.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class InviteCandidateButtonViewModel_ extends EpoxyModel<InviteCandidateButtonView> implements GeneratedModel<InviteCandidateButtonView>, InviteCandidateButtonViewModelBuilder {
  private OnModelBoundListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes have a value; every buttonTitle setter sets bit 0, addTo requires it,
   * and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Holds the title as plain text, a string resource, a formatted resource or a plural resource,
   * and is turned into text only when a Context is supplied.
   */
  private StringAttributeData buttonTitle_StringAttributeData = new StringAttributeData();
  /**
   * Null means no listener; unbind clears it from the view, so the view holds it only while bound.
   */
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller before the title check, so a model with no title
    // throws IllegalStateException here, not later at bind.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setButtonTitle");
    }
  }

  @Override
  public InviteCandidateButtonView buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context with matching width and wrapped height,
    // which is why layout and getDefaultLayout throw.
    InviteCandidateButtonView v = new InviteCandidateButtonView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InviteCandidateButtonView object, final int position) {
    // Throws if this model's state differs from what was recorded when it was added, before any
    // view setter runs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InviteCandidateButtonView object) {
    super.bind(object);
    // A full bind sets both values unconditionally; the title is resolved with the view's own
    // Context.
    object.setClickListener(clickListener_OnClickListener);
    object.setButtonTitle(buttonTitle_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(InviteCandidateButtonView object, EpoxyModel previousModel) {
    // Only a model of this same class can be compared field by field; anything else falls back to
    // a full bind.
    if (!(previousModel instanceof InviteCandidateButtonViewModel_)) {
      bind(object);
      return;
    }
    InviteCandidateButtonViewModel_ that = (InviteCandidateButtonViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared by presence only: if the old model had listener A and this one has
    // listener B, both non-null, the view keeps A.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    // The title is reapplied only when the two StringAttributeData values differ, for example when
    // the resource id or its format arguments change.
    if (buttonTitle_StringAttributeData != null ? !buttonTitle_StringAttributeData.equals(that.buttonTitle_StringAttributeData) : that.buttonTitle_StringAttributeData != null) {
      object.setButtonTitle(buttonTitle_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(InviteCandidateButtonView object, int position) {
    // The onBind listener receives the adapter position, then the state check runs, so a change
    // made inside that listener also makes it throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InviteCandidateButtonViewModel_ onBind(
      OnModelBoundListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> listener) {
    // onMutation runs before each field change so the base class can react to edits made after the
    // model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InviteCandidateButtonView object) {
    // The unbind listener still sees the view with this model's click listener attached; clearing
    // it afterwards keeps a recycled view from calling it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public InviteCandidateButtonViewModel_ onUnbind(
      OnModelUnboundListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteCandidateButtonView object) {
    // The model's own listener is told first, then the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InviteCandidateButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InviteCandidateButtonView object) {
    // As with the state listener, the model's callback receives the visible fractions and pixel
    // sizes before the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InviteCandidateButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resource-based titles resolve against the given Context's resources, so the result can differ
   * by Context.
   */
  public CharSequence getButtonTitle(Context context) {
    return buttonTitle_StringAttributeData.toString(context);
  }

  @Override
  public InviteCandidateButtonViewModel_ buttonTitle(CharSequence buttonTitle) {
    onMutation();
    // The assigned bit is set before the null check; a null title throws IllegalArgumentException
    // and the stored value is left as it was.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (buttonTitle == null) {
      throw new IllegalArgumentException("buttonTitle cannot be null");
    }
    buttonTitle_StringAttributeData.setValue(buttonTitle);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ buttonTitle(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the resource id is stored; the text is looked up at bind time.
    buttonTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ buttonTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    buttonTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ buttonTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity picks the plural form and formatArgs fill its placeholders when the view's
    // Context resolves it.
    buttonTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ clickListener(
      OnModelClickListener<InviteCandidateButtonViewModel_, InviteCandidateButtonView> listener) {
    onMutation();
    if (listener == null) {
      clickListener_OnClickListener = null;
    } else {
      // The model-aware listener is wrapped into a View.OnClickListener so each click also passes
      // on this model and its view; null removes the listener.
      clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public InviteCandidateButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views take no layout resource, so every call throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InviteCandidateButtonViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InviteCandidateButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InviteCandidateButtonViewModel_ reset() {
    // Every field goes back to its initial state, including a new StringAttributeData instead of
    // clearing the old one, before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    buttonTitle_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InviteCandidateButtonViewModel_)) return false;
    // Base equality is checked first; after that listeners count only by whether they are set,
    // while the title is compared by value.
    if (!super.equals(o)) return false;
    InviteCandidateButtonViewModel_ that = (InviteCandidateButtonViewModel_) o;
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
    if (buttonTitle_StringAttributeData != null ? !buttonTitle_StringAttributeData.equals(that.buttonTitle_StringAttributeData) : that.buttonTitle_StringAttributeData != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 otherwise, matching equals, which ignores which listener
    // instance is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (buttonTitle_StringAttributeData != null ? buttonTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InviteCandidateButtonViewModel_{"
        + "buttonTitle_StringAttributeData=" + buttonTitle_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid; with a 3-column layout this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
