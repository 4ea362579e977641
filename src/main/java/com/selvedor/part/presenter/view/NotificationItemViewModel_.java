/*
 * Describes one full-width notification row for an Epoxy list. Callers chain setters for a cover
 * string, a background drawable id, a title and an updated-at text, then add the model to an
 * EpoxyController. addTo throws unless cover, title and updatedAt were each set, tracked as bits
 * 0, 2 and 3 of assignedAttributes. Epoxy then creates a NotificationItemView in code, and bind
 * copies the stored values onto it, while the overload taking a previous model pushes only fields
 * that differ. Every setter calls onMutation first, and equals and hashCode cover the same values,
 * with listeners counted only by presence, so Epoxy can tell when a row changed.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.VisibilityState;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class NotificationItemViewModel_ extends EpoxyModel<NotificationItemView>
    implements GeneratedModel<NotificationItemView>, NotificationItemViewModelBuilder {
  /**
   * Tracks which required attributes were assigned: bit 0 for cover, 2 for title, 3 for updatedAt.
   * addTo reads these bits and reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(5);
  /**
   * Four optional lifecycle and visibility listeners, each stored by its matching on... setter and
   * invoked only when non-null; equals and hashCode see only whether each is set.
   */
  private OnModelBoundListener<NotificationItemViewModel_, NotificationItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NotificationItemViewModel_, NotificationItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NotificationItemViewModel_, NotificationItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NotificationItemViewModel_, NotificationItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed unchanged to NotificationItemView.setCover; null until cover() is called, and cover()
   * rejects null.
   */
  private String cover;

  /**
   * Drawable resource id, 0 by default and after reset; addTo does not check it, so leaving it
   * unset is allowed.
   */
  private int bgRes;

  /**
   * Holds either a literal CharSequence or a string, formatted or plural resource reference, and
   * turns it into text only when given a Context at bind time.
   */
  private StringAttributeData titleData;

  private StringAttributeData updatedAtData;

  /**
   * Either the listener passed directly or a WrappedEpoxyModelClickListener around a model-aware
   * one; unbind removes it from the view.
   */
  private View.OnClickListener clickListener;

  /**
   * Starts with empty text holders so getTitle, getUpdatedAt and bind never dereference a null
   * holder.
   */
  public NotificationItemViewModel_() {
    super();
    this.titleData = new StringAttributeData();
    this.updatedAtData = new StringAttributeData();
    this.clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required checks run after super.addTo, so a model with cover and title but no updatedAt
    // fails on the third check with IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setCover");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setUpdatedAt");
    }
  }

  @Override
  public NotificationItemView buildView(ViewGroup parent) {
    // The view is built in code with MarginLayoutParams of MATCH_PARENT width and WRAP_CONTENT
    // height; no layout resource is inflated, which is why layout and getDefaultLayout throw.
    NotificationItemView v= new NotificationItemView(parent.getContext());
    v.setLayoutParams(
    new ViewGroup.MarginLayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @CallSuper
  public void handlePreBind(EpoxyViewHolder holder, NotificationItemView object,
      int position) {
    // Guards against edits made between addTo and binding; handlePostBind repeats the check
    // afterwards to catch edits made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(NotificationItemView object) {
    // Full bind: sets every attribute, resolving title and updatedAt against the view's Context so
    // resource ids become text.
    super.bind(object);
    object.setClickListener(clickListener);
    object.setCover(cover);
    object.setBgRes(bgRes);
    object.setTitle(titleData.toString(object.getContext()));
    object.setUpdatedAt(updatedAtData.toString(object.getContext()));
  }

  @Override
  public void bind(NotificationItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline to diff against, so every attribute is
    // applied.
    if (!(previousModel instanceof NotificationItemViewModel_)) {
      bind(object);
      return;
    }
    NotificationItemViewModel_ that = (NotificationItemViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by presence, so the view is updated only when one side is null
    // and the other is not; two different non-null listeners count as unchanged.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // Null-aware comparison: a value is pushed only when it differs from the previous model's,
    // e.g. cover "a" followed by cover "a" skips setCover.
    if (cover != null ? !cover.equals(that.cover) : that.cover != null) {
      object.setCover(cover);
    }
    if (bgRes != that.bgRes) {
      object.setBgRes(bgRes);
    }
    // Text is resolved again only when the StringAttributeData holders differ; equal holders skip
    // setTitle and the Context lookup.
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if (updatedAtData != null ? !updatedAtData.equals(that.updatedAtData) : that.updatedAtData != null) {
      object.setUpdatedAt(updatedAtData.toString(object.getContext()));
    }
  }

  @Override
  @CallSuper
  public void handlePostBind(NotificationItemView object, int position) {
    // The bound listener receives the adapter position after bind, before the check that bind did
    // not mutate the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NotificationItemViewModel_ onBind(
      OnModelBoundListener<NotificationItemViewModel_, NotificationItemView> listener) {
    // onMutation runs before the field changes so Epoxy can validate the edit; the listener's
    // presence also feeds equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NotificationItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Removing the click listener on unbind keeps a recycled view from carrying this model's
    // listener into its next row.
    object.setClickListener(null);
  }

  @Override
  public NotificationItemViewModel_ onUnbind(
      OnModelUnboundListener<NotificationItemViewModel_, NotificationItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(@VisibilityState.Visibility int visibilityState,
      NotificationItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The custom listener is notified before EpoxyModel's own handling of the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationItemViewModel_, NotificationItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NotificationItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotificationItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationItemViewModel_, NotificationItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NotificationItemViewModel_ cover(@NonNull String cover) {
    // Null is rejected before bit 0 is set, so a failed call leaves cover counted as unassigned.
    if (cover == null) {
      throw new IllegalArgumentException("cover cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.cover = cover;
    return this;
  }

  public String cover() {
    return cover;
  }

  @Override
  public NotificationItemViewModel_ bgRes(@DrawableRes int bgRes) {
    // No assigned bit is touched here, matching addTo, which never requires a background.
    onMutation();
    this.bgRes = bgRes;
    return this;
  }

  public int bgRes() {
    return bgRes;
  }

  /**
   * Resolves the stored title with the given Context, so a resource-based title needs a Context to
   * be read back.
   */
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Override
  public NotificationItemViewModel_ title(@NonNull CharSequence title) {
    // Here onMutation and bit 2 come before the null check, so title(null) throws after marking
    // the title as assigned and keeps the previous text.
    onMutation();
    assignedAttributes.set(2);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.titleData.setValue(title);
    return this;
  }

  @Override
  public NotificationItemViewModel_ title(@StringRes int titleRes) {
    onMutation();
    assignedAttributes.set(2);
    this.titleData.setValue(titleRes);
    return this;
  }

  @Override
  public NotificationItemViewModel_ title(@StringRes int titleRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.titleData.setValue(titleRes, formatArgs);
    return this;
  }

  @Override
  public NotificationItemViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(2);
    this.titleData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getUpdatedAt(Context context) {
    return updatedAtData.toString(context);
  }

  @Override
  public NotificationItemViewModel_ updatedAt(@NonNull CharSequence updatedAt) {
    // Same order as title: the bit is set before the null check, so updatedAt(null) throws with
    // bit 3 already set.
    onMutation();
    assignedAttributes.set(3);
    if (updatedAt == null) {
      throw new IllegalArgumentException("updatedAt cannot be null");
    }
    this.updatedAtData.setValue(updatedAt);
    return this;
  }

  @Override
  public NotificationItemViewModel_ updatedAt(@StringRes int updatedAtRes) {
    onMutation();
    assignedAttributes.set(3);
    this.updatedAtData.setValue(updatedAtRes);
    return this;
  }

  @Override
  public NotificationItemViewModel_ updatedAt(@StringRes int updatedAtRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.updatedAtData.setValue(updatedAtRes, formatArgs);
    return this;
  }

  @Override
  public NotificationItemViewModel_ updatedAtQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    this.updatedAtData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public NotificationItemViewModel_ clickListener(
      OnModelClickListener<NotificationItemViewModel_, NotificationItemView> clickListener) {
    onMutation();
    // A null model-aware listener clears the field instead of wrapping null; otherwise the wrapper
    // adapts it to the View.OnClickListener the view accepts.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public NotificationItemViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public NotificationItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NotificationItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotificationItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws in every case, since buildView creates the view and there is no layout to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NotificationItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NotificationItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public NotificationItemViewModel_ reset() {
    // Restores the freshly constructed state: listeners and assigned bits cleared, values zeroed,
    // and new empty text holders created rather than emptying the old ones, before EpoxyModel's
    // own reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    this.cover = null;
    this.bgRes = 0;
    titleData = new StringAttributeData();
    updatedAtData = new StringAttributeData();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    NotificationItemViewModel_ that = (NotificationItemViewModel_) o;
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
    if (cover != null ? !cover.equals(that.cover) : that.cover != null) {
      return false;
    }
    if (bgRes != that.bgRes) {
      return false;
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      return false;
    }
    if (updatedAtData != null ? !updatedAtData.equals(that.updatedAtData) : that.updatedAtData != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields as equals in the same order with factor 31; listeners add only 1 or
    // 0, e.g. a set click listener adds 1 at the last step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cover != null ? cover.hashCode() : 0);
    result = 31 * result + bgRes;
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (updatedAtData != null ? updatedAtData.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationItemViewModel_{" +
        "cover_String=" + cover +
        ", bgRes_Int=" + bgRes +
        ", title_StringAttributeData=" + titleData +
        ", updatedAt_StringAttributeData=" + updatedAtData +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Claims every span, so in a grid the row fills the full width, e.g. 2 with a two-column
    // layout.
    return totalSpanCount;
  }
}
