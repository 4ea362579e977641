/*
 * Describes one job-detail header row for an Epoxy list. Callers chain setters to fill a title,
 * publication text, a status, a status-visibility flag and an optional candidate-count string,
 * then add the model to an EpoxyController. Adding checks that title, status and publishedAt were
 * each set, which bits 1 to 3 of a BitSet record. The view is built in code, so the
 * layout-resource paths throw. Binding pushes the stored values into JobDetailTitleView's setters,
 * either all at once or only those that differ from a previous model. Every setter calls
 * onMutation first so the Epoxy base class can catch changes made after the model was added.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Each setter returns this, so a caller can chain calls and finish with addTo.
 */
public class JobDetailTitleViewModel_ extends EpoxyModel<JobDetailTitleView> implements GeneratedModel<JobDetailTitleView>, JobDetailTitleViewModelBuilder {
  /**
   * Each of the four listeners is optional and is invoked only when non-null; equals and hashCode
   * look only at whether one is set, not at which one.
   */
  private OnModelBoundListener<JobDetailTitleViewModel_, JobDetailTitleView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<JobDetailTitleViewModel_, JobDetailTitleView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<JobDetailTitleViewModel_, JobDetailTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<JobDetailTitleViewModel_, JobDetailTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 1 marks title, bit 2 publishedAt and bit 3 status as set; addTo fails while any of these
   * is clear, and reset clears all bits again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Optional flag with no assigned bit; it stays false unless showStatus(true) is called, and
   * reset restores false.
   */
  private boolean showStatus_Boolean = false;

  /**
   * Each text field holds either a CharSequence or a resource reference, and that value is
   * resolved against a Context only at bind time or in a getter.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData publishedAt_StringAttributeData = new StringAttributeData();

  private StringAttributeData status_StringAttributeData = new StringAttributeData();

  /**
   * Optional text that starts out holding null and has no assigned bit, so addTo never requires
   * it.
   */
  @NonNull
  private StringAttributeData candidateCountString_StringAttributeData = new StringAttributeData(null);

