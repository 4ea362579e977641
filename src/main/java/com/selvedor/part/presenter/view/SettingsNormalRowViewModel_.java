/*
 * An Epoxy model for a settings row that builds its SettingsNormalRowView in code rather than from
 * a layout resource, holds the row's title, subtitle, title colour, badge, enabled flag and click
 * listener, and pushes them onto the view when bound. Each chainable setter calls onMutation
 * before writing, so the base class can detect a model changed after being added to a controller.
 * addTo then refuses any model whose title was never set. When a previous model of the same type
 * is supplied, bind compares field by field and calls only the view setters whose values differ.
 * equals and hashCode, which that diffing relies on, compare listeners only by whether they are
 * present.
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

public class SettingsNormalRowViewModel_ extends EpoxyModel<SettingsNormalRowView>
    implements GeneratedModel<SettingsNormalRowView>, SettingsNormalRowViewModelBuilder {
  private OnModelBoundListener<SettingsNormalRowViewModel_, SettingsNormalRowView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SettingsNormalRowViewModel_, SettingsNormalRowView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SettingsNormalRowViewModel_, SettingsNormalRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SettingsNormalRowViewModel_, SettingsNormalRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required attributes have been assigned; only index 4, the title, is set here (by
   * every title overload) or read (by addTo), and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  /**
   * The row starts enabled; reset restores this true default rather than Java's false.
   */
  private boolean itemEnable_Boolean = true;

  private Integer titleColor_Integer = null;

  private String subtitle_String = null;

  private int badge_Int = 0;

  /**
   * Holds the title as a plain CharSequence, a string resource, a formatted resource or a plural
   * resource, and turns it into text only when a Context is supplied, at bind or in getTitle.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation runs after the model is handed to the controller, and the title check follows it,
    // so a model added with only id and subtitle throws IllegalStateException here.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public SettingsNormalRowView buildView(ViewGroup parent) {
    // The view is created in code with full-width, wrap-content margin params, so each row spans
    // the list and sizes to its own content.
    SettingsNormalRowView view = new SettingsNormalRowView(parent.getContext());
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(params);
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettingsNormalRowView object,
      final int position) {
    // Fails the bind if the model's state differs from what was recorded when it was added, so
    // edits made after addTo surface here rather than as a silently stale row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SettingsNormalRowView view) {
    // The full bind sets every property unconditionally, so a recycled view carries no values left
    // over from another row.
    super.bind(view);
    view.setClickListener(clickListener_OnClickListener);
    view.setItemEnable(itemEnable_Boolean);
    view.setTitleColor(titleColor_Integer);
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setSubtitle(subtitle_String);
    view.setBadge(badge_Int);
  }

  @Override
  public void bind(SettingsNormalRowView view, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed against, so this falls back to the full
    // bind.
    if (!(previousModel instanceof SettingsNormalRowViewModel_)) {
      bind(view);
      return;
    }
    SettingsNormalRowViewModel_ that = (SettingsNormalRowViewModel_) previousModel;
    super.bind(view);
    // Click listeners are compared only by whether they are null, matching equals, so going from
    // one non-null listener to another does not call setClickListener here.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      view.setClickListener(clickListener_OnClickListener);
    }
    if (itemEnable_Boolean != that.itemEnable_Boolean) {
      view.setItemEnable(itemEnable_Boolean);
    }
    // Null-safe comparison: if both colours are null, or both equal, nothing is pushed; if only
    // one side is null, setTitleColor runs, possibly with null.
    if (titleColor_Integer != null ? !titleColor_Integer.equals(that.titleColor_Integer) : that.titleColor_Integer != null) {
      view.setTitleColor(titleColor_Integer);
    }
    // The title is resolved against the view's Context only when its attribute data differs from
    // the previous model's, which saves a resource lookup on unchanged rows.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    if (subtitle_String != null ? !subtitle_String.equals(that.subtitle_String) : that.subtitle_String != null) {
      view.setSubtitle(subtitle_String);
    }
    if (badge_Int != that.badge_Int) {
      view.setBadge(badge_Int);
    }
  }

  @Override
  public void handlePostBind(SettingsNormalRowView object, int position) {
    // The bound listener runs after the view has its values; the check that follows catches any
    // change to the model made during bind or inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public SettingsNormalRowViewModel_ onBind(
      OnModelBoundListener<SettingsNormalRowViewModel_, SettingsNormalRowView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SettingsNormalRowView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the click listener on unbind stops a recycled view from invoking this row's handler
    // after it is reused elsewhere.
    object.setClickListener(null);
  }

  public SettingsNormalRowViewModel_ onUnbind(
      OnModelUnboundListener<SettingsNormalRowViewModel_, SettingsNormalRowView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SettingsNormalRowView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's listener is told about the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SettingsNormalRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsNormalRowViewModel_, SettingsNormalRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SettingsNormalRowView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SettingsNormalRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsNormalRowViewModel_, SettingsNormalRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SettingsNormalRowViewModel_ itemEnable(boolean itemEnable) {
    onMutation();
    this.itemEnable_Boolean = itemEnable;
    return this;
  }

  public boolean itemEnable() {
    return itemEnable_Boolean;
  }

  public SettingsNormalRowViewModel_ titleColor(Integer titleColor) {
    onMutation();
    this.titleColor_Integer = titleColor;
    return this;
  }

  public Integer titleColor() {
    return titleColor_Integer;
  }

  public SettingsNormalRowViewModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle_String = subtitle;
    return this;
  }

  public String subtitle() {
    return subtitle_String;
  }

  public SettingsNormalRowViewModel_ badge(int badge) {
    onMutation();
    this.badge_Int = badge;
    return this;
  }

  public int badge() {
    return badge_Int;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  public SettingsNormalRowViewModel_ title(CharSequence title) {
    onMutation();
    // The bit is set before the null check, so passing null still marks the title as assigned
    // before the IllegalArgumentException is thrown.
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public SettingsNormalRowViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Only the resource id is stored; the string is looked up at bind time using the view's
    // Context.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  public SettingsNormalRowViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  public SettingsNormalRowViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Stores the plural resource, quantity and format args, so the plural form is picked by
    // quantity when the title is resolved at bind.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public SettingsNormalRowViewModel_ clickListener(
      OnModelClickListener<SettingsNormalRowViewModel_, SettingsNormalRowView> clickListener) {
    onMutation();
    // A model-aware listener is wrapped into a plain View.OnClickListener so the view receives one
    // listener type; null clears it.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public SettingsNormalRowViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public SettingsNormalRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsNormalRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsNormalRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsNormalRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsNormalRowViewModel_ id(CharSequence key1, CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

  @Override
  public SettingsNormalRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsNormalRowViewModel_ layout(int layoutRes) {
    // Always throws, because this model's view is built in buildView and a layout resource has
    // nothing to inflate into.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SettingsNormalRowViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SettingsNormalRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsNormalRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsNormalRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SettingsNormalRowViewModel_ reset() {
    // Restores every field to its declared initial value, including a fresh title holder and
    // cleared assignment bits, so a reset model must be given a title again before addTo accepts
    // it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    itemEnable_Boolean = true;
    titleColor_Integer = null;
    subtitle_String = null;
    badge_Int = 0;
    title_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SettingsNormalRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    SettingsNormalRowViewModel_ that = (SettingsNormalRowViewModel_) o;
    // Listeners count only by presence, so two models differing only in which listener instance
    // they hold compare equal and are not rebound.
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
    if (itemEnable_Boolean != that.itemEnable_Boolean) {
      return false;
    }
    if (titleColor_Integer != null ? !titleColor_Integer.equals(that.titleColor_Integer) : that.titleColor_Integer != null) {
      return false;
    }
    if (subtitle_String != null ? !subtitle_String.equals(that.subtitle_String) : that.subtitle_String != null) {
      return false;
    }
    if (badge_Int != that.badge_Int) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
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
    // Mirrors equals: each listener adds 1 or 0 depending on presence, so equal models always get
    // equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemEnable_Boolean ? 1 : 0);
    result = 31 * result + (titleColor_Integer != null ? titleColor_Integer.hashCode() : 0);
    result = 31 * result + (subtitle_String != null ? subtitle_String.hashCode() : 0);
    // The badge number is mixed in directly; a badge of 0 adds nothing beyond the multiplication
    // by 31.
    result = 31 * result + badge_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsNormalRowViewModel_{" +
        "itemEnable_Boolean=" + itemEnable_Boolean +
        ", titleColor_Integer=" + titleColor_Integer +
        ", subtitle_String=" + subtitle_String +
        ", badge_Int=" + badge_Int +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, so it fills the full width in a grid layout too.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed value, so every instance of this model reports the same view type.
    return 0;
  }
}
