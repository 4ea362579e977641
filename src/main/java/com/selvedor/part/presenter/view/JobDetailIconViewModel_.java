/*
 * Describes one full-width JobDetailIconView row in an Epoxy list, holding a required detail
 * string and an optional icon resource id. The setters store a value, call onMutation and return
 * this, so calls can be chained while a controller builds its models. addTo refuses a model whose
 * detail was never set, and the bind methods then push the values into the view, skipping
 * unchanged ones when a previous model of this class is given. The bind, unbind and visibility
 * listeners are stored here and called from the matching lifecycle hooks. equals and hashCode
 * cover both values and whether each listener is present, so two models with the same content
 * compare equal.
 */
package com.selvedor.part.presenter.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class JobDetailIconViewModel_ extends EpoxyModel<JobDetailIconView>
    implements GeneratedModel<JobDetailIconView>, JobDetailIconViewModelBuilder {
  /**
   * Each of these four listeners stays null until its setter is called, and each hook checks for
   * null before calling it; equals and hashCode look only at whether a listener is set, not at
   * which one.
   */
  private OnModelBoundListener<JobDetailIconViewModel_, JobDetailIconView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JobDetailIconViewModel_, JobDetailIconView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<JobDetailIconViewModel_, JobDetailIconView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<JobDetailIconViewModel_, JobDetailIconView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that detail(String) has been called; addTo reads it and reset clears it. No
   * other bit is touched here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String detail_String;

  /**
   * If iconResId is never set, bind passes 0 to setIconResId, and addTo does not require it.
   */
  private int iconResId_Int = 0;

  public JobDetailIconViewModel_() {
  }

  /**
   * The detail check runs after the model has already been registered, so a missing detail fails
   * the controller's build with the setDetail message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setDetail");
    }
  }

  /**
   * The view is created in code with full width and content height instead of from a layout
   * resource, which is why layout() and getDefaultLayout() throw.
   */
  @Override
  public JobDetailIconView buildView(ViewGroup parent) {
    JobDetailIconView v = new JobDetailIconView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Fails if the model was mutated after being added to the controller and before it is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobDetailIconView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used when there is no earlier model of this class to compare with: both values are
   * always written.
   */
  @Override
  public void bind(JobDetailIconView object) {
    super.bind(object);
    object.setIconResId(iconResId_Int);
    object.setDetail(detail_String);
  }

  /**
   * Partial bind: only values that differ from the previous model reach the view. For example,
   * icon 5 against a previous 5 is skipped, while detail "B" against a previous "A" calls
   * setDetail("B").
   */
  @Override
  public void bind(final JobDetailIconView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof JobDetailIconViewModel_)) {
      bind(object);
      return;
    }
    JobDetailIconViewModel_ that = (JobDetailIconViewModel_) previousModel;
    super.bind(object);
    if (iconResId_Int !=that.iconResId_Int) {
      object.setIconResId(iconResId_Int);
    }
    // A change between null and non-null is always applied; when both are non-null, equals
    // decides; when both are null, nothing is set.
    if ((detail_String== null) != (that.detail_String== null)) {
      object.setDetail(detail_String);
    } else if (detail_String!= null && !detail_String.equals(that.detail_String)) {
      object.setDetail(detail_String);
    }
  }

  /**
   * The bound listener runs before the validation, so a listener that changes this model is caught
   * by the check that follows.
   */
  @Override
  public void handlePostBind(JobDetailIconView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field changes, so changing a model that is already added is
   * reported instead of slipping into the bound state.
   */
  @Override
  public JobDetailIconViewModel_ onBind(
      OnModelBoundListener<JobDetailIconViewModel_, JobDetailIconView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobDetailIconView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public JobDetailIconViewModel_ onUnbind(
      OnModelUnboundListener<JobDetailIconViewModel_, JobDetailIconView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called before the base class handles the same visibility change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, JobDetailIconView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JobDetailIconViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailIconViewModel_, JobDetailIconView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibledHeight, int visibleWidth, JobDetailIconView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibledHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibledHeight, visibleWidth, object);
  }

  @Override
  public JobDetailIconViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailIconViewModel_, JobDetailIconView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is rejected before the flag is set, so a failed call leaves the model exactly as it was.
   */
  @Override
  public JobDetailIconViewModel_ detail(String detail) {
    if (detail == null) {
      throw new IllegalArgumentException("detail cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.detail_String = detail;
    return this;
  }

  public String detail() {
    return detail_String;
  }

  /**
   * Any int is accepted without a check, including 0.
   */
  @Override
  public JobDetailIconViewModel_ iconResId(int iconResId) {
    onMutation();
    this.iconResId_Int = iconResId;
    return this;
  }

  public int iconResId() {
    return iconResId_Int;
  }

  /**
   * These overloads only narrow the return type, so chained calls keep this model's own setters.
   */
  @Override
  public JobDetailIconViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobDetailIconViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobDetailIconViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public JobDetailIconViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobDetailIconViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobDetailIconViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout resource cannot be used, because buildView creates the view directly.
   */
  @Override
  public JobDetailIconViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public JobDetailIconViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public JobDetailIconViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JobDetailIconViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobDetailIconViewModel_ hide() {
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

  /**
   * The row always takes the full width: in a grid with 3 spans this returns 3, whatever the
   * position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Clears every listener, the required-detail flag and both values, so addTo throws again until
   * detail is set.
   */
  @Override
  public JobDetailIconViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    detail_String = null;
    iconResId_Int = 0;
    super.reset();
    return this;
  }

  /**
   * Two models whose detail and icon match are equal even if they hold different non-null
   * listeners of the same kind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobDetailIconViewModel_)) return false;
    if (!super.equals(o)) return false;
    JobDetailIconViewModel_ that = (JobDetailIconViewModel_) o;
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
    if (detail_String!= null ? !detail_String.equals(that.detail_String)
         : that.detail_String!= null) {
      return false;
    }
    if (iconResId_Int !=that.iconResId_Int) {
      return false;
    }
    return true;
  }

  /**
   * Kept in step with equals: each listener adds only 1 or 0, so equal models get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (detail_String!= null ? detail_String.hashCode() : 0);
    result = 31 * result + iconResId_Int;
    return result;
  }

  @Override
  public String toString() {
    return "JobDetailIconViewModel_{"
        + "detail_String=" + detail_String
        + ", iconResId_Int=" + iconResId_Int
        + "}"
        + super.toString();
  }
}