  /**
   * Throws IllegalStateException for the first missing required field, checked in the order title,
   * status, publishedAt. For example, a model with only a title set fails on status even if
   * publishedAt is also missing.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) throw new IllegalStateException("A value is required for setTitle");
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) throw new IllegalStateException("A value is required for setStatus");
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) throw new IllegalStateException("A value is required for setPublishedAt");
  }

  /**
   * Creates the view in code with full-width, content-height margin layout params; the
   * layout-resource methods below throw for the same reason.
   */
  @NonNull
  @Override
  public JobDetailTitleView buildView(@NonNull ViewGroup parent) {
    JobDetailTitleView v = new JobDetailTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before bind and fails if the model's state differs from its state when it was added to
   * the controller, which happens when a setter ran afterwards.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobDetailTitleView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: every field is resolved with the view's Context and pushed, candidate count first
   * and published-at last.
   */
  @Override
  public void bind(@NonNull JobDetailTitleView view) {
    super.bind(view);
    view.setCandidateCountString(candidateCountString_StringAttributeData.toString(view.getContext()));
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setShowStatus(showStatus_Boolean);
    view.setStatus(status_StringAttributeData.toString(view.getContext()));
    view.setPublishedAt(publishedAt_StringAttributeData.toString(view.getContext()));
  }

  /**
   * Partial bind, used when the view last showed another model: only the setters whose values
   * differ from that model are called. For example, if only the status text changed, setStatus is
   * the only setter that runs. A previous model of a different type falls back to the full bind.
   */
  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(@NonNull JobDetailTitleView view, @NonNull EpoxyModel previousModel) {
    if (!(previousModel instanceof JobDetailTitleViewModel_)) {
      bind(view);
      return;
    }
    JobDetailTitleViewModel_ that = (JobDetailTitleViewModel_) previousModel;
    super.bind(view);
    StringAttributeData tmp_candidateCountString_StringAttributeData = this.candidateCountString_StringAttributeData;
    if (tmp_candidateCountString_StringAttributeData != null ? !tmp_candidateCountString_StringAttributeData.equals(that.candidateCountString_StringAttributeData) : that.candidateCountString_StringAttributeData != null) {
      view.setCandidateCountString(this.candidateCountString_StringAttributeData.toString(view.getContext()));
    }
    StringAttributeData tmp_title_StringAttributeData = this.title_StringAttributeData;
    if (tmp_title_StringAttributeData != null ? !tmp_title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      view.setTitle(this.title_StringAttributeData.toString(view.getContext()));
    }
    // The boolean is compared directly; it has no null case.
    boolean tmp_showStatus_Boolean = this.showStatus_Boolean;
    if (tmp_showStatus_Boolean != that.showStatus_Boolean) {
      view.setShowStatus(showStatus_Boolean);
    }
    StringAttributeData tmp_status_StringAttributeData = this.status_StringAttributeData;
    if (tmp_status_StringAttributeData != null ? !tmp_status_StringAttributeData.equals(that.status_StringAttributeData) : that.status_StringAttributeData != null) {
      view.setStatus(this.status_StringAttributeData.toString(view.getContext()));
    }
    StringAttributeData tmp_publishedAt_StringAttributeData = this.publishedAt_StringAttributeData;
    if (tmp_publishedAt_StringAttributeData != null ? !tmp_publishedAt_StringAttributeData.equals(that.publishedAt_StringAttributeData) : that.publishedAt_StringAttributeData != null) {
      view.setPublishedAt(this.publishedAt_StringAttributeData.toString(view.getContext()));
    }
  }

  /**
   * Notifies the bound listener first and then checks the state again, so a change made by bind or
   * by that listener is caught.
   */
  @Override
  public void handlePostBind(@NonNull JobDetailTitleView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replacing one listener with another changes equals and hashCode only when it flips between
   * null and non-null.
   */
  @Override
  public JobDetailTitleViewModel_ onBind(
      OnModelBoundListener<JobDetailTitleViewModel_, JobDetailTitleView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the unbound listener, which is called only if set.
   */
  @Override
  public void unbind(@NonNull JobDetailTitleView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public JobDetailTitleViewModel_ onUnbind(
      OnModelUnboundListener<JobDetailTitleViewModel_, JobDetailTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears about the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull JobDetailTitleView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public JobDetailTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailTitleViewModel_, JobDetailTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener receives the visible percentages and pixel sizes before the base class handles
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull JobDetailTitleView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public JobDetailTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailTitleViewModel_, JobDetailTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets no assigned bit, so the flag is never required; a model that never calls this shows with
   * false.
   */
  @Override
  public JobDetailTitleViewModel_ showStatus(boolean p) {
    onMutation();
    this.showStatus_Boolean = p;
    return this;
  }

  public boolean showStatus() {
    return showStatus_Boolean;
  }

  /**
   * Resolves the stored text or resource with the given Context on each call; nothing is cached.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Marks title as assigned, and a null argument throws IllegalArgumentException at once.
   */
  @Override
  public JobDetailTitleViewModel_ title(@NonNull CharSequence p) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (p == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(p);
    return this;
  }

  /**
   * Stores only the resource ID; the string is looked up when the model is bound or read with a
   * Context.
   */
  @Override
  public JobDetailTitleViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept with the resource and applied when the string is resolved.
   */
  @Override
  public JobDetailTitleViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural form is chosen from quantity when the string is resolved, so quantity 1 and
   * quantity 5 can give different forms from the same plurals resource.
   */
  @Override
  public JobDetailTitleViewModel_ titleQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    title_StringAttributeData.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPublishedAt(Context context) {
    return publishedAt_StringAttributeData.toString(context);
  }

  /**
   * Marks publishedAt (bit 2) as assigned, and a null argument throws IllegalArgumentException.
   */
  @Override
  public JobDetailTitleViewModel_ publishedAt(@NonNull CharSequence p) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (p == null) {
      throw new IllegalArgumentException("publishedAt cannot be null");
    }
    publishedAt_StringAttributeData.setValue(p);
    return this;
  }

  /**
   * Resource variants mark bit 2 the same way; the lookup waits until bind or a getter.
   */
  @Override
  public JobDetailTitleViewModel_ publishedAt(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    publishedAt_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ publishedAt(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    publishedAt_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ publishedAtQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    publishedAt_StringAttributeData.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getStatus(Context context) {
    return status_StringAttributeData.toString(context);
  }

  /**
   * Marks status (bit 3) as assigned, and a null argument throws IllegalArgumentException.
   */
  @Override
  public JobDetailTitleViewModel_ status(@NonNull CharSequence p) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (p == null) {
      throw new IllegalArgumentException("status cannot be null");
    }
    status_StringAttributeData.setValue(p);
    return this;
  }

  /**
   * Resource variants mark bit 3 the same way; the lookup waits until bind or a getter.
   */
  @Override
  public JobDetailTitleViewModel_ status(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    status_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ status(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    status_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ statusQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    status_StringAttributeData.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  /**
   * If no candidate-count setter was called, the result comes from the null default that
   * StringAttributeData was created with.
   */
  @NonNull
  public CharSequence getCandidateCountString(@NonNull Context context) {
    return candidateCountString_StringAttributeData.toString(context);
  }

  /**
   * Accepts null, unlike the required text setters, and sets no assigned bit.
   */
  @Override
  public JobDetailTitleViewModel_ candidateCountString(@Nullable CharSequence p) {
    onMutation();
    candidateCountString_StringAttributeData.setValue(p);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ candidateCountString(@StringRes int stringRes) {
    onMutation();
    candidateCountString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ candidateCountString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    candidateCountString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ candidateCountStringQuantityRes(@PluralsRes int pluralsRes,
      int quantity, Object... formatArgs) {
    onMutation();
    candidateCountString_StringAttributeData.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  /**
   * Each id overload delegates to the base class and returns this, so chained calls keep this
   * model's type.
   */
  @Override
  public JobDetailTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView rather than a layout resource.
   */
  @Override
  public JobDetailTitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public JobDetailTitleViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Visibility is handled by the base class; show, show(boolean) and hide only narrow the return
   * type for chaining.
   */
  @Override
  public JobDetailTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobDetailTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout: the view has no layout resource.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Takes the full row in a grid: with totalSpanCount 3 it returns 3 at every position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns a fixed 0, so no layout resource is needed to derive the view type.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Puts every field back to its initial value, creating new StringAttributeData objects instead
   * of clearing the old ones, and then lets the base class reset its own state.
   */
  @Override
  public JobDetailTitleViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    showStatus_Boolean = false;
    title_StringAttributeData = new StringAttributeData();
    publishedAt_StringAttributeData = new StringAttributeData();
    status_StringAttributeData = new StringAttributeData();
    candidateCountString_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  /**
   * Two models with different non-null listeners of the same kind are equal, because listeners
   * count only by presence; the text fields compare through StringAttributeData.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobDetailTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    JobDetailTitleViewModel_ that = (JobDetailTitleViewModel_) o;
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
    if (showStatus_Boolean != that.showStatus_Boolean) return false;
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (publishedAt_StringAttributeData != null ? !publishedAt_StringAttributeData.equals(that.publishedAt_StringAttributeData) : that.publishedAt_StringAttributeData != null) {
      return false;
    }
    if (status_StringAttributeData != null ? !status_StringAttributeData.equals(that.status_StringAttributeData) : that.status_StringAttributeData != null) {
      return false;
    }
    if (candidateCountString_StringAttributeData != null ? !candidateCountString_StringAttributeData.equals(that.candidateCountString_StringAttributeData) : that.candidateCountString_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field with the usual 31 multiplier, adding 1 or 0 for each listener's
   * presence, so equal models always produce equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showStatus_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (publishedAt_StringAttributeData != null ? publishedAt_StringAttributeData.hashCode() : 0);
    result = 31 * result + (status_StringAttributeData != null ? status_StringAttributeData.hashCode() : 0);
    result = 31 * result + (candidateCountString_StringAttributeData != null ? candidateCountString_StringAttributeData.hashCode() : 0);
    return result;
  }

  /**
   * Lists the value fields but not the listeners, then appends the base class's own text.
   */
  @Override
  public String toString() {
    return "JobDetailTitleViewModel_{"
        + "showStatus_Boolean=" + showStatus_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", publishedAt_StringAttributeData=" + publishedAt_StringAttributeData
        + ", status_StringAttributeData=" + status_StringAttributeData
        + ", candidateCountString_StringAttributeData=" + candidateCountString_StringAttributeData
        + "}"
        + super.toString();
  }
}
