/*
 * Describes one full-width Epoxy list item, an InviteCandidateAddressView, through three values:
 * hint text, context text and an error flag. Each setter calls onMutation first and returns this,
 * so calls chain. The hint and context setters also mark a bit that addTo checks before the model
 * may join a controller. Text is stored unresolved and becomes a CharSequence only at bind time,
 * using the view's own Context. equals and hashCode compare the three values but only whether each
 * listener is present, and the diffing bind overload relies on the same value comparisons.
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

/**
 * Model and builder for the address row; hint and context are required, error is optional.
 */
public class InviteCandidateAddressViewModel_ extends EpoxyModel<InviteCandidateAddressView>
    implements GeneratedModel<InviteCandidateAddressView>, InviteCandidateAddressViewModelBuilder {
  private OnModelBoundListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 1 marks that hint was set and bit 2 that context was set; addTo reads these bits and reset
   * clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Not tracked in the bit set, so a model that never calls error(...) binds with false.
   */
  private boolean error_Boolean = false;

  /**
   * Holds either a literal CharSequence or a string or plural resource with format arguments,
   * turned into text only when toString(Context) is called.
   */
  private StringAttributeData hint_StringAttributeData = new StringAttributeData();

  private StringAttributeData context_StringAttributeData = new StringAttributeData();

  /**
   * The base add and debug validation run first, then both required bits are checked. With only
   * hint(...) called, bit 1 is set and bit 2 is not, so this throws "A value is required for
   * setContext".
   */
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setHint");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setContext");
    }
  }

  @Override
  public InviteCandidateAddressView buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context, so no layout resource is involved: full
    // width, height wraps its content.
    InviteCandidateAddressView v = new InviteCandidateAddressView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InviteCandidateAddressView object,
      final int position) {
    // Fails if any attribute changed after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InviteCandidateAddressView object) {
    super.bind(object);
    // Resolves both text attributes against the view's Context on every full bind, so a resource
    // id yields text for that view's configuration.
    object.setHint(hint_StringAttributeData.toString(object.getContext()));
    object.setError(error_Boolean);
    object.setContext(context_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(InviteCandidateAddressView object, EpoxyModel previousModel) {
    // A previous model of another type gives no values to compare, so every value is bound.
    if (!(previousModel instanceof InviteCandidateAddressViewModel_)) {
      bind(object);
      return;
    }
    InviteCandidateAddressViewModel_ that = (InviteCandidateAddressViewModel_) previousModel;
    super.bind(object);
    // Only values that differ from the previous model reach the view. If both hints are equal and
    // error goes from false to true, only setError(true) is called.
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      object.setHint(hint_StringAttributeData.toString(object.getContext()));
    }
    if (error_Boolean != that.error_Boolean) {
      object.setError(error_Boolean);
    }
    if (context_StringAttributeData != null ? !context_StringAttributeData.equals(that.context_StringAttributeData) : that.context_StringAttributeData != null) {
      object.setContext(context_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final InviteCandidateAddressView object, int position) {
    // The listener runs before the second state check, so a listener that changes this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InviteCandidateAddressViewModel_ onBind(
      OnModelBoundListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> listener) {
    // Mutation is reported before the field changes, and this applies to each setter in this
    // class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InviteCandidateAddressView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InviteCandidateAddressViewModel_ onUnbind(
      OnModelUnboundListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteCandidateAddressView object) {
    // The user listener is called before the base class handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InviteCandidateAddressViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InviteCandidateAddressView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InviteCandidateAddressViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateAddressViewModel_, InviteCandidateAddressView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Leaves the bit set untouched, since error has a default and is not required.
   */
  public InviteCandidateAddressViewModel_ error(boolean error) {
    onMutation();
    this.error_Boolean = error;
    return this;
  }

  public boolean error() {
    return error_Boolean;
  }

  public CharSequence getHint(Context context) {
    return hint_StringAttributeData.toString(context);
  }

  /**
   * A null hint is rejected with IllegalArgumentException.
   */
  public InviteCandidateAddressViewModel_ hint(CharSequence hint) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (hint == null) {
      throw new IllegalArgumentException("hint cannot be null");
    }
    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  /**
   * Stores only the resource id; the string is looked up at bind time.
   */
  public InviteCandidateAddressViewModel_ hint(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.hint_StringAttributeData.setValue(stringRes);
    return this;
  }

  public InviteCandidateAddressViewModel_ hint(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.hint_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form, so quantity 1 and quantity 3 can give different text from
   * the same pluralRes.
   */
  public InviteCandidateAddressViewModel_ hintQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns the stored context text attribute, resolved with the given Android Context.
   */
  public CharSequence getContext(Context context) {
    return context_StringAttributeData.toString(context);
  }

  /**
   * A null value is rejected with IllegalArgumentException, as in hint(CharSequence).
   */
  public InviteCandidateAddressViewModel_ context(CharSequence context) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (context == null) {
      throw new IllegalArgumentException("context cannot be null");
    }
    this.context_StringAttributeData.setValue(context);
    return this;
  }

  public InviteCandidateAddressViewModel_ context(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.context_StringAttributeData.setValue(stringRes);
    return this;
  }

  public InviteCandidateAddressViewModel_ context(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.context_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public InviteCandidateAddressViewModel_ contextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.context_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InviteCandidateAddressViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InviteCandidateAddressViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InviteCandidateAddressViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InviteCandidateAddressViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InviteCandidateAddressViewModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public InviteCandidateAddressViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Layout resources can't be used, since buildView creates the view in code.
   */
  @Override
  public InviteCandidateAddressViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InviteCandidateAddressViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InviteCandidateAddressViewModel_ show() {
    super.show();
    return this;
  }

  public InviteCandidateAddressViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InviteCandidateAddressViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the row fills the full width.
    return totalSpanCount;
  }

  @Override
  public InviteCandidateAddressViewModel_ reset() {
    // Returns the model to its initial state: no listeners, no required bits, error false. Both
    // text holders are replaced with fresh empty instances.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    error_Boolean = false;
    hint_StringAttributeData = new StringAttributeData();
    context_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by null or non-null, so two models with different bind listeners
    // but equal values are equal.
    if (o == this) return true;
    if (!(o instanceof InviteCandidateAddressViewModel_)) return false;
    if (!super.equals(o)) return false;
    InviteCandidateAddressViewModel_ that = (InviteCandidateAddressViewModel_) o;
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
    if (error_Boolean != that.error_Boolean) {
      return false;
    }
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      return false;
    }
    if (context_StringAttributeData != null ? !context_StringAttributeData.equals(that.context_StringAttributeData) : that.context_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 by presence, matching equals; a model with a bind listener and one
    // without get different hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (error_Boolean ? 1 : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (context_StringAttributeData != null ? context_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the string.
    return "InviteCandidateAddressViewModel_{"
        + "error_Boolean=" + error_Boolean
        + ", hint_StringAttributeData=" + hint_StringAttributeData
        + ", context_StringAttributeData=" + context_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance of this model.
    return 0;
  }
}
