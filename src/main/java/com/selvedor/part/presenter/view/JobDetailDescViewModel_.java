/*
 * Describes one full-width list row that shows a JobDetailDescView with a required description
 * text and an optional callbacks object, for use with an Epoxy controller. The desc setters store
 * the text in a StringAttributeData, which can hold plain text, a string resource, a formatted
 * resource or a plural resource. Each desc setter also marks bit 0 in a bit set, and addTo checks
 * that bit so the row cannot be added without a description. On bind the model pushes the
 * callbacks and the resolved text onto the view; when given the previous model for that view, it
 * pushes only what changed, and unbind clears the callbacks again. equals and hashCode cover the
 * description but only whether each listener and the callbacks are present, so diffing ignores a
 * swap between two non-null objects.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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

public class JobDetailDescViewModel_ extends EpoxyModel<JobDetailDescView>
    implements GeneratedModel<JobDetailDescView>, JobDetailDescViewModelBuilder {
  private OnModelBoundListener<JobDetailDescViewModel_, JobDetailDescView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<JobDetailDescViewModel_, JobDetailDescView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<JobDetailDescViewModel_, JobDetailDescView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<JobDetailDescViewModel_, JobDetailDescView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether any desc setter has run since creation or the last reset; addTo requires
   * it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Holds the description as text or as a resource id with an optional quantity and format args.
   * It is turned into text only at bind time, using the view's Context.
   */
  private StringAttributeData desc_StringAttributeData = new StringAttributeData();

  /**
   * Optional, and null is allowed; unbind also sets null on the view.
   */
  private JobDetailDescView.JobDetailDescViewCallbacks callbacks_JobDetailDescViewCallbacks = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws once the model has been added if no desc setter has run, because bind would have no
    // text to show.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  @Override
  public JobDetailDescView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated from a layout. It fills the parent's width,
    // and its height follows its content.
    JobDetailDescView JobDetailDescView = new JobDetailDescView(parent.getContext());
    JobDetailDescView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return JobDetailDescView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobDetailDescView object, final int position) {
    // Any setter called after addTo changes the state this check compares against, so the row must
    // be fully configured before it is added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(JobDetailDescView object) {
    super.bind(object);
    object.setCallbacks(callbacks_JobDetailDescViewCallbacks);
    // The text is resolved here, so a string or plural resource is looked up in the view's Context
    // on every full bind.
    object.setDesc(desc_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(JobDetailDescView object, EpoxyModel previousModel) {
    // Only a previous JobDetailDescViewModel_ can be compared field by field; any other model
    // falls back to the full bind.
    if (!(previousModel instanceof JobDetailDescViewModel_)) {
      bind(object);
      return;
    }
    JobDetailDescViewModel_ that = (JobDetailDescViewModel_) previousModel;
    super.bind(object);
    // Callbacks are set again only when one side is null and the other is not, matching how equals
    // treats them.
    if ((callbacks_JobDetailDescViewCallbacks == null) != (that.callbacks_JobDetailDescViewCallbacks == null)) {
      object.setCallbacks(callbacks_JobDetailDescViewCallbacks);
    }
    // The text is resolved and set only when the StringAttributeData differs from the previous
    // model's, for example a different resource id; an equal description leaves the view's text as
    // it is.
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final JobDetailDescView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes this model during
    // binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JobDetailDescViewModel_ onBind(
      OnModelBoundListener<JobDetailDescViewModel_, JobDetailDescView> listener) {
    // Setting a listener counts as a mutation because equals and hashCode include whether the
    // listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobDetailDescView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's callbacks are dropped on unbind, so a recycled view keeps no reference to this
    // row's callbacks until the next bind sets them.
    object.setCallbacks(null);
  }

  @Override
  public JobDetailDescViewModel_ onUnbind(
      OnModelUnboundListener<JobDetailDescViewModel_, JobDetailDescView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, JobDetailDescView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JobDetailDescViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailDescViewModel_, JobDetailDescView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, JobDetailDescView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public JobDetailDescViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailDescViewModel_, JobDetailDescView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the description against the given Context, which a resource-based value needs to
   * produce text.
   */
  public CharSequence getDesc(Context context) {
    return desc_StringAttributeData.toString(context);
  }

  @Override
  public JobDetailDescViewModel_ desc(CharSequence desc) {
    onMutation();
    // Every desc variant marks bit 0, so any one of them satisfies addTo. Each variant replaces
    // the stored value, so the last call wins.
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Null text is rejected with an IllegalArgumentException; the resource variants take an int
    // and have no such check.
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ desc(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Picks the plural form for quantity from pluralRes, for example one string for 1 and another
   * for 5, then fills in formatArgs.
   */
  @Override
  public JobDetailDescViewModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ callbacks(JobDetailDescView.JobDetailDescViewCallbacks callbacks) {
    onMutation();
    this.callbacks_JobDetailDescViewCallbacks = callbacks;
    return this;
  }

  public JobDetailDescView.JobDetailDescViewCallbacks callbacks() {
    return callbacks_JobDetailDescViewCallbacks;
  }

  @Override
  public JobDetailDescViewModel_ id(long id) {
    // Each id overload passes the key to the base model and returns this typed model, so chained
    // calls still reach desc and callbacks.
    super.id(id);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ layout(@LayoutRes int arg0) {
    // Views for this model come from buildView, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public JobDetailDescViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JobDetailDescViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobDetailDescViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public JobDetailDescViewModel_ reset() {
    // Returns the model to its just-created state: listeners and callbacks are null, the
    // description is fresh and empty, and bit 0 is cleared, so addTo throws until a desc setter
    // runs again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    desc_StringAttributeData = new StringAttributeData();
    callbacks_JobDetailDescViewCallbacks = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when their base fields and descriptions match and each listener and the
    // callbacks are either null in both or non-null in both; the objects themselves are not
    // compared.
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobDetailDescViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobDetailDescViewModel_ that = (JobDetailDescViewModel_) o;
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
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      return false;
    }
    if ((callbacks_JobDetailDescViewCallbacks == null) != (that.callbacks_JobDetailDescViewCallbacks == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 at its step, so adding a bound listener changes the hash even when
    // the description is the same, in line with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (callbacks_JobDetailDescViewCallbacks == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the description and callbacks but not the listeners.
    return "JobDetailDescViewModel_{" +
        "desc_StringAttributeData=" + desc_StringAttributeData +
        ", callbacks_JobDetailDescViewCallbacks=" + callbacks_JobDetailDescViewCallbacks +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so the row fills a whole grid row, for example 3 of 3
    // spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
