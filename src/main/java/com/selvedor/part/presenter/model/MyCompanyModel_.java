/*
 * Supplies the chainable setters, lifecycle callbacks and diffing rules for the company row shown
 * by MyCompanyView, on top of the fields and bind logic in MyCompanyModel. Callers set
 * companyName, dotResId, statusString and clickListener, then add the model to an EpoxyController.
 * addTo records the model's state, and handlePreBind and handlePostBind check that state again
 * around each bind. equals and hashCode decide which changes Epoxy sees, and those checks rely on
 * the same rules. Setting any of the four optional lifecycle listeners also changes equality, but
 * only by whether a listener is set.
 */
package com.selvedor.part.presenter.model;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.MyCompanyView;

/**
 * Epoxy model for MyCompanyView. Every setter returns this for chaining, and the ones that
 * change state call onMutation first, so Epoxy can reject a change to a model that is already part
 * of a built controller.
 */
public class MyCompanyModel_ extends MyCompanyModel
    implements GeneratedModel<MyCompanyView>, MyCompanyModelBuilder {
  /**
   * Optional callbacks, null until set through onBind, onUnbind and the two visibility setters;
   * reset clears all four.
   */
  private OnModelBoundListener<MyCompanyModel_, MyCompanyView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyCompanyModel_, MyCompanyView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyCompanyModel_, MyCompanyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyCompanyModel_, MyCompanyView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model is added first and then registered for debug validation, so the state it has at this
   * point is the state later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind; the position is used only in the error message if the state check fails.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyCompanyView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model while the view
   * is bound is reported as a change during bind.
   */
  @Override
  public void handlePostBind(final MyCompanyView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Goes through onMutation like the attribute setters, because a bound listener counts toward
   * equals and hashCode.
   */
  @Override
  public MyCompanyModel_ onBind(
      OnModelBoundListener<MyCompanyModel_, MyCompanyView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first, so the unbound listener sees the view after the base model
   * has finished with it.
   */
  @Override
  public void unbind(MyCompanyView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyCompanyModel_ onUnbind(
      OnModelUnboundListener<MyCompanyModel_, MyCompanyView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called before the superclass hook and receives this model as well as the view.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MyCompanyView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyCompanyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyCompanyModel_, MyCompanyView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the same four measurements to the listener, with this model and the view placed
   * first, then lets the superclass handle them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyCompanyView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyCompanyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyCompanyModel_, MyCompanyView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is accepted; equals compares the name by value, so changing it after adding is caught by
   * the state check.
   */
  @Override
  public MyCompanyModel_ companyName(String companyName) {
    onMutation();
    this.companyName = companyName;
    return this;
  }

  public String companyName() {
    return this.companyName;
  }

  /**
   * A drawable resource id; 0 is the value after reset.
   */
  @Override
  public MyCompanyModel_ dotResId(@DrawableRes int dotResId) {
    onMutation();
    this.dotResId = dotResId;
    return this;
  }

  @DrawableRes
  public int dotResId() {
    return this.dotResId;
  }

  /**
   * A string resource id rather than text, so the text is looked up when the view is bound; 0
   * after reset.
   */
  @Override
  public MyCompanyModel_ statusString(@StringRes int statusString) {
    onMutation();
    this.statusString = statusString;
    return this;
  }

  @StringRes
  public int statusString() {
    return this.statusString;
  }

  /**
   * Both overloads write the same field, so whichever is called last wins.
   */
  @Override
  public MyCompanyModel_ clickListener(
      OnModelClickListener<MyCompanyModel_, MyCompanyView> listener) {
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stored as given with no wrapping, so this listener receives only the clicked view.
   */
  @Override
  public MyCompanyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * Each id overload passes its arguments to the base model unchanged and only narrows the return
   * type so chaining keeps this class.
   */
  @Override
  public MyCompanyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyCompanyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyCompanyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyCompanyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public MyCompanyModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public MyCompanyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout for this model only.
   */
  @Override
  public MyCompanyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyCompanyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyCompanyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyCompanyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyCompanyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Puts every attribute back to its field default (null or 0) and then clears the base model
   * state, so the instance can be set up again from scratch.
   */
  @Override
  public MyCompanyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.companyName = null;
    this.dotResId = 0;
    this.statusString = 0;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * The base comparison runs first and covers the Epoxy state shared by all models, so two rows
   * with different ids are never equal here.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyCompanyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyCompanyModel_ that = (MyCompanyModel_) o;
    // Listeners are compared by null-ness only, so swapping one non-null listener for another is
    // not seen as a change. The name and the two resource ids are compared by value.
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
    if ((companyName != null ? !companyName.equals(that.companyName) : that.companyName != null)) {
      return false;
    }
    if ((dotResId != that.dotResId)) {
      return false;
    }
    if ((statusString != that.statusString)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: two models that differ only in dotResId, 2 against 3, end up with hashes 31 × 31 =
    // 961 apart, because two more fields are folded in after it.
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if null, the name its hash, and each
    // resource id its value. Int overflow wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
    result = 31 * result + dotResId;
    result = 31 * result + statusString;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * The click listener is printed with its own toString; the lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "MyCompanyModel_{"
        + "companyName=" + companyName
        + ", dotResId=" + dotResId
        + ", statusString=" + statusString
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Used whenever layout was not called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.model_my_company;
  }
}
