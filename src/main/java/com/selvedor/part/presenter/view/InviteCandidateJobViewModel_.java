/*
 * Describes one InviteCandidateJobView row for an Epoxy list: it holds a title and optional bind,
 * unbind and visibility listeners, builds the view in code and pushes the title into it on bind.
 * Every setter calls onMutation first, and the title setters also mark bit 0 of the
 * assigned-attribute set, which addTo checks. The pre-bind and post-bind hooks check that the
 * model was not changed after it was added. equals and hashCode look at the title and at which
 * listeners are set, so the controller's diff sees a row as changed only when one of these
 * differs.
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
 * Model for InviteCandidateJobView, which is built in code rather than inflated from a layout. The
 * title is its only attribute, and it must be set before the model is added.
 */
public class InviteCandidateJobViewModel_ extends EpoxyModel<InviteCandidateJobView>
    implements GeneratedModel<InviteCandidateJobView>, InviteCandidateJobViewModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only by whether they are null, so
   * replacing one non-null listener with another does not make two models unequal.
   */
  private OnModelBoundListener<InviteCandidateJobViewModel_, InviteCandidateJobView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InviteCandidateJobViewModel_, InviteCandidateJobView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InviteCandidateJobViewModel_, InviteCandidateJobView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InviteCandidateJobViewModel_, InviteCandidateJobView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by any of the four title setters and cleared by reset; it is the only attribute
   * tracked.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Holds the title as plain text, a string resource or a plural resource with format arguments;
   * it is resolved to text only when a context is supplied.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model has been handed to the controller, so a model whose title was never set
    // throws IllegalStateException at that point.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public InviteCandidateJobView buildView(ViewGroup parent) {
    // The view is constructed directly, so it gets its layout params here: full parent width and
    // content height.
    InviteCandidateJobView v = new InviteCandidateJobView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, InviteCandidateJobView object, int position) {
    // Compares the model against the state recorded when it was added and throws if any attribute
    // changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InviteCandidateJobView object) {
    super.bind(object);
    // The view's own context resolves a resource title, so a string resource follows the view's
    // configuration.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(InviteCandidateJobView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs.
    if (!(previousModel instanceof InviteCandidateJobViewModel_)) {
      bind(object);
      return;
    }
    InviteCandidateJobViewModel_ that = (InviteCandidateJobViewModel_) previousModel;
    super.bind(object);
    // setTitle is called only when the title data differs; rebinding a model whose title is
    // unchanged leaves the view's text untouched.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(InviteCandidateJobView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that changes this model during
      // the bind is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InviteCandidateJobViewModel_ onBind(
      OnModelBoundListener<InviteCandidateJobViewModel_, InviteCandidateJobView> listener) {
    // onMutation comes before the field is written, so the model's mutation check runs while the
    // old value is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InviteCandidateJobView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InviteCandidateJobViewModel_ onUnbind(
      OnModelUnboundListener<InviteCandidateJobViewModel_, InviteCandidateJobView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InviteCandidateJobView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InviteCandidateJobViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateJobViewModel_, InviteCandidateJobView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InviteCandidateJobView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InviteCandidateJobViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateJobViewModel_, InviteCandidateJobView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the title with the caller's context at each call; nothing is cached.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public InviteCandidateJobViewModel_ title(CharSequence title) {
    onMutation();
    // The bit is set before the null check, so a null title throws IllegalArgumentException only
    // after the attribute has been marked as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Only the resource id is stored; the text is looked up at bind time.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ titleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The plural form is chosen by quantity when the title is resolved, so quantity 1 and quantity
    // 3 can give different strings from the same pluralRes.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ layout(int layoutRes) {
    // There is no layout to inflate, because buildView constructs the view itself, so any layout
    // id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InviteCandidateJobViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InviteCandidateJobViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int): the view is constructed in code, not inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills every column: in a grid of 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public InviteCandidateJobViewModel_ reset() {
    // reset drops all listeners, clears the assigned bit and starts fresh title data, so after
    // reset the title must be set again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InviteCandidateJobViewModel_)) {
      return false;
    }
    // The base class state is compared before this model's own fields.
    if (!super.equals(o)) {
      return false;
    }
    InviteCandidateJobViewModel_ that = (InviteCandidateJobViewModel_) o;
    // The same null-or-not rule as in hashCode, so models that are equal also hash the same.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching how equals compares only whether a listener is present.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the title data, followed by the base class text.
    return "InviteCandidateJobViewModel_{" +
        "title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }
}
