/*
 * Describes one full-width Epoxy row that builds an InvitationDetailFooterView in code and pushes
 * a single required hint text into it. Callers chain the hint, id and listener setters, and each
 * setter reports the change to the base class through onMutation. The hint setters also mark bit 0
 * of the assigned-attribute set, and addTo checks that bit. At bind time the hint is resolved
 * against the view's Context; given a previous model of this class, the view is touched only if
 * the hint differs. Listener presence and the hint feed equals and hashCode, so diffing sees a
 * change in either.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class InvitationDetailFooterViewModel_ extends EpoxyModel<InvitationDetailFooterView>
    implements GeneratedModel<InvitationDetailFooterView>, InvitationDetailFooterViewModelBuilder {
  /**
   * Optional listener run from handlePostBind after each bind; equals and hashCode look only at
   * whether it is null, not at which listener it is.
   */
  private OnModelBoundListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that one of the hint overloads was called; reset clears it and addTo requires
   * it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Holds the hint as plain text, a string resource, a formatted resource or a plural resource; it
   * becomes text only when resolved with a Context.
   */
  private StringAttributeData hint_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-hint check runs only after the model has been handed to the controller, so a
    // model with no hint throws IllegalStateException from addTo.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setHint");
    }
  }

  @Override
  public InvitationDetailFooterView buildView(ViewGroup parent) {
    // The view is created from the parent's Context with full width and wrap-content height; no
    // layout resource is used, which is why layout and getDefaultLayout throw.
    InvitationDetailFooterView v = new InvitationDetailFooterView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvitationDetailFooterView object,
      final int position) {
    // Fails if the model was mutated after addTo, by comparing against the state recorded when it
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InvitationDetailFooterView object) {
    super.bind(object);
    // Resolving with the view's own Context lets a resource-based hint pick up that view's
    // resources.
    object.setHint(hint_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(InvitationDetailFooterView object, EpoxyModel previousModel) {
    // With a previous model of another type, or none, this falls back to a full bind.
    if (!(previousModel instanceof InvitationDetailFooterViewModel_)) {
      bind(object);
      return;
    }
    InvitationDetailFooterViewModel_ that = (InvitationDetailFooterViewModel_) previousModel;
    super.bind(object);

    // Partial rebind: setHint runs only when the hint data differs, so two models holding the same
    // resource id leave the view untouched.
    if ((hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null)) {
      object.setHint(hint_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final InvitationDetailFooterView object, int position) {
    // The bound listener runs before the second state check, so a listener that mutates this model
    // makes the check below fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InvitationDetailFooterViewModel_ onBind(
      OnModelBoundListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> listener) {
    // Each setter reports the mutation before storing the value, so a change made after addTo can
    // be detected by the base class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InvitationDetailFooterView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InvitationDetailFooterViewModel_ onUnbind(
      OnModelUnboundListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvitationDetailFooterView object) {
    // The listener sees the visibility event before the base-class handler does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InvitationDetailFooterViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvitationDetailFooterView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InvitationDetailFooterViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvitationDetailFooterViewModel_, InvitationDetailFooterView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the stored hint with the caller's Context on every call; for a plural hint the stored
   * quantity picks the form.
   */
  public CharSequence getHint(Context context) {
    return hint_StringAttributeData.toString(context);
  }

  /**
   * Set the text to show.
   */
  @Override
  public InvitationDetailFooterViewModel_ hint(CharSequence hint) {
    onMutation();
    // The bit is set before the null check, so a null hint still counts as assigned while the call
    // throws and keeps the old value.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (hint == null) {
      throw new IllegalArgumentException("hint cannot be null");
    }
    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  /**
   * Set the text to show.
   */
  @Override
  public InvitationDetailFooterViewModel_ hint(int hintStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the resource id is stored here; it is looked up later, when the hint is resolved with a
    // Context.
    this.hint_StringAttributeData.setValue(hintStringRes);
    return this;
  }

  /**
   * Set the text to show.
   */
  @Override
  public InvitationDetailFooterViewModel_ hint(int hintStringRes, Object... hintFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.hint_StringAttributeData.setValue(hintStringRes, hintFormatArgs);
    return this;
  }

  /**
   * Set the text to show.
   */
  @Override
  public InvitationDetailFooterViewModel_ hintQuantityRes(int pluralRes,
      int quantity, Object... pluralFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The plural form is chosen at resolve time from quantity, so the same pluralRes with quantity
    // 1 and with quantity 3 can give different strings.
    this.hint_StringAttributeData.setValue(pluralRes, quantity, pluralFormatArgs);
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ id(long id) {
    // The id overloads delegate to the base class and return this class's type, so chained calls
    // keep access to the hint setters.
    super.id(id);
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ layout(int layoutRes) {
    // The view is always built in code, so setting a layout resource is rejected outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvitationDetailFooterViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvitationDetailFooterViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InvitationDetailFooterViewModel_ reset() {
    // Returns the model to an empty state: listeners dropped, the hint bit cleared so a hint is
    // required again, and a fresh StringAttributeData in place of the old one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    hint_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a 3-span grid this returns 3 and the footer fills the row.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InvitationDetailFooterViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InvitationDetailFooterViewModel_ that = (InvitationDetailFooterViewModel_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners still count as equal here.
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
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals so equal models get
    // equal hashes.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "InvitationDetailFooterViewModel_{"
        + "hint_StringAttributeData=" + hint_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
