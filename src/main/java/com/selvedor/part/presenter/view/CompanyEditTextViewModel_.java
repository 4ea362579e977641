/*
 * Holds the values for one CompanyEditTextView row in an Epoxy list and applies them to a view.
 * Setters store editable, title, content and the text listener, each first calling onMutation;
 * title and content also set bits 1 and 2 of assignedAttributes so addTo can reject a model
 * missing either. Epoxy creates the view in buildView, then bind either pushes every value or,
 * given the previously bound model, only those that differ, and unbind detaches the text listener
 * before the view is reused. equals and hashCode compare values, and listeners only by presence,
 * which decides whether a changed model is rebound.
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
import com.selvedor.part.presenter.listener.EditTextChangedListener;

import java.util.BitSet;

/**
 * Epoxy model for {@link CompanyEditTextView}, built programmatically.
 */
public class CompanyEditTextViewModel_ extends EpoxyModel<CompanyEditTextView> implements GeneratedModel<CompanyEditTextView>, CompanyEditTextViewModelBuilder {
  /**
   * Bit 1 records that a title setter ran and bit 2 that a content setter ran; these are the only
   * bits the setters set, and 4 is only the initial capacity.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private boolean editable = false;
  /**
   * Stores either a CharSequence or a resource id with optional format arguments; the text is
   * resolved with the view's Context only at bind time.
   */
  private StringAttributeData title = new StringAttributeData();
  private StringAttributeData content = new StringAttributeData();
  private EditTextChangedListener textChangedListener = null;

  /**
   * Optional callbacks that stay null unless the matching on* setter is called.
   */
  private OnModelBoundListener<CompanyEditTextViewModel_, CompanyEditTextView> onModelBoundListener;
  private OnModelUnboundListener<CompanyEditTextViewModel_, CompanyEditTextView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<CompanyEditTextViewModel_, CompanyEditTextView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CompanyEditTextViewModel_, CompanyEditTextView> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Content is checked before title, so a model with neither set fails with the setContent
    // message.
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setContent");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public CompanyEditTextView buildView(ViewGroup parent) {
    CompanyEditTextView v = new CompanyEditTextView(parent.getContext());
    // Width fills the parent and height wraps the inflated content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CompanyEditTextView object,
      final int position) {
    // Throws if any setter ran after the model was added, since bound values must match what the
    // controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CompanyEditTextView view) {
    super.bind(view);
    // Content is applied before the listener. On a new view or one just unbound the listener is
    // still null here, so the text set programmatically does not reach the new listener through
    // the view's text watcher.
    view.setContent(content.toString(view.getContext()));
    view.setEditable(editable);
    view.setTextChangedListener(textChangedListener);
    view.setTitle(title.toString(view.getContext()));
  }

  @Override
  public void bind(CompanyEditTextView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is
    // applied.
    if (!(previousModel instanceof CompanyEditTextViewModel_)) {
      bind(view);
      return;
    }
    CompanyEditTextViewModel_ that = (CompanyEditTextViewModel_) previousModel;
    super.bind(view);
    // Compares the stored StringAttributeData, so switching between a literal and a resource that
    // happen to produce the same text still counts as a change.
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      view.setContent(content.toString(view.getContext()));
    }
    if (editable != that.editable) {
      view.setEditable(editable);
    }
    // Only null versus non-null is compared, so moving from one non-null listener to another
    // leaves the view holding the earlier instance.
    if ((textChangedListener == null) != (that.textChangedListener == null)) {
      view.setTextChangedListener(textChangedListener);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title.toString(view.getContext()));
    }
  }

  @Override
  public void handlePostBind(final CompanyEditTextView object, int position) {
    // The caller's bound callback runs first, then the state check confirms the callback and bind
    // did not change the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CompanyEditTextViewModel_ onBind(
      OnModelBoundListener<CompanyEditTextViewModel_, CompanyEditTextView> listener) {
    // Every setter calls onMutation before writing, which lets Epoxy's state checks notice edits
    // made after the model was added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(CompanyEditTextView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // The view's text watcher stays attached, so clearing the listener stops edits in a recycled
    // view from reaching this model's listener.
    view.setTextChangedListener(null);
  }

  @Override
  public CompanyEditTextViewModel_ onUnbind(
      OnModelUnboundListener<CompanyEditTextViewModel_, CompanyEditTextView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompanyEditTextView view) {
    if (onModelVisibilityStateChangedListener != null) {
      // The caller's callback sees the new state before the base class handles it.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public CompanyEditTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompanyEditTextViewModel_, CompanyEditTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompanyEditTextView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CompanyEditTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompanyEditTextViewModel_, CompanyEditTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ editable(boolean editable) {
    onMutation();
    this.editable = editable;
    return this;
  }

  /**
   * Plain getter, distinct from the editable(boolean) setter only by its parameter list.
   */
  public boolean editable() {
    return editable;
  }

  /**
   * Resolves resource-backed titles with the given Context, so a Context is needed even for
   * literal text.
   */
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public CompanyEditTextViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes.set(1);
    // The bit is set before the null test, and a null title is rejected with
    // IllegalArgumentException.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes.set(1);
    // The resource is not looked up here; an invalid id only fails when bind resolves it.
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(1);
    // The quantity selects the plural form, and formatArgs fill its placeholders when resolved at
    // bind.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getContent(Context context) {
    return content.toString(context);
  }

  @Override
  public CompanyEditTextViewModel_ content(CharSequence content) {
    onMutation();
    assignedAttributes.set(2);
    if (content == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    this.content.setValue(content);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ content(int stringRes) {
    onMutation();
    assignedAttributes.set(2);
    this.content.setValue(stringRes);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ content(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.content.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ contentQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.content.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ textChangedListener(EditTextChangedListener textChangedListener) {
    onMutation();
    // Null is allowed and simply leaves the view without a listener after bind.
    this.textChangedListener = textChangedListener;
    return this;
  }

  public EditTextChangedListener textChangedListener() {
    return textChangedListener;
  }

  @Override
  public CompanyEditTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ layout(int layoutRes) {
    // Layout resources cannot apply, since buildView creates the view directly instead of
    // inflating a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }


  @Override
  public CompanyEditTextViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompanyEditTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CompanyEditTextViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    editable = false;
    // Fresh StringAttributeData objects are created instead of reusing the old ones, so earlier
    // values cannot carry over.
    title = new StringAttributeData();
    content = new StringAttributeData();
    textChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompanyEditTextViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
    return false;
    }
    CompanyEditTextViewModel_ that = (CompanyEditTextViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (editable != that.editable) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if ((textChangedListener == null) != (that.textChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each listener adds 1 or 0, editable adds 1 or 0, and title and content add
    // their own hashes, each step multiplying the running total by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (editable ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (textChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the attribute values; the base class appends its own fields after the closing
    // brace.
    return "CompanyEditTextViewModel_{"
        + "editable_Boolean=" + editable
        + ", title_StringAttributeData=" + title
        + ", content_StringAttributeData=" + content
        + ", textChangedListener_EditTextChangedListener=" + textChangedListener
    + "}"
    + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column, so in a three-column grid the row takes all 3 and fills the full width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance regardless of its values.
    return 0;
  }
}
