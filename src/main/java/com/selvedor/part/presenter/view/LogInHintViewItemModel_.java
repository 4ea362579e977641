/*
 * Describes one list row for an Epoxy controller: a LogInHintViewItem built in code that shows a
 * title, a button title and an optional button click listener. Callers set values through chained
 * setters that call onMutation and return this same model, and the two text setters also mark a
 * bit so addTo can reject a model whose texts were never given. bind copies every value to the
 * view, or, given a previous model of this class, only the values that differ. unbind clears the
 * view's click listener. equals and hashCode see listeners only as set or unset, while texts are
 * compared by value.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class LogInHintViewItemModel_ extends EpoxyModel<LogInHintViewItem>
    implements GeneratedModel<LogInHintViewItem>, LogInHintViewItemModelBuilder {
  /**
   * Optional callbacks, each stored by its matching onBind, onUnbind or onVisibility setter and
   * cleared by reset; equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<LogInHintViewItemModel_, LogInHintViewItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LogInHintViewItemModel_, LogInHintViewItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LogInHintViewItemModel_, LogInHintViewItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LogInHintViewItemModel_, LogInHintViewItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by any title setter and bit 1 by any buttonTitle setter; addTo throws unless both
   * are set, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Each holder keeps a literal, a string resource, or a plural resource with quantity and format
   * arguments, and turns it into text only when given a Context at bind or read time.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData buttonTitle_StringAttributeData = new StringAttributeData();
  /**
   * Stays null unless a buttonClickListener setter supplies one; bind hands it to the view as is,
   * and unbind puts null on the view instead.
   */
  private View.OnClickListener buttonClickListener_OnClickListener = null;

  /**
   * The base add and debug validation run first, then the required-text checks; for example a
   * model given only buttonTitle fails with the setTitle message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setButtonTitle");
    }
  }

  @Override
  public LogInHintViewItem buildView(ViewGroup parent) {
    // Built from the parent's context with MATCH_PARENT in both directions, so the row fills its
    // parent.
    LogInHintViewItem v = new LogInHintViewItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void handlePreBind(final EpoxyViewHolder holder, final LogInHintViewItem object,
      final int position) {
    // Asks the base class to confirm the model was not changed after being added to the
    // controller, before any values reach the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: sets the listener, then resolves both texts against the view's own context so
   * resource-based texts become the current strings.
   */
  @Override
  public void bind(LogInHintViewItem object) {
    super.bind(object);
    object.setButtonClickListener(buttonClickListener_OnClickListener);

    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setButtonTitle(buttonTitle_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(LogInHintViewItem object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so everything is pushed
    // through the full bind.
    if (!(previousModel instanceof LogInHintViewItemModel_)) {
      bind(object);
      return;
    }
    LogInHintViewItemModel_ that = (LogInHintViewItemModel_) previousModel;
    super.bind(object);

    // Only a change between set and unset triggers a new setButtonClickListener call, the same
    // nullness test equals uses.
    if ((this.buttonClickListener_OnClickListener == null) != (that.buttonClickListener_OnClickListener == null)) {
      object.setButtonClickListener(buttonClickListener_OnClickListener);
    }
    // Texts are compared by StringAttributeData equality; an equal text skips the setter and the
    // view keeps what it already shows.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (buttonTitle_StringAttributeData != null ? !buttonTitle_StringAttributeData.equals(that.buttonTitle_StringAttributeData) : that.buttonTitle_StringAttributeData != null) {
      object.setButtonTitle(buttonTitle_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(LogInHintViewItem object, int position) {
    // The bound listener receives the adapter position, and the check after it reports a model
    // changed during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LogInHintViewItemModel_ onBind(
      OnModelBoundListener<LogInHintViewItemModel_, LogInHintViewItem> listener) {
    // Listener setters call onMutation before storing, like the text setters, so a change after
    // the model was added can be noticed by the base class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LogInHintViewItem object) {
    super.unbind(object);
    // The unbound listener runs before the view's click listener is cleared, so it still sees the
    // view as bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setButtonClickListener(null);
  }

  @Override
  public LogInHintViewItemModel_ onUnbind(
      OnModelUnboundListener<LogInHintViewItemModel_, LogInHintViewItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LogInHintViewItem object) {
    // The registered listener is told first, and the base class handling follows.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LogInHintViewItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LogInHintViewItemModel_, LogInHintViewItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LogInHintViewItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LogInHintViewItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LogInHintViewItemModel_, LogInHintViewItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the title now with the given context, so a resource-based title follows that
   * context's resources.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public LogInHintViewItemModel_ title(CharSequence title) {
    // onMutation runs and bit 0 is set before the null check, so a null title throws
    // IllegalArgumentException after the title already counts as assigned.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
        throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Stores only the resource id; the text is looked up when bound or read through getTitle.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The format arguments are kept with the id and applied when the text is resolved.
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The quantity picks the plural form at resolve time, so quantity 1 and quantity 5 may produce
    // different wordings from one resource.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getButtonTitle(Context context) {
    return buttonTitle_StringAttributeData.toString(context);
  }

  @Override
  public LogInHintViewItemModel_ buttonTitle(CharSequence buttonTitle) {
    onMutation();
    // Same order as the title setter: a null button title throws with bit 1 already set.
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (buttonTitle == null) {
        throw new IllegalArgumentException("buttonTitle cannot be null");
    }
    this.buttonTitle_StringAttributeData.setValue(buttonTitle);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ buttonTitle(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.buttonTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ buttonTitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.buttonTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ buttonTitleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.buttonTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ buttonClickListener(
      OnModelClickListener<LogInHintViewItemModel_, LogInHintViewItem> listener) {
    onMutation();
    // A model-aware listener is wrapped in WrappedEpoxyModelClickListener so the view receives a
    // plain View.OnClickListener; null clears the stored listener.
    if (listener == null) {
      buttonClickListener_OnClickListener = null;
    } else {
      buttonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LogInHintViewItemModel_ buttonClickListener(View.OnClickListener buttonClickListener) {
    onMutation();
    // The plain listener is stored as given and replaces any wrapped one.
    this.buttonClickListener_OnClickListener = buttonClickListener;
    return this;
  }

  public View.OnClickListener buttonClickListener() {
    return buttonClickListener_OnClickListener;
  }

  /**
   * Each id overload forwards to the base class and returns this model for chaining.
   */
  @Override
  public LogInHintViewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ layout(@LayoutRes int layoutRes) {
    // The view is built by buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LogInHintViewItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LogInHintViewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LogInHintViewItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count for every position; with 3 columns the row takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public LogInHintViewItemModel_ reset() {
    // Returns the model to its starting state: listeners null, assignment bits cleared and fresh
    // empty text holders, so addTo again demands both texts.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    buttonTitle_StringAttributeData = new StringAttributeData();
    buttonClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Drives diffing: two models differ when the base class fields, listener presence or text values
   * differ, but not when only the listener objects differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LogInHintViewItemModel_)) return false;
    if (!super.equals(o)) return false;

    LogInHintViewItemModel_  that = (LogInHintViewItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null)!=(that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)!=(that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (buttonTitle_StringAttributeData != null ? !buttonTitle_StringAttributeData.equals(that.buttonTitle_StringAttributeData) : that.buttonTitle_StringAttributeData != null) {
      return false;
    }
    if ((buttonClickListener_OnClickListener == null) != (that.buttonClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, and each text adds its own hash;
    // setting only a button listener changes the last term from 0 to 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (buttonTitle_StringAttributeData != null ? buttonTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (buttonClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The visibility and bind listeners are left out of the text; only the texts, the button
    // listener and the base class description appear.
    return "LogInHintViewItemModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", buttonTitle_StringAttributeData=" + buttonTitle_StringAttributeData
        + ", buttonClickListener_OnClickListener=" + buttonClickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
