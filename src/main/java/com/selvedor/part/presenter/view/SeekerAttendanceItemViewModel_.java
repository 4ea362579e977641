/*
 * Describes one list row for SeekerAttendanceItemView as an Epoxy model: four text attributes, two
 * icons with tint colors, two element click listeners and four lifecycle listeners. Each fluent
 * setter calls onMutation, stores its value and returns this for chaining. Text setters also mark
 * a bit in a BitSet, and addTo throws unless all four text bits are marked. The view is built in
 * code by buildView and filled by bind, either fully or, given the previous model, only for
 * attributes that differ. equals and hashCode compare values fully but listeners only by presence,
 * and that is what Epoxy's diffing sees.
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
public class SeekerAttendanceItemViewModel_ extends EpoxyModel<SeekerAttendanceItemView> implements GeneratedModel<SeekerAttendanceItemView>, SeekerAttendanceItemViewModelBuilder {
  /**
   * Stored by onBind and invoked from handlePostBind after each bind, before the check that the
   * model was not changed during binding.
   */
  private OnModelBoundListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Stored by onUnbind and invoked from unbind before the click listeners are cleared from the
   * view.
   */
  private OnModelUnboundListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The four int attributes start at 0 and have no assigned bit, so they are optional and 0
   * reaches the view when never set.
   */
  private int showUpIconColorTint_Int = 0;
  private int showUpIcon_Int = 0;
  private int noShowIconColorTint_Int = 0;
  private int noShowIcon_Int = 0;
  /**
   * Each StringAttributeData holds either literal text or a string or plural resource with
   * arguments, and is turned into text only when a Context is supplied at bind time or through a
   * getter.
   */
  private StringAttributeData showUpCountTitle_StringAttributeData;
  private StringAttributeData showUpContent_StringAttributeData;
  private StringAttributeData noShowTitle_StringAttributeData;
  private StringAttributeData noShowContent_StringAttributeData;
  /**
   * Null by default and passed to the view as is, so a row without a listener binds a null
   * listener.
   */
  private View.OnClickListener showUpElementClickListener_OnClickListener = null;
  private View.OnClickListener noShowElementClickListener_OnClickListener = null;

  /**
   * Creating the four StringAttributeData holders here means bind and the getters never meet a
   * null holder; reset recreates them the same way.
   */
  public SeekerAttendanceItemViewModel_() {
    super();
    this.showUpCountTitle_StringAttributeData = new StringAttributeData();
    this.showUpContent_StringAttributeData = new StringAttributeData();
    this.noShowTitle_StringAttributeData = new StringAttributeData();
    this.noShowContent_StringAttributeData = new StringAttributeData();
  }

  /**
   * The base addTo runs first, then debug validation, then the required-text checks. Bits 4 to 7
   * stand for showUpCountTitle, showUpContent, noShowTitle and noShowContent. For example, a model
   * given only the two show-up texts fails at bit 6 with the noShowTitle message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setNoShowTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setNoShowContent");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setShowUpCountTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setShowUpContent");
    }
  }

  /**
   * Has one slot per attribute, ten in all, but only bits 4 to 7 are ever set, by the text
   * setters. reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

  @Override
  public SeekerAttendanceItemView buildView(ViewGroup parent) {
    // The view is created from the parent's context with no layout resource. It fills the parent's
    // width and wraps its content in height.
    SeekerAttendanceItemView view = new SeekerAttendanceItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SeekerAttendanceItemView view,
      final int position) {
    // Fails with the given message if the model's state differs from what it was when added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SeekerAttendanceItemView object) {
    // Full bind pushes all ten attributes, resolving each text against the view's own context so
    // that resource ids become localized text here. Null click listeners are pushed too.
    super.bind(object);
    object.setNoShowTitle(noShowTitle_StringAttributeData.toString(object.getContext()));
    object.setShowUpIcon(showUpIcon_Int);
    object.setNoShowContent(noShowContent_StringAttributeData.toString(object.getContext()));
    object.setNoShowElementClickListener(noShowElementClickListener_OnClickListener);
    object.setShowUpCountTitle(showUpCountTitle_StringAttributeData.toString(object.getContext()));
    object.setShowUpContent(showUpContent_StringAttributeData.toString(object.getContext()));
    object.setNoShowIcon(noShowIcon_Int);
    object.setShowUpElementClickListener(showUpElementClickListener_OnClickListener);
    object.setNoShowIconColorTint(noShowIconColorTint_Int);
    object.setShowUpIconColorTint(showUpIconColorTint_Int);
  }

  /**
   * Partial bind is used when Epoxy rebinds a view that last showed previousModel. A previous
   * model of another class gets a full bind. Otherwise only attributes that differ are pushed,
   * which avoids needless view updates.
   */
  @Override
  public void bind(SeekerAttendanceItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SeekerAttendanceItemViewModel_)) {
      bind(object);
      return;
    }
    SeekerAttendanceItemViewModel_ that = (SeekerAttendanceItemViewModel_) previousModel;
    super.bind(object);
    // The null branch is defensive, because the constructor and reset always assign the holders.
    // Inequality uses StringAttributeData.equals, so the same resource id with the same arguments
    // counts as unchanged.
    if ((noShowTitle_StringAttributeData != null ? !noShowTitle_StringAttributeData.equals(that.noShowTitle_StringAttributeData) : that.noShowTitle_StringAttributeData != null)) {
      object.setNoShowTitle(noShowTitle_StringAttributeData.toString(object.getContext()));
    }
    if (showUpIcon_Int != that.showUpIcon_Int) {
      object.setShowUpIcon(showUpIcon_Int);
    }
    if ((noShowContent_StringAttributeData != null ? !noShowContent_StringAttributeData.equals(that.noShowContent_StringAttributeData) : that.noShowContent_StringAttributeData != null)) {
      object.setNoShowContent(noShowContent_StringAttributeData.toString(object.getContext()));
    }
    // A listener is pushed only when one model has it and the other does not, matching how equals
    // and hashCode treat listeners.
    if ((noShowElementClickListener_OnClickListener == null) != (that.noShowElementClickListener_OnClickListener == null)) {
      object.setNoShowElementClickListener(noShowElementClickListener_OnClickListener);
    }
    if ((showUpCountTitle_StringAttributeData != null ? !showUpCountTitle_StringAttributeData.equals(that.showUpCountTitle_StringAttributeData) : that.showUpCountTitle_StringAttributeData != null)) {
      object.setShowUpCountTitle(showUpCountTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((showUpContent_StringAttributeData != null ? !showUpContent_StringAttributeData.equals(that.showUpContent_StringAttributeData) : that.showUpContent_StringAttributeData != null)) {
      object.setShowUpContent(showUpContent_StringAttributeData.toString(object.getContext()));
    }
    if (noShowIcon_Int != that.noShowIcon_Int) {
      object.setNoShowIcon(noShowIcon_Int);
    }
    if ((showUpElementClickListener_OnClickListener == null) != (that.showUpElementClickListener_OnClickListener == null)) {
      object.setShowUpElementClickListener(showUpElementClickListener_OnClickListener);
    }
    if (noShowIconColorTint_Int != that.noShowIconColorTint_Int) {
      object.setNoShowIconColorTint(noShowIconColorTint_Int);
    }
    if (showUpIconColorTint_Int != that.showUpIconColorTint_Int) {
      object.setShowUpIconColorTint(showUpIconColorTint_Int);
    }
  }

  /**
   * The bound listener runs before the state check, so a listener that changes this model during
   * binding makes the check fail.
   */
  @Override
  public void handlePostBind(final SeekerAttendanceItemView view, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the store, as in every setter, so the base class can refuse changes to
   * a model that a controller already holds.
   */
  @Override
  public SeekerAttendanceItemViewModel_ onBind(
      OnModelBoundListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener is notified while the view still holds its click listeners; clearing them
   * afterwards keeps a recycled view from calling this model's handlers.
   */
  @Override
  public void unbind(SeekerAttendanceItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setShowUpElementClickListener(null);
    object.setNoShowElementClickListener(null);
  }

  @Override
  public SeekerAttendanceItemViewModel_ onUnbind(
      OnModelUnboundListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener sees the new state first, then the base implementation runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SeekerAttendanceItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SeekerAttendanceItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The percentages and pixel sizes are forwarded unchanged to the listener, then to the base
   * implementation.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SeekerAttendanceItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SeekerAttendanceItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stored as given and pushed to setShowUpIconColorTint on bind; there is no range check here.
   */
  public SeekerAttendanceItemViewModel_ showUpIconColorTint(int showUpIconColorTint) {
    onMutation();
    this.showUpIconColorTint_Int = showUpIconColorTint;
    return this;
  }

  public int showUpIconColorTint() {
    return showUpIconColorTint_Int;
  }

  /**
   * Sets the value passed to setShowUpIcon on bind; 0 is used when it was never set.
   */
  public SeekerAttendanceItemViewModel_ showUpIcon(int showUpIcon) {
    onMutation();
    this.showUpIcon_Int = showUpIcon;
    return this;
  }

  public int showUpIcon() {
    return showUpIcon_Int;
  }

  /**
   * Same pattern as the show-up tint, feeding setNoShowIconColorTint.
   */
  public SeekerAttendanceItemViewModel_ noShowIconColorTint(int noShowIconColorTint) {
    onMutation();
    this.noShowIconColorTint_Int = noShowIconColorTint;
    return this;
  }

  public int noShowIconColorTint() {
    return noShowIconColorTint_Int;
  }

  /**
   * Feeds setNoShowIcon on bind, with 0 when never set.
   */
  public SeekerAttendanceItemViewModel_ noShowIcon(int noShowIcon) {
    onMutation();
    this.noShowIcon_Int = noShowIcon;
    return this;
  }

  public int noShowIcon() {
    return noShowIcon_Int;
  }

  /**
   * Resolves the stored text with the supplied context, so a resource-based value yields text in
   * that context's locale.
   */
  public CharSequence getShowUpCountTitle(Context context) {
    return showUpCountTitle_StringAttributeData.toString(context);
  }

  /**
   * The assigned bit is set before the null check, so a null argument throws but still leaves bit
   * 4 marked, with the previous text kept.
   */
  public SeekerAttendanceItemViewModel_ showUpCountTitle(CharSequence showUpCountTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (showUpCountTitle == null) {
      throw new IllegalArgumentException("showUpCountTitle cannot be null");
    }
    showUpCountTitle_StringAttributeData.setValue(showUpCountTitle);
    return this;
  }

  /**
   * Only the resource id is stored; lookup happens at bind time against the view's context.
   */
  public SeekerAttendanceItemViewModel_ showUpCountTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    showUpCountTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept with the id and applied when the text is resolved.
   */
  public SeekerAttendanceItemViewModel_ showUpCountTitle(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    showUpCountTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural form is chosen by quantity when resolved. For example, quantity 1 selects the "one"
   * form, and the format arguments are applied to that form.
   */
  public SeekerAttendanceItemViewModel_ showUpCountTitleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    showUpCountTitle_StringAttributeData.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution path as getShowUpCountTitle, applied to the content text.
   */
  public CharSequence getShowUpContent(Context context) {
    return showUpContent_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 5 before rejecting null, in the same way as the count title setter.
   */
  public SeekerAttendanceItemViewModel_ showUpContent(CharSequence showUpContent) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (showUpContent == null) {
      throw new IllegalArgumentException("showUpContent cannot be null");
    }
    showUpContent_StringAttributeData.setValue(showUpContent);
    return this;
  }

  /**
   * Stores a string resource id for later resolution and marks bit 5.
   */
  public SeekerAttendanceItemViewModel_ showUpContent(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    showUpContent_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The stored arguments are formatted into the resource string when it is resolved.
   */
  public SeekerAttendanceItemViewModel_ showUpContent(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    showUpContent_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural selection by quantity, resolved at bind time, marking bit 5.
   */
  public SeekerAttendanceItemViewModel_ showUpContentQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    showUpContent_StringAttributeData.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the no-show title with the supplied context.
   */
  public CharSequence getNoShowTitle(Context context) {
    return noShowTitle_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 6, then throws on null; a successful call satisfies the first check in addTo.
   */
  public SeekerAttendanceItemViewModel_ noShowTitle(CharSequence noShowTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (noShowTitle == null) {
      throw new IllegalArgumentException("noShowTitle cannot be null");
    }
    noShowTitle_StringAttributeData.setValue(noShowTitle);
    return this;
  }

  /**
   * Resource id variant for the no-show title, marking bit 6.
   */
  public SeekerAttendanceItemViewModel_ noShowTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    noShowTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant, marking bit 6.
   */
  public SeekerAttendanceItemViewModel_ noShowTitle(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    noShowTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for the no-show title, marking bit 6.
   */
  public SeekerAttendanceItemViewModel_ noShowTitleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    noShowTitle_StringAttributeData.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the no-show content with the supplied context.
   */
  public CharSequence getNoShowContent(Context context) {
    return noShowContent_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 7 before rejecting null, so addTo's content check passes even after a failed call.
   */
  public SeekerAttendanceItemViewModel_ noShowContent(CharSequence noShowContent) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (noShowContent == null) {
      throw new IllegalArgumentException("noShowContent cannot be null");
    }
    noShowContent_StringAttributeData.setValue(noShowContent);
    return this;
  }

  /**
   * Resource id variant for the no-show content, marking bit 7.
   */
  public SeekerAttendanceItemViewModel_ noShowContent(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    noShowContent_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Formatted resource variant, marking bit 7.
   */
  public SeekerAttendanceItemViewModel_ noShowContent(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    noShowContent_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant for the no-show content, marking bit 7.
   */
  public SeekerAttendanceItemViewModel_ noShowContentQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    noShowContent_StringAttributeData.setValue(pluralRes,quantity, formatArgs);
    return this;
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it can be stored in the
   * plain View.OnClickListener field; null clears the field instead of wrapping.
   */
  public SeekerAttendanceItemViewModel_ showUpElementClickListener(OnModelClickListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> showUpElementClickListener) {
    onMutation();
    if (showUpElementClickListener == null) {
      this.showUpElementClickListener_OnClickListener = null;
    } else {
      this.showUpElementClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(showUpElementClickListener);
    }
    return this;
  }

  /**
   * A plain listener is stored without wrapping and replaces any wrapped one.
   */
  @Override
  public SeekerAttendanceItemViewModel_ showUpElementClickListener(
      View.OnClickListener showUpElementClickListener) {
    onMutation();
    this.showUpElementClickListener_OnClickListener = showUpElementClickListener;
    return this;
  }

  /**
   * Returns the stored listener, which may be the wrapper rather than the object passed in.
   */
  public View.OnClickListener showUpElementClickListener() {
    return showUpElementClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule as the show-up listener, applied to the no-show element.
   */
  public SeekerAttendanceItemViewModel_ noShowElementClickListener(OnModelClickListener<SeekerAttendanceItemViewModel_, SeekerAttendanceItemView> noShowElementClickListener) {
    onMutation();
    if (noShowElementClickListener == null) {
      this.noShowElementClickListener_OnClickListener = null;
    } else {
      this.noShowElementClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(noShowElementClickListener);
    }
    return this;
  }

  /**
   * Stores the plain listener unchanged.
   */
  @Override
  public SeekerAttendanceItemViewModel_ noShowElementClickListener(
      View.OnClickListener noShowElementClickListener) {
    onMutation();
    this.noShowElementClickListener_OnClickListener = noShowElementClickListener;
    return this;
  }

  /**
   * May return a wrapper or null.
   */
  public View.OnClickListener noShowElementClickListener() {
    return noShowElementClickListener_OnClickListener;
  }

  /**
   * Each id overload delegates to the base class and only narrows the return type so calls can
   * keep chaining on this class.
   */
  @Override
  public SeekerAttendanceItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeekerAttendanceItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeekerAttendanceItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * A text key is turned into the model id by the base class, so equal keys give equal ids.
   */
  @Override
  public SeekerAttendanceItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeekerAttendanceItemViewModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public SeekerAttendanceItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because buildView creates the view in code and no layout resource is involved.
   */
  @Override
  public SeekerAttendanceItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SeekerAttendanceItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SeekerAttendanceItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SeekerAttendanceItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeekerAttendanceItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the full span count, so in a grid of 3 spans the row takes all 3, for any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Every instance reports view type 0, so RecyclerView treats all views of this model as one
   * recyclable type.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Returns the model to its freshly built state. Clearing the bits means addTo fails again until
   * all four texts are set anew. New holders are created rather than emptied.
   */
  @Override
  public SeekerAttendanceItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    showUpIconColorTint_Int = 0;
    showUpIcon_Int = 0;
    noShowIconColorTint_Int = 0;
    noShowIcon_Int = 0;
    showUpCountTitle_StringAttributeData = new StringAttributeData();
    showUpContent_StringAttributeData = new StringAttributeData();
    noShowTitle_StringAttributeData = new StringAttributeData();
    noShowContent_StringAttributeData = new StringAttributeData();
    showUpElementClickListener_OnClickListener = null;
    noShowElementClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Attribute values are compared fully, but listeners only by presence. Two models with different
   * non-null click listeners are therefore equal, and a diff sees no change between them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof SeekerAttendanceItemViewModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    SeekerAttendanceItemViewModel_ that = (SeekerAttendanceItemViewModel_) o;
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
    if (showUpIconColorTint_Int != that.showUpIconColorTint_Int) {
      return false;
    }
    if (showUpIcon_Int != that.showUpIcon_Int) {
      return false;
    }
    if (noShowIconColorTint_Int != that.noShowIconColorTint_Int) {
      return false;
    }
    if (noShowIcon_Int != that.noShowIcon_Int) {
      return false;
    }
    if ((showUpCountTitle_StringAttributeData != null ? !showUpCountTitle_StringAttributeData.equals(that.showUpCountTitle_StringAttributeData) : that.showUpCountTitle_StringAttributeData != null)) {
      return false;
    }
    if ((showUpContent_StringAttributeData != null ? !showUpContent_StringAttributeData.equals(that.showUpContent_StringAttributeData) : that.showUpContent_StringAttributeData != null)) {
      return false;
    }
    if ((noShowTitle_StringAttributeData != null ? !noShowTitle_StringAttributeData.equals(that.noShowTitle_StringAttributeData) : that.noShowTitle_StringAttributeData != null)) {
      return false;
    }
    if ((noShowContent_StringAttributeData != null ? !noShowContent_StringAttributeData.equals(that.noShowContent_StringAttributeData) : that.noShowContent_StringAttributeData != null)) {
      return false;
    }
    if ((showUpElementClickListener_OnClickListener == null) != (that.showUpElementClickListener_OnClickListener == null)) {
      return false;
    }
    if ((noShowElementClickListener_OnClickListener == null) != (that.noShowElementClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if present and 0 if not, and text holders add their own
   * hash, folded in with the usual multiply-by-31 step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + showUpIconColorTint_Int;
    result = 31 * result + showUpIcon_Int;
    result = 31 * result + noShowIconColorTint_Int;
    result = 31 * result + noShowIcon_Int;
    result = 31 * result + (showUpCountTitle_StringAttributeData != null ? showUpCountTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (showUpContent_StringAttributeData != null ? showUpContent_StringAttributeData.hashCode() : 0);
    result = 31 * result + (noShowTitle_StringAttributeData != null ? noShowTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (noShowContent_StringAttributeData != null ? noShowContent_StringAttributeData.hashCode() : 0);
    result = 31 * result + (showUpElementClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (noShowElementClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the value attributes and click listeners but leaves out the four lifecycle listeners;
   * the base class string is appended last.
   */
  @Override
  public String toString() {
    return "SeekerAttendanceItemViewModel_{"
        + "showUpIconColorTint_Int=" + showUpIconColorTint_Int
        + ", showUpIcon_Int=" + showUpIcon_Int
        + ", noShowIconColorTint_Int=" + noShowIconColorTint_Int
        + ", noShowIcon_Int=" + noShowIcon_Int
        + ", showUpCountTitle_StringAttributeData=" + showUpCountTitle_StringAttributeData
        + ", showUpContent_StringAttributeData=" + showUpContent_StringAttributeData
        + ", noShowTitle_StringAttributeData=" + noShowTitle_StringAttributeData
        + ", noShowContent_StringAttributeData=" + noShowContent_StringAttributeData
        + ", showUpElementClickListener_OnClickListener=" + showUpElementClickListener_OnClickListener
        + ", noShowElementClickListener_OnClickListener=" + noShowElementClickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
