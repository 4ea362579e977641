/*
 * Builds a ProfileEducationView in code and pushes an education string and a click listener onto
 * it inside an Epoxy list. A controller sets values through the chained builder methods; each
 * setter calls onMutation, and the pre-bind and post-bind hooks check that nothing changed after
 * the model was added or during binding. A click listener must be assigned before addTo returns,
 * tracked by a bit in a BitSet. When rebinding against a previous model of this type, only changed
 * values are pushed to the view. Listeners count only by whether they are null, both in that diff
 * and in equals and hashCode.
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

/**
 * Epoxy model for a {@link ProfileEducationView} that is created programmatically in
 * {@link #buildView(ViewGroup)} instead of from a layout resource.
 */
public class ProfileEducationViewModel_ extends EpoxyModel<ProfileEducationView> implements GeneratedModel<ProfileEducationView>, ProfileEducationViewModelBuilder {
  private OnModelBoundListener<ProfileEducationViewModel_, ProfileEducationView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileEducationViewModel_, ProfileEducationView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileEducationViewModel_, ProfileEducationView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileEducationViewModel_, ProfileEducationView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes have been assigned; only index 1, the click listener, is
   * ever set or read here, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String education_String = null;
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Both clickListener overloads set bit 1, so a null passed through the OnModelClickListener
    // overload still passes this check; only never calling either overload throws.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setClickListener");
    }
  }

  @Override
  public ProfileEducationView buildView(ViewGroup parent) {
    // This is the only way the view is created, since layout and getDefaultLayout always throw;
    // the view fills the parent's width and wraps its content height.
    ProfileEducationView view = new ProfileEducationView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProfileEducationView viewToBind, final int position) {
    // Compares against the state captured when the model was added, so any setter called after
    // addTo makes binding fail here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileEducationView view) {
    super.bind(view);
    // A full bind pushes both values unconditionally, nulls included, with no comparison against
    // earlier state.
    view.setClickListener(clickListener_OnClickListener);
    view.setEducation(education_String);
  }

  @Override
  public void bind(final ProfileEducationView view, EpoxyModel previousModel) {
    // Without a previous model of the same class there is nothing to diff against, so it falls
    // back to a full bind.
    if(!(previousModel instanceof ProfileEducationViewModel_)) {
      bind(view);
      return;
    }
    ProfileEducationViewModel_ that = (ProfileEducationViewModel_)previousModel;
    super.bind(view);
    // Only a switch between null and non-null re-sets the listener; replacing one non-null
    // listener with another is not pushed here, which matches how equals compares it.
    if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      view.setClickListener(this.clickListener_OnClickListener);
    }
    // Null-safe comparison: a new value "BSc" against an old null calls setEducation("BSc"), while
    // null against null or "BSc" against "BSc" skips the call.
    if (this.education_String != null ? !this.education_String.equals(that.education_String) : that.education_String != null) {
      view.setEducation(this.education_String);
    }
  }

  @Override
  public void handlePostBind(ProfileEducationView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after bind has finished; the check below then catches a listener
      // that mutated this model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileEducationViewModel_ onBind(
      OnModelBoundListener<ProfileEducationViewModel_, ProfileEducationView> listener) {
    // Every setter in this class calls onMutation before changing its field, so changes are
    // checked against the model's added state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileEducationView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ProfileEducationViewModel_ onUnbind(
      OnModelUnboundListener<ProfileEducationViewModel_, ProfileEducationView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileEducationView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener sees the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ProfileEducationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileEducationViewModel_, ProfileEducationView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileEducationView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ProfileEducationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileEducationViewModel_, ProfileEducationView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileEducationViewModel_ education(String education) {
    onMutation();
    this.education_String = education;
    return this;
  }

  public String education() {
    return this.education_String;
  }

  @Override
  public ProfileEducationViewModel_ clickListener(
      OnModelClickListener<ProfileEducationViewModel_, ProfileEducationView> clickListener) {
    // The bit is set before the null check, so a null here clears the listener yet still counts as
    // assigned for addTo.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      // Wraps the model-aware listener so it can be stored and set on the view as a plain
      // View.OnClickListener.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ProfileEducationViewModel_ clickListener(
      View.OnClickListener clickListener) {
    if (clickListener == null) {
      // Unlike the other overload, this one rejects null before marking the attribute as assigned.
      throw new IllegalArgumentException("clickListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener_OnClickListener;
  }

  @Override
  public ProfileEducationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileEducationViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileEducationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileEducationViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileEducationViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProfileEducationViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileEducationViewModel_ layout(int layoutRes) {
    // Programmatic views have no layout resource, so this always throws; buildView supplies the
    // view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileEducationViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileEducationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileEducationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileEducationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always spans the full row: with totalSpanCount 3 it returns 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProfileEducationViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means the model needs a click listener again before its next addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    education_String = null;
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileEducationViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileEducationViewModel_ that = (ProfileEducationViewModel_) o;
    // The four listeners and the click listener are compared only by null-ness, so two models that
    // differ only in which non-null listener they hold are equal.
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
    if (education_String != null ? !education_String.equals(that.education_String) : that.education_String != null) {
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
    // Mirrors equals: each listener adds 1 or 0, and only the education string adds its real hash,
    // keeping equal models' hashes equal.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (education_String != null ? education_String.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the two attribute fields, then appends the base class's own description.
    return "ProfileEducationViewModel_{" +
        "education_String=" + education_String +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }
}
