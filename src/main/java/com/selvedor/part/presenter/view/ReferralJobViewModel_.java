/*
 * Describes one full-width list item for an Epoxy controller whose view is built in code rather
 * than from a layout resource. Setters record a title and a click listener, and each setter first
 * calls onMutation. Adding the model to a controller fails unless a title setter has run. On bind,
 * values are pushed onto the view, and a bind against a previous model of the same class
 * re-applies only what differs. After binding, handlePostBind runs the bound listener, checks the
 * model was not changed, and finally calls the view's setUpView.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

public class ReferralJobViewModel_ extends EpoxyModel<ReferralJobView> implements GeneratedModel<ReferralJobView>, ReferralJobViewModelBuilder {
  private OnModelBoundListener<ReferralJobViewModel_, ReferralJobView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReferralJobViewModel_, ReferralJobView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReferralJobViewModel_, ReferralJobView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReferralJobViewModel_, ReferralJobView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 means a title setter was called, and addTo checks it; no other bit is read or set here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Holds the title as plain text, a string resource, a formatted resource or a plural resource,
   * and turns it into text only when a Context is supplied at bind time.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model is added, so a model built with only an id and a click listener is
    // rejected here with this message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public ReferralJobView buildView(ViewGroup parent) {
    ReferralJobView view = new ReferralJobView(parent.getContext());
    // A view made in code gets no layout params from a parent XML, so it is given full width and a
    // height that wraps its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReferralJobView view,
      final int position) {
    // Fails the bind if a setter ran between addTo and this bind, since that setter's onMutation
    // marks the model as changed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ReferralJobView view) {
    super.bind(view);
    view.setClickListener(clickListener_OnClickListener);
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
  }

  @Override
  public void bind(final ReferralJobView view, EpoxyModel previousModel) {
    // A previous model of another class gives no basis for comparison, so every value is applied.
    if (!(previousModel instanceof ReferralJobViewModel_)) {
      bind(view);
      return;
    }
    ReferralJobViewModel_ that = (ReferralJobViewModel_) previousModel;
    super.bind(view);
    // Only a change in presence is re-applied: old null to new non-null triggers the call, but
    // swapping one non-null listener for another does not.
    if ((that.clickListener_OnClickListener == null) != (clickListener_OnClickListener == null)) {
      view.setClickListener(clickListener_OnClickListener);
    }
    // The title is compared by value, so text is resolved and set only when it differs, e.g. a
    // change from one resource id to another.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public void handlePostBind(final ReferralJobView object, int position) {
    // The listener sees the fully bound view before the change check, and setUpView runs last so
    // the view sets itself up after every setter has applied its value.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setUpView();
  }

  @Override
  public ReferralJobViewModel_ onBind(
      OnModelBoundListener<ReferralJobViewModel_, ReferralJobView> listener) {
    // Calling onMutation before storing lets Epoxy reject the change when the model is already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReferralJobView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // The click listener is cleared so a recycled view keeps no handler from this model; the title
    // is left as it is.
    view.setClickListener(null);
  }

  @Override
  public ReferralJobViewModel_ onUnbind(
      OnModelUnboundListener<ReferralJobViewModel_, ReferralJobView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReferralJobView view) {
    // The listener runs before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ReferralJobViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReferralJobViewModel_, ReferralJobView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReferralJobView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ReferralJobViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReferralJobViewModel_, ReferralJobView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The result depends on the given context when the title is a resource, e.g. a different locale
   * gives different text.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public ReferralJobViewModel_ title(CharSequence title) {
    onMutation();
    // The bit is set before the null check, so the required-title flag is set even when this call
    // then throws.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public ReferralJobViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Stores only the resource id; it is resolved against the view's context when bound.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ReferralJobViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ReferralJobViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity picks the plural form and formatArgs fill it, e.g. quantity 1 and quantity 5
    // can give different strings.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ReferralJobViewModel_ clickListener(
      OnModelClickListener<ReferralJobViewModel_, ReferralJobView> clickListener) {
    onMutation();
    // A model-aware listener is wrapped into a plain View.OnClickListener; null clears any
    // listener set before.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ReferralJobViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public ReferralJobViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReferralJobViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReferralJobViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReferralJobViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReferralJobViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ReferralJobViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReferralJobViewModel_ layout(@LayoutRes int layoutRes) {
    // Views are made by buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReferralJobViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReferralJobViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReferralJobViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReferralJobViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its fresh state: listeners dropped, title replaced and the assigned bit
   * cleared, so addTo fails again until a title is set.
   */
  @Override
  public ReferralJobViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReferralJobViewModel_)) return false;
    if (!super.equals(o)) return false;
    ReferralJobViewModel_ that = (ReferralJobViewModel_) o;
    // Listeners count only by presence, so two models that differ only in listener instances are
    // equal, and a diff does not treat them as changed.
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
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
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
    // Each listener adds 1 or 0, matching equals, which compares listeners only by presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReferralJobViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always spans the whole row, e.g. in a grid of 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
