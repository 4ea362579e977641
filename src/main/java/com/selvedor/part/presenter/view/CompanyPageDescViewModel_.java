/*
 * An Epoxy model that builds a CompanyPageDescView in code and pushes two properties into it: an
 * empty flag and a description held as StringAttributeData, which can be plain text, a string
 * resource with format arguments, or a plural resource. Every setter calls onMutation before
 * changing state, and handlePreBind and handlePostBind check that the model was not changed after
 * being added or during bind. The diffing bind overload touches only properties that differ from
 * the previous model. equals and hashCode cover both properties plus whether each listener is set,
 * so the controller can tell when the row must be rebound.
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

public class CompanyPageDescViewModel_ extends EpoxyModel<CompanyPageDescView> implements GeneratedModel<CompanyPageDescView>, CompanyPageDescViewModelBuilder {
  /**
   * Optional callbacks; only whether each is set, not which listener it is, takes part in equals
   * and hashCode.
   */
  private OnModelBoundListener<CompanyPageDescViewModel_, CompanyPageDescView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompanyPageDescViewModel_, CompanyPageDescView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompanyPageDescViewModel_, CompanyPageDescView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompanyPageDescViewModel_, CompanyPageDescView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Defaults to false, and reset restores false.
   */
  private boolean empty_Boolean = false;

  /**
   * Created with a null default value; the desc setters overwrite its stored value in place, while
   * reset replaces the whole object.
   */
  private StringAttributeData desc_StringAttributeData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the controller's debug checks, which the validate calls in
    // handlePreBind and handlePostBind rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public CompanyPageDescView buildView(ViewGroup parent) {
    CompanyPageDescView view = new CompanyPageDescView(parent.getContext());
    // The view is made in code with full width and content height, which is why layout and
    // getDefaultLayout throw instead of returning a resource.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CompanyPageDescView object,
      final int position) {
    // Fails the bind if a setter ran after addTo, since the controller would then hold stale state
    // for this row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CompanyPageDescView object) {
    super.bind(object);
    object.setEmpty(empty_Boolean);
    // The description is resolved against the view's context at bind time, so resource ids and
    // format arguments become text only here.
    object.setDesc(desc_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(CompanyPageDescView object, EpoxyModel previousModel) {
    // A model of another type gives nothing to diff against, so every property is set through the
    // full bind.
    if (!(previousModel instanceof CompanyPageDescViewModel_)) {
      bind(object);
      return;
    }
    CompanyPageDescViewModel_ that = (CompanyPageDescViewModel_) previousModel;
    super.bind(object);
    // The view is called only on a change: previous false and now true gives setEmpty(true), while
    // true and true makes no call.
    if (empty_Boolean != that.empty_Boolean) {
      object.setEmpty(empty_Boolean);
    }
    // setDesc runs only when the stored description differs from the previous model's, which saves
    // re-resolving and re-setting the text.
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      object.setDesc(desc_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(CompanyPageDescView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so any change it makes to the model is caught
      // there.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CompanyPageDescViewModel_ onBind(
      OnModelBoundListener<CompanyPageDescViewModel_, CompanyPageDescView> listener) {
    // Epoxy rejects changes through onMutation once the model has been added to a controller, so
    // listeners, like other properties, must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CompanyPageDescView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CompanyPageDescViewModel_ onUnbind(
      OnModelUnboundListener<CompanyPageDescViewModel_, CompanyPageDescView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompanyPageDescView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener sees the new state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CompanyPageDescViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompanyPageDescViewModel_, CompanyPageDescView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompanyPageDescView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CompanyPageDescViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompanyPageDescViewModel_, CompanyPageDescView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ empty(boolean empty) {
    onMutation();
    this.empty_Boolean = empty;
    return this;
  }

  public boolean empty() {
    return empty_Boolean;
  }

  /**
   * Needs a context because resource-backed values can only be turned into text with one.
   */
  public CharSequence getDesc(Context context) {
    return desc_StringAttributeData.toString(context);
  }

  @Override
  public CompanyPageDescViewModel_ desc(CharSequence desc) {
    onMutation();
    this.desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ desc(@StringRes int stringRes) {
    onMutation();
    this.desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The quantity picks the plural form and the format arguments fill it in.
    this.desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ id(long id) {
    // The id overloads only narrow the return type so chained calls keep this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ layout(@LayoutRes int arg0) {
    // The view comes from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CompanyPageDescViewModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompanyPageDescViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CompanyPageDescViewModel_ reset() {
    // Clears listeners and restores defaults so a reused model starts like a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    empty_Boolean = false;
    desc_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CompanyPageDescViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompanyPageDescViewModel_ that = (CompanyPageDescViewModel_) o;
    // A model with a listener and one without are unequal, but two models holding different
    // listeners are not told apart by this check.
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
    if (empty_Boolean != that.empty_Boolean) {
      return false;
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by hashing only the presence of each listener, keeping equal models at equal
    // hash codes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (empty_Boolean ? 1 : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CompanyPageDescViewModel_{"
        + "empty_Boolean=" + empty_Boolean
        + ", desc_StringAttributeData=" + desc_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning spanCount fills the whole row: in a grid of 3 spans the item takes all 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Overrides the base view type, which would otherwise come from the layout resource that this
    // model cannot supply.
    return 0;
  }
}
