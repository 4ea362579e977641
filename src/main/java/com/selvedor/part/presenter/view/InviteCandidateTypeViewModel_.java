/*
 * Builds and binds an InviteCandidateTypeView entirely in code, pushing onto it two radio-button
 * checked flags, an error flag, two title strings and two click listeners. A controller adds the
 * model through addTo, which rejects it unless both titles were set. The list then calls
 * buildView, handlePreBind, one of the bind overloads, handlePostBind and later unbind. Every
 * setter calls onMutation before writing, so a change made after the model was added is caught by
 * validateStateHasNotChangedSinceAdded during pre-bind or post-bind. equals and hashCode cover the
 * same attributes, comparing listeners only by whether they are null, and the diffing bind
 * overload uses that same rule to skip unchanged setters.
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

/**
 * Also implements the builder interface, so setters chain: each one returns this rather than a
 * copy.
 */
public class InviteCandidateTypeViewModel_ extends EpoxyModel<InviteCandidateTypeView> implements GeneratedModel<InviteCandidateTypeView>, InviteCandidateTypeViewModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events. Each stays null until set through
   * the matching on... method, and reset clears it again.
   */
  private OnModelBoundListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which required attributes were assigned. Bit 3 marks the working title and bit 4 the
   * interview title; no other bit is set or read here. reset clears it, which makes both titles
   * required again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  /**
   * The three boolean attributes start false, and reset restores false, so a fresh or reset model
   * shows neither button checked and no error.
   */
  private boolean interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute = false;

  private boolean workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute = false;

  private boolean error_InviteCandidateTypeViewEpoxyAttribute = false;

  /**
   * Titles are held as StringAttributeData so they can carry a plain CharSequence, a string
   * resource, a formatted resource or a plural resource. They are turned into text only at bind
   * time, using the view's Context.
   */
  private StringAttributeData workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute;

  private StringAttributeData interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute;

  /**
   * A null listener is passed to the view as null, so a model built without a listener binds no
   * listener.
   */
  private View.OnClickListener workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute;

  private View.OnClickListener interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute;

  /**
   * Starts in the same state that reset produces: empty title holders and no click listeners.
   */
  public InviteCandidateTypeViewModel_() {
    super();
    this.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute = new StringAttributeData();
    this.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute = new StringAttributeData();
    this.workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = null;
    this.interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-title checks run after the model is handed to the controller. For example, a
    // model given only a working title gets past bit 3 and then throws IllegalStateException for
    // the missing interview title.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setWorkingRadioButtonTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setInterviewRadioButtonTitle");
    }
  }

  @Override
  public InviteCandidateTypeView buildView(ViewGroup parent) {
    // The view fills the parent's width and wraps its content height; MarginLayoutParams lets the
    // parent apply margins.
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    InviteCandidateTypeView view = new InviteCandidateTypeView(parent.getContext());
    view.setLayoutParams(layoutParams);
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final InviteCandidateTypeView object, final int position) {
    // Compares the model with the state recorded when it was added and throws if a setter changed
    // it in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InviteCandidateTypeView object) {
    // The full bind pushes all seven attributes. Both titles are resolved here with the view's own
    // Context, so resource-based titles follow that view's configuration.
    super.bind(object);
    object.setInterviewRadioChecked(interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute);
    object.setError(error_InviteCandidateTypeViewEpoxyAttribute);
    object.setWorkingRadioButtonClickListener(workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute);
    object.setWorkingRadioChecked(workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute);
    object.setInterviewRadioButtonClickListener(interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute);
    object.setWorkingRadioButtonTitle(workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.toString(object.getContext()));
    object.setInterviewRadioButtonTitle(interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.toString(object.getContext()));
  }

  @Override
  public void bind(InviteCandidateTypeView object, EpoxyModel previousModel) {
    // Diffing only works against another model of this class. Any other previous model gets the
    // full bind instead.
    if (!(previousModel instanceof InviteCandidateTypeViewModel_)) {
      bind(object);
      return;
    }
    InviteCandidateTypeViewModel_ that = (InviteCandidateTypeViewModel_) previousModel;
    super.bind(object);
    // Each attribute is re-applied only when it differs from the previous model's value. For
    // example, if only the error flag went from false to true, the only setter called is setError.
    if (interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute != that.interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute) {
      object.setInterviewRadioChecked(interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute);
    }
    if (error_InviteCandidateTypeViewEpoxyAttribute != that.error_InviteCandidateTypeViewEpoxyAttribute) {
      object.setError(error_InviteCandidateTypeViewEpoxyAttribute);
    }
    // Listeners are compared only by whether they are null. If the previous model had listener A
    // and this one has listener B, both are non-null, so the setter is skipped here.
    if ((workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute == null) != (that.workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute == null)) {
      object.setWorkingRadioButtonClickListener(workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute);
    }
    if (workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute != that.workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute) {
      object.setWorkingRadioChecked(workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute);
    }
    if ((interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute == null) != (that.interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute == null)) {
      object.setInterviewRadioButtonClickListener(interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute);
    }
    // Titles are compared with StringAttributeData.equals. The view's title is updated only when
    // the stored text or resource data differs.
    if (workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null ? !workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.equals(that.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute) : that.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null) {
      object.setWorkingRadioButtonTitle(workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.toString(object.getContext()));
    }
    if (interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null ? !interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.equals(that.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute) : that.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null) {
      object.setInterviewRadioButtonTitle(interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(final InviteCandidateTypeView object, int position) {
    // The bound callback runs before the validation. If the callback itself mutates the model, the
    // check that follows throws.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after every setter and the callback, so the view acts on a complete set of
    // properties.
    object.afterPropsSet();
  }

  /**
   * Like every listener setter, calls onMutation first, so assigning a callback after the model
   * was added is treated as a change.
   */
  public InviteCandidateTypeViewModel_ onBind(
      OnModelBoundListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InviteCandidateTypeView object) {
    // After the unbind callback runs, both click listeners are detached from the view. A recycled
    // view then no longer carries this model's listeners.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setWorkingRadioButtonClickListener(null);
    object.setInterviewRadioButtonClickListener(null);
  }

  public InviteCandidateTypeViewModel_ onUnbind(
      OnModelUnboundListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteCandidateTypeView object) {
    // The model's own listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public InviteCandidateTypeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InviteCandidateTypeView object) {
    // Forwards the visible percentages and pixel sizes unchanged to the listener, then to the base
    // class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public InviteCandidateTypeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Boolean setters store the value as given; nothing here keeps the two checked flags mutually
   * exclusive.
   */
  public InviteCandidateTypeViewModel_ interviewRadioChecked(boolean interviewRadioChecked) {
    onMutation();
    this.interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute = interviewRadioChecked;
    return this;
  }

  public boolean interviewRadioChecked() {
    return interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute;
  }

  public InviteCandidateTypeViewModel_ workingRadioChecked(boolean workingRadioChecked) {
    onMutation();
    this.workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute = workingRadioChecked;
    return this;
  }

  public boolean workingRadioChecked() {
    return workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute;
  }

  public InviteCandidateTypeViewModel_ error(boolean error) {
    onMutation();
    this.error_InviteCandidateTypeViewEpoxyAttribute = error;
    return this;
  }

  public boolean error() {
    return error_InviteCandidateTypeViewEpoxyAttribute;
  }

  /**
   * Resolves the stored title against the given Context, so a resource-based title yields that
   * context's text.
   */
  public CharSequence getWorkingRadioButtonTitle(Context context) {
    return workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.toString(context);
  }

  public InviteCandidateTypeViewModel_ workingRadioButtonTitle(
      CharSequence workingRadioButtonTitle) {
    onMutation();
    // The assigned bit is set before the null check. A call with null throws
    // IllegalArgumentException, but bit 3 stays set and the earlier title value is kept.
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (workingRadioButtonTitle == null) {
      throw new IllegalArgumentException("workingRadioButtonTitle cannot be null");
    }
    this.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.setValue(workingRadioButtonTitle);
    return this;
  }

  /**
   * Stores the resource id without resolving it; lookup happens at bind time through the view's
   * Context.
   */
  public InviteCandidateTypeViewModel_ workingRadioButtonTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.setValue(stringRes);
    return this;
  }

  public InviteCandidateTypeViewModel_ workingRadioButtonTitle(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form, and formatArgs fill it in, when the title is resolved at
   * bind time.
   */
  public InviteCandidateTypeViewModel_ workingRadioButtonTitleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getInterviewRadioButtonTitle(Context context) {
    return interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.toString(context);
  }

  public InviteCandidateTypeViewModel_ interviewRadioButtonTitle(
      CharSequence interviewRadioButtonTitle) {
    onMutation();
    // Mirrors the working-title setter with bit 4; here too the bit is set before a null title is
    // rejected.
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (interviewRadioButtonTitle == null) {
      throw new IllegalArgumentException("interviewRadioButtonTitle cannot be null");
    }
    this.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.setValue(interviewRadioButtonTitle);
    return this;
  }

  public InviteCandidateTypeViewModel_ interviewRadioButtonTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.setValue(stringRes);
    return this;
  }

  public InviteCandidateTypeViewModel_ interviewRadioButtonTitle(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Same plural handling as the working title: the quantity chooses the form at bind time.
   */
  public InviteCandidateTypeViewModel_ interviewRadioButtonTitleQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Wraps a model-aware listener in WrappedEpoxyModelClickListener so the view can take it as a
   * plain View.OnClickListener. Passing null removes the listener.
   */
  public InviteCandidateTypeViewModel_ workingRadioButtonClickListener(
      OnModelClickListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener) {
    onMutation();
    if (listener == null) {
      this.workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = null;
    } else {
      this.workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores a plain listener as is, replacing any wrapped one set earlier.
   */
  public InviteCandidateTypeViewModel_ workingRadioButtonClickListener(
      View.OnClickListener workingRadioButtonClickListener) {
    onMutation();
    this.workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = workingRadioButtonClickListener;
    return this;
  }

  public View.OnClickListener workingRadioButtonClickListener() {
    return workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute;
  }

  /**
   * Interview counterpart of the wrapped working listener; null again clears it.
   */
  public InviteCandidateTypeViewModel_ interviewRadioButtonClickListener(
      OnModelClickListener<InviteCandidateTypeViewModel_, InviteCandidateTypeView> listener) {
    onMutation();
    if (listener == null) {
      this.interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = null;
    } else {
      this.interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public InviteCandidateTypeViewModel_ interviewRadioButtonClickListener(
      View.OnClickListener interviewRadioButtonClickListener) {
    onMutation();
    this.interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = interviewRadioButtonClickListener;
    return this;
  }

  public View.OnClickListener interviewRadioButtonClickListener() {
    return interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute;
  }

  /**
   * The id overloads only narrow the return type, so the chain keeps this class's setters
   * available.
   */
  @Override
  public InviteCandidateTypeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InviteCandidateTypeViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InviteCandidateTypeViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InviteCandidateTypeViewModel_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public InviteCandidateTypeViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InviteCandidateTypeViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * The view is built in code by buildView, so assigning a layout resource is refused.
   */
  @Override
  public InviteCandidateTypeViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InviteCandidateTypeViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InviteCandidateTypeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InviteCandidateTypeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InviteCandidateTypeViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always returns the full span count, so the item takes a whole row. For example, a grid with
   * spanCount 3 gets 3.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * No layout resource exists; any caller asking for a default layout gets
   * UnsupportedOperationException.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Restores the constructor's state and clears the assigned bits, so the titles must be set again
   * before the next addTo, then lets the base class reset its own state.
   */
  @Override
  public InviteCandidateTypeViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute = false;
    workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute = false;
    error_InviteCandidateTypeViewEpoxyAttribute = false;
    this.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute = new StringAttributeData();
    this.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute = new StringAttributeData();
    this.workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = null;
    this.interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute = null;
    super.reset();
    return this;
  }

  /**
   * A fixed view type of 0 is returned for every instance of this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Base-class fields such as the id are compared first, before any attribute of this class.
    if (!super.equals(o)) {
      return false;
    }
    if (!(o instanceof InviteCandidateTypeViewModel_)) {
      return false;
    }
    InviteCandidateTypeViewModel_ that = (InviteCandidateTypeViewModel_) o;
    // Every listener, both event callbacks and click listeners, counts as equal to another
    // non-null listener. Only a null versus non-null difference makes two models unequal.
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
    if (interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute != that.interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute) {
      return false;
    }
    if (workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute != that.workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute) {
      return false;
    }
    if (error_InviteCandidateTypeViewEpoxyAttribute != that.error_InviteCandidateTypeViewEpoxyAttribute) {
      return false;
    }
    // Titles are compared by their stored data, so the same resource id with the same arguments
    // counts as equal.
    if (workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null ? !workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.equals(that.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute) : that.workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null) {
      return false;
    }
    if (interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null ? !interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.equals(that.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute) : that.interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null) {
      return false;
    }
    if ((workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute == null) != (that.workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute == null)) {
      return false;
    }
    if ((interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute == null) != (that.interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and rules as equals, so equal models hash alike. Two models differing
    // only in which non-null click listener they hold get the same hash, since each listener adds
    // 1 when present and 0 when absent.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute ? 1 : 0);
    result = 31 * result + (workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute ? 1 : 0);
    result = 31 * result + (error_InviteCandidateTypeViewEpoxyAttribute ? 1 : 0);
    result = 31 * result + (workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null ? workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.hashCode() : 0);
    result = 31 * result + (interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute != null ? interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute.hashCode() : 0);
    result = 31 * result + (workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute != null ? 1 : 0);
    result = 31 * result + (interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven view attributes and then the base-class text; the four event callbacks are
    // left out.
    return "InviteCandidateTypeViewModel_{"
        + "interviewRadioChecked_Boolean=" + interviewRadioChecked_InviteCandidateTypeViewEpoxyAttribute
        + ", workingRadioChecked_Boolean=" + workingRadioChecked_InviteCandidateTypeViewEpoxyAttribute
        + ", error_Boolean=" + error_InviteCandidateTypeViewEpoxyAttribute
        + ", workingRadioButtonTitle_StringAttributeData=" + workingRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute
        + ", interviewRadioButtonTitle_StringAttributeData=" + interviewRadioButtonTitle_InviteCandidateTypeViewEpoxyAttribute
        + ", workingRadioButtonClickListener_OnClickListener=" + workingRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute
        + ", interviewRadioButtonClickListener_OnClickListener=" + interviewRadioButtonClickListener_InviteCandidateTypeViewEpoxyAttribute
        + "}"
        + super.toString();
  }
}
