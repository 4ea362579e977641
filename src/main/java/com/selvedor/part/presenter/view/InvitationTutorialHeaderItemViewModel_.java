/*
 * Drives one InvitationTutorialHeaderItemView row in an Epoxy list, from creation through binding
 * to comparison. A controller calls addTo, which demands a title. buildView then makes the view in
 * code at full width, and bind pushes the title and two click listeners, either all at once or
 * only what changed from a previous model. Each setter calls onMutation and marks a bit in a
 * BitSet. equals and hashCode compare the title by value but the listeners only by whether they
 * are set, and that decides when a row counts as changed. reset returns the model to an empty
 * state so it can be filled again.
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
 * Generated file. Do not modify!
 */
public class InvitationTutorialHeaderItemViewModel_ extends EpoxyModel<InvitationTutorialHeaderItemView>
    implements GeneratedModel<InvitationTutorialHeaderItemView>, InvitationTutorialHeaderItemViewModelBuilder {
  /**
   * Set through onBind and called from handlePostBind once the view is bound. Null means no
   * callback.
   */
  private OnModelBoundListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind after the base class has unbound the view.
   */
  private OnModelUnboundListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged before the base class sees the new state.
   */
  private OnModelVisibilityStateChangedListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 marks the title, bit 1 clickListener and bit 2 closeButtonClickListener. Only bit 0 is
   * checked, in addTo, and reset clears all three.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Holds either literal text or a string or plural resource with arguments. A resource is turned
   * into text only when a Context is supplied, at bind or in getTitle.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Stays null until a clickListener setter runs. unbind clears it on the view but not here.
   */
  private View.OnClickListener clickListener_OnClickListener = null;

  private View.OnClickListener closeButtonClickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This runs after super.addTo and the debug validation, so a model without a title throws only
    // once it has already been handed to the controller.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public InvitationTutorialHeaderItemView buildView(ViewGroup parent) {
    // The view is created in code with the parent's Context, which is why layout and
    // getDefaultLayout both throw.
    InvitationTutorialHeaderItemView v = new InvitationTutorialHeaderItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvitationTutorialHeaderItemView object,
      final int position) {
    // Throws if any setter ran between addTo and this bind, since the state no longer matches what
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final InvitationTutorialHeaderItemView object) {
    super.bind(object);
    // The title is resolved with the view's own Context, so a resource title follows that
    // Context's locale and configuration.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setClickListener(clickListener_OnClickListener);
    object.setCloseButtonClickListener(closeButtonClickListener_OnClickListener);
  }

  @Override
  public void bind(final InvitationTutorialHeaderItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every attribute is
    // pushed.
    if (!(previousModel instanceof InvitationTutorialHeaderItemViewModel_)) {
      bind(object);
      return;
    }
    InvitationTutorialHeaderItemViewModel_ that = (InvitationTutorialHeaderItemViewModel_) previousModel;
    super.bind(object);

    // Titles are compared by value, so the same resource id with the same arguments counts as
    // unchanged and setTitle is skipped.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }

    // Only a change between null and non-null pushes the listener. When both models hold a
    // non-null listener, no call is made here.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }

    if ((closeButtonClickListener_OnClickListener == null) != (that.closeButtonClickListener_OnClickListener == null)) {
      object.setCloseButtonClickListener(closeButtonClickListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final InvitationTutorialHeaderItemView object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model is
    // caught at once.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ onBind(OnModelBoundListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> listener) {
    // onMutation runs before the field changes, which lets the base class reject edits made after
    // the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InvitationTutorialHeaderItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Both click listeners are cleared on the view, so a recycled view does not keep calling this
    // model's handlers.
    object.setClickListener((View.OnClickListener) null);
    object.setCloseButtonClickListener((View.OnClickListener) null);
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ onUnbind(OnModelUnboundListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InvitationTutorialHeaderItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InvitationTutorialHeaderItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A caller can read the title without a view. A resource title is resolved against whatever
   * Context is passed.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ title(CharSequence title) {
    onMutation();
    // The bit is set before the null check, so a null title throws but bit 0 is already set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the resource id is stored here, and it is turned into text at bind time.
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity picks the plural form, for example 1 against 3, and formatArgs fill its
    // placeholders.
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ clickListener(
      final OnModelClickListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> clickListener) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    }
    else {
      // The model-aware listener is wrapped into a plain View.OnClickListener, so the view only
      // ever receives that type. A null argument clears the field instead.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ clickListener(View.OnClickListener clickListener) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    // The listener is stored as given, with no wrapping. Passing null clears it.
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ closeButtonClickListener(
      final OnModelClickListener<InvitationTutorialHeaderItemViewModel_, InvitationTutorialHeaderItemView> closeButtonClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    if (closeButtonClickListener == null) {
      this.closeButtonClickListener_OnClickListener = null;
    }
    else {
      this.closeButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(closeButtonClickListener);
    }
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ closeButtonClickListener(View.OnClickListener closeButtonClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.closeButtonClickListener_OnClickListener = closeButtonClickListener;
    return this;
  }

  public View.OnClickListener closeButtonClickListener() {
    return closeButtonClickListener_OnClickListener;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ layout(int layoutRes) {
    // Layout ids cannot apply, because buildView always builds the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InvitationTutorialHeaderItemViewModel_ reset() {
    // All four lifecycle listeners are dropped, so a reused model starts with no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    // A new StringAttributeData discards the old text and any pending resource arguments. The
    // cleared bit 0 means addTo will again require a title.
    this.title_StringAttributeData = new StringAttributeData();
    this.clickListener_OnClickListener = null;
    this.closeButtonClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InvitationTutorialHeaderItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InvitationTutorialHeaderItemViewModel_ that = (InvitationTutorialHeaderItemViewModel_) o;
    // Each listener is compared by presence only, so two models that differ only in which non-null
    // listener they hold are equal.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // The title is the only attribute compared by value.
    if (((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null))) {
      return false;
    }
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      return false;
    }
    if (((closeButtonClickListener_OnClickListener == null) != (that.closeButtonClickListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals. Two models with the
    // same title and the same listeners set hash alike.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    _result = 31 * _result + (closeButtonClickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "InvitationTutorialHeaderItemViewModel_{" +
        "title_StringAttributeData=" + title_StringAttributeData +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        ", closeButtonClickListener_OnClickListener=" + closeButtonClickListener_OnClickListener +
        "}" + super.toString();
  }

  /**
   * The row always fills the whole width. With a total span count of 2, it takes both columns
   * whatever the position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A 0 means no layout-based type is supplied, and the list then keys view types on the model
    // class.
    return 0;
  }
}
