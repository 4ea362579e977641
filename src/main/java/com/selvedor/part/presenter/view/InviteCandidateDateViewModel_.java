/*
 * Epoxy model that creates and binds an InviteCandidateDateView row for an EpoxyController.
 * Callers configure it through chained setters for the hint, dateString, error flag, click
 * listener, id and lifecycle listeners, and each setter calls onMutation first. addTo then insists
 * that hint and dateString were set, and buildView creates a full-width view in code. bind pushes
 * the stored values onto the view, either all at once or only those that differ from a previous
 * model. equals and hashCode compare the text and error values but only the presence of listeners,
 * and those results decide when Epoxy rebinds a row.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class InviteCandidateDateViewModel_ extends EpoxyModel<InviteCandidateDateView> implements GeneratedModel<InviteCandidateDateView>, InviteCandidateDateViewModelBuilder {
  private OnModelBoundListener<InviteCandidateDateViewModel_, InviteCandidateDateView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InviteCandidateDateViewModel_, InviteCandidateDateView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InviteCandidateDateViewModel_, InviteCandidateDateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InviteCandidateDateViewModel_, InviteCandidateDateView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes were set: bit 1 for hint and bit 2 for dateString, the two
   * bits addTo checks; 4 is only the initial capacity.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  private boolean error_Boolean = false;
  private StringAttributeData hint_StringAttributeData = new StringAttributeData();
  private StringAttributeData dateString_StringAttributeData = new StringAttributeData();
  /**
   * Null means no click handling; unbind also clears the view's listener so a recycled view does
   * not keep it.
   */
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The checks run after the base add, so a model missing hint or dateString fails with
    // IllegalStateException as it is added to the controller, not later when it is bound.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 1 is set by every hint overload, including the CharSequence one that then throws on
    // null.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setHint");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setDateString");
    }
  }

  @Override
  public InviteCandidateDateView buildView(ViewGroup parent) {
    InviteCandidateDateView view = new InviteCandidateDateView(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height; getSpanSize also returns the full span count,
    // so the row takes the whole width.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, InviteCandidateDateView view, int position) {
    // Catches a setter that ran between addTo and binding, comparing the model's state at add time
    // with its current state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InviteCandidateDateView view) {
    super.bind(view);
    // A full bind sets all four attributes; text is resolved against the view's Context, so string
    // and plural resources become text only at this point.
    view.setHint(hint_StringAttributeData.toString(view.getContext()));
    view.setClickListener(clickListener_OnClickListener);
    view.setError(error_Boolean);
    view.setDateString(dateString_StringAttributeData.toString(view.getContext()));
  }

  @Override
  public void bind(InviteCandidateDateView view, EpoxyModel previousModel) {
    // A previous model of another type gives no values to compare, so it falls back to a full
    // bind; otherwise only the values that differ are pushed to the view.
    if (!(previousModel instanceof InviteCandidateDateViewModel_)) {
      bind(view);
      return;
    }
    InviteCandidateDateViewModel_ that = (InviteCandidateDateViewModel_) previousModel;
    super.bind(view);
    // setHint runs only when the hint data differs from the previous model's; the fields are never
    // null, as both field initialisation and reset create new StringAttributeData objects.
    if (hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null) {
      view.setHint(hint_StringAttributeData.toString(view.getContext()));
    }
    // Only a switch between having and not having a listener rebinds it, matching how equals and
    // hashCode track only the listener's presence.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      view.setClickListener(clickListener_OnClickListener);
    }
    if (error_Boolean != that.error_Boolean) {
      view.setError(error_Boolean);
    }
    if (dateString_StringAttributeData != null ? !dateString_StringAttributeData.equals(that.dateString_StringAttributeData) : that.dateString_StringAttributeData != null) {
      view.setDateString(dateString_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public void handlePostBind(InviteCandidateDateView view, int position) {
    // The bound listener runs after bind, and the check that follows catches any setter that bind
    // or the listener called on this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public InviteCandidateDateViewModel_ onBind(
      OnModelBoundListener<InviteCandidateDateViewModel_, InviteCandidateDateView> listener) {
    // Every setter calls onMutation before changing state, which lets Epoxy detect a change to a
    // model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InviteCandidateDateView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clears the click listener so the view, once recycled, no longer calls back into this model.
    view.setClickListener(null);
  }

  public InviteCandidateDateViewModel_ onUnbind(
      OnModelUnboundListener<InviteCandidateDateViewModel_, InviteCandidateDateView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteCandidateDateView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    // The model's own listener is called before the base handling.
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public InviteCandidateDateViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateDateViewModel_, InviteCandidateDateView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InviteCandidateDateView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public InviteCandidateDateViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateDateViewModel_, InviteCandidateDateView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public InviteCandidateDateViewModel_ error(boolean error) {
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

  public InviteCandidateDateViewModel_ hint(CharSequence hint) {
    onMutation();
    // The bit is set before the null check, so a null hint throws IllegalArgumentException yet
    // leaves bit 1 set.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (hint == null) {
      throw new IllegalArgumentException("hint cannot be null");
    }
    this.hint_StringAttributeData.setValue(hint);
    return this;
  }

  public InviteCandidateDateViewModel_ hint(int hintStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.hint_StringAttributeData.setValue(hintStringRes);
    return this;
  }

  /**
   * Stores the resource id and format arguments; formatting happens later, at bind or getHint,
   * with the Context passed there.
   */
  public InviteCandidateDateViewModel_ hint(int hintStringRes, Object... hintFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.hint_StringAttributeData.setValue(hintStringRes, hintFormatArgs);
    return this;
  }

  /**
   * quantity selects the plural form of the resource, and the format arguments fill its
   * placeholders.
   */
  public InviteCandidateDateViewModel_ hintQuantityRes(int hintPluralRes, int quantity,
      Object... hintFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.hint_StringAttributeData.setValue(hintPluralRes, quantity, hintFormatArgs);
    return this;
  }

  public CharSequence getDateString(Context context) {
    return dateString_StringAttributeData.toString(context);
  }

  public InviteCandidateDateViewModel_ dateString(CharSequence dateString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (dateString == null) {
      throw new IllegalArgumentException("dateString cannot be null");
    }
    this.dateString_StringAttributeData.setValue(dateString);
    return this;
  }

  public InviteCandidateDateViewModel_ dateString(int dateStringStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.dateString_StringAttributeData.setValue(dateStringStringRes);
    return this;
  }

  public InviteCandidateDateViewModel_ dateString(int dateStringStringRes,
      Object... dateStringFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.dateString_StringAttributeData.setValue(dateStringStringRes, dateStringFormatArgs);
    return this;
  }

  public InviteCandidateDateViewModel_ dateStringQuantityRes(int dateStringPluralRes,
      int quantity, Object... dateStringFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.dateString_StringAttributeData.setValue(dateStringPluralRes, quantity, dateStringFormatArgs);
    return this;
  }

  public InviteCandidateDateViewModel_ clickListener(
      OnModelClickListener<InviteCandidateDateViewModel_, InviteCandidateDateView> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      // A model-aware listener is wrapped into a plain View.OnClickListener, so bind always hands
      // the view a single listener type; null clears it.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public InviteCandidateDateViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public InviteCandidateDateViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InviteCandidateDateViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InviteCandidateDateViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InviteCandidateDateViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InviteCandidateDateViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InviteCandidateDateViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InviteCandidateDateViewModel_ layout(int arg0) {
    // The view is built in code by buildView, so a layout resource id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InviteCandidateDateViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public InviteCandidateDateViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InviteCandidateDateViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InviteCandidateDateViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InviteCandidateDateViewModel_ reset() {
    // Restores every field to its declared default, with fresh text objects and a cleared bit set,
    // so addTo again demands hint and dateString.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    error_Boolean = false;
    hint_StringAttributeData = new StringAttributeData();
    dateString_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InviteCandidateDateViewModel_)) return false;
    if (!super.equals(o)) return false;
    InviteCandidateDateViewModel_  that = (InviteCandidateDateViewModel_) o;
    // Listeners are compared only by presence, so two models that differ only in which listener
    // they hold are equal and are not rebound for that difference.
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
    if (dateString_StringAttributeData != null ? !dateString_StringAttributeData.equals(that.dateString_StringAttributeData) : that.dateString_StringAttributeData != null) {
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
    // Must stay consistent with equals: each listener adds 1 if present, 0 if not. Example: a
    // model with no listeners and error true adds 0 four times, then 1 at the error step, each
    // step first multiplying the running result by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (error_Boolean ? 1 : 0);
    result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
    result = 31 * result + (dateString_StringAttributeData != null ? dateString_StringAttributeData.hashCode() : 0);
    // The click listener, like the other listeners, adds only 1 for present or 0 for absent.
    result = 31 * result + (clickListener_OnClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "InviteCandidateDateViewModel_{" +
        "error_Boolean=" + error_Boolean +
        ", hint_StringAttributeData=" + hint_StringAttributeData +
        ", dateString_StringAttributeData=" + dateString_StringAttributeData +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full grid; with 3 spans it takes all 3 at every position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
