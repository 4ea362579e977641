/*
 * Describes one tracked-job row for an Epoxy list and builds and binds a TrackedJobViewItem from
 * it. Callers chain the builder setters, then addTo checks that the four required text attributes
 * were assigned. Later, bind copies the stored values onto a recycled view, either in full or only
 * the fields that differ from the previous model. equals and hashCode compare the same fields, so
 * the list's diffing and partial binding agree on what changed. unbind and reset clear the
 * listeners, and reset clears the required-attribute flags, so an instance can be reused.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Generated file. Do not modify! */
public class TrackedJobViewItemModel_ extends EpoxyModel<TrackedJobViewItem> implements GeneratedModel<TrackedJobViewItem>, TrackedJobViewItemModelBuilder {
  private OnModelBoundListener<TrackedJobViewItemModel_, TrackedJobViewItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TrackedJobViewItemModel_, TrackedJobViewItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TrackedJobViewItemModel_, TrackedJobViewItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TrackedJobViewItemModel_, TrackedJobViewItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds one bit per attribute, 11 in all. Only bits 3 (displayTags), 6 (title), 7
   * (lastUpdateTimeString) and 8 (companyName) are ever set or read, and addTo reads them to
   * enforce that those four were assigned.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);
  private boolean fulfil_Boolean = false;
  private boolean isChecked_Boolean = false;
  private boolean featured_Boolean = false;
  private String displayTags_String;
  /**
   * Both wage fields start as null and their setters accept null, so bind can pass null through to
   * the view unchanged.
   */
  private Double hourlyWage_Double = null;
  private Double dailyWage_Double = null;
  /**
   * Each of the three text fields stores either a CharSequence or a string or plural resource with
   * format arguments. It is turned into text only at bind time, using the view's Context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData lastUpdateTimeString_StringAttributeData = new StringAttributeData();
  private StringAttributeData companyName_StringAttributeData = new StringAttributeData();
  /**
   * Both view listeners start as null. The model-typed setter overloads wrap their argument before
   * storing it here, so bind and unbind only ever handle the plain Android listener types.
   */
  private View.OnClickListener clickListener_OnClickListener = null;
  private CompoundButton.OnCheckedChangeListener checkedChangedClickListener_OnCheckedChangeListener = null;

  /**
   * Runs the base registration and debug validation first, then rejects the model if a required
   * attribute was never set. The checks run in a fixed order, so the first missing one names the
   * error. For example, a model missing both title and lastUpdateTimeString fails with the
   * setLastUpdateTimeString message, because bit 7 is tested before bit 6.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setLastUpdateTimeString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setDisplayTags");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setCompanyName");
    }
  }

  /**
   * Creates the row in code rather than from a layout resource, which is why layout and
   * getDefaultLayout throw. It spans the parent's full width and wraps its own content height.
   */
  @Override
  public TrackedJobViewItem buildView(ViewGroup parent) {
    TrackedJobViewItem view = new TrackedJobViewItem(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Checks, before any setter touches the view, that the model was not changed between addTo and
   * this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TrackedJobViewItem object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind: pushes every attribute onto the view, whatever state the recycled view was left in.
   * Text attributes are resolved with the view's own Context, so resource IDs become localized
   * strings here.
   */
  @Override
  public void bind(TrackedJobViewItem object) {
    super.bind(object);
    object.setFulfil(fulfil_Boolean);
    object.setLastUpdateTimeString(lastUpdateTimeString_StringAttributeData.toString(object.getContext()));
    object.setDisplayTags(displayTags_String);
    object.setClickListener(clickListener_OnClickListener);
    object.setDailyWage(dailyWage_Double);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setIsChecked(isChecked_Boolean);
    object.setCheckedChangedClickListener(checkedChangedClickListener_OnCheckedChangeListener);
    object.setCompanyName(companyName_StringAttributeData.toString(object.getContext()));
    object.setFeatured(featured_Boolean);
    object.setHourlyWage(hourlyWage_Double);
  }

  /**
   * Partial bind used when the view last showed another model. If that model is of a different
   * class, it falls back to the full bind. Otherwise it calls a view setter only for fields whose
   * value differs. For example, previous hourlyWage 12.5 and new 12.5 skip setHourlyWage, while
   * new 15.0 calls it.
   */
  @Override
  public void bind(TrackedJobViewItem object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TrackedJobViewItemModel_)) {
      bind(object);
      return;
    }
    TrackedJobViewItemModel_ that = (TrackedJobViewItemModel_) previousModel;
    super.bind(object);
    if (fulfil_Boolean != that.fulfil_Boolean) {
      object.setFulfil(fulfil_Boolean);
    }
    if (lastUpdateTimeString_StringAttributeData != null ? !lastUpdateTimeString_StringAttributeData.equals(that.lastUpdateTimeString_StringAttributeData) : that.lastUpdateTimeString_StringAttributeData != null) {
      object.setLastUpdateTimeString(lastUpdateTimeString_StringAttributeData.toString(object.getContext()));
    }
    if (displayTags_String != null ? !displayTags_String.equals(that.displayTags_String) : that.displayTags_String != null) {
      object.setDisplayTags(displayTags_String);
    }
    // Listeners are compared only by whether they are null, as in equals. Swapping one non-null
    // listener for another therefore does not reach the view here.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    if (dailyWage_Double != null ? !dailyWage_Double.equals(that.dailyWage_Double) : that.dailyWage_Double != null) {
      object.setDailyWage(dailyWage_Double);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (isChecked_Boolean != that.isChecked_Boolean) {
      object.setIsChecked(isChecked_Boolean);
    }
    if ((checkedChangedClickListener_OnCheckedChangeListener == null) != (that.checkedChangedClickListener_OnCheckedChangeListener == null)) {
      object.setCheckedChangedClickListener(checkedChangedClickListener_OnCheckedChangeListener);
    }
    if (companyName_StringAttributeData != null ? !companyName_StringAttributeData.equals(that.companyName_StringAttributeData) : that.companyName_StringAttributeData != null) {
      object.setCompanyName(companyName_StringAttributeData.toString(object.getContext()));
    }
    if (featured_Boolean != that.featured_Boolean) {
      object.setFeatured(featured_Boolean);
    }
    if (hourlyWage_Double != null ? !hourlyWage_Double.equals(that.hourlyWage_Double) : that.hourlyWage_Double != null) {
      object.setHourlyWage(hourlyWage_Double);
    }
  }

  /**
   * Runs after the bind setters. The bound callback fires first, then the model is checked for
   * changes made during binding, and only then is afterPropsSet called, once all properties are on
   * the view.
   */
  @Override
  public void handlePostBind(final TrackedJobViewItem object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.afterPropsSet();
  }

  /**
   * Registers a callback run from handlePostBind. Its presence, not its identity, counts in equals
   * and hashCode.
   */
  public TrackedJobViewItemModel_ onBind(
      OnModelBoundListener<TrackedJobViewItemModel_, TrackedJobViewItem> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * After the unbound callback, both view listeners are cleared so the recycled view keeps no
   * reference to this model's handlers.
   */
  @Override
  public void unbind(TrackedJobViewItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
    object.setCheckedChangedClickListener(null);
  }

  /**
   * Registers a callback run from unbind, before the view's listeners are cleared.
   */
  public TrackedJobViewItemModel_ onUnbind(
      OnModelUnboundListener<TrackedJobViewItemModel_, TrackedJobViewItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards visibility-state changes to the registered callback, if any, before the base class
   * handles them.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TrackedJobViewItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Sets the callback used by onVisibilityStateChanged. Passing null turns it off.
   */
  public TrackedJobViewItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TrackedJobViewItemModel_, TrackedJobViewItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible fraction and pixel size of the row to the registered callback, then to the
   * base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TrackedJobViewItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Sets the callback used by onVisibilityChanged. Passing null turns it off.
   */
  public TrackedJobViewItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TrackedJobViewItemModel_, TrackedJobViewItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The boolean setters have no required-attribute bit. An unset flag is simply false, both
   * initially and after reset.
   */
  @Override
  public TrackedJobViewItemModel_ fulfil(boolean fulfil) {
    onMutation();
    this.fulfil_Boolean = fulfil;
    return this;
  }

  public boolean fulfil() {
    return fulfil_Boolean;
  }

  @Override
  public TrackedJobViewItemModel_ isChecked(boolean checked) {
    onMutation();
    this.isChecked_Boolean = checked;
    return this;
  }

  public boolean isChecked() {
    return isChecked_Boolean;
  }

  @Override
  public TrackedJobViewItemModel_ featured(boolean featured) {
    onMutation();
    this.featured_Boolean = featured;
    return this;
  }

  public boolean featured() {
    return featured_Boolean;
  }

  /**
   * Rejects null before touching any state, so a failed call leaves the model and its bit 3
   * unchanged.
   */
  @Override
  public TrackedJobViewItemModel_ displayTags(String displayTags) {
    if (displayTags == null) {
      throw new IllegalArgumentException("displayTags cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.displayTags_String = displayTags;
    return this;
  }

  public String displayTags() {
    return displayTags_String;
  }

  /**
   * Accepts null, and no bit tracks it, so addTo never requires a wage.
   */
  @Override
  public TrackedJobViewItemModel_ hourlyWage(Double hourlyWage) {
    onMutation();
    this.hourlyWage_Double = hourlyWage;
    return this;
  }

  public Double hourlyWage() {
    return hourlyWage_Double;
  }

  @Override
  public TrackedJobViewItemModel_ dailyWage(Double dailyWage) {
    onMutation();
    this.dailyWage_Double = dailyWage;
    return this;
  }

  public Double dailyWage() {
    return dailyWage_Double;
  }

  /**
   * Each of the four title overloads sets bit 6, so any one of them satisfies the title check in
   * addTo.
   */
  @Override
  public TrackedJobViewItemModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public TrackedJobViewItemModel_ title(int title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Stores the resource ID and format arguments. Formatting happens only when the text is resolved
   * with a Context.
   */
  @Override
  public TrackedJobViewItemModel_ title(int title, Object... formatArgs ) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    title_StringAttributeData.setValue(title,formatArgs);
    return this;
  }

  /**
   * Stores a plural resource, a count and format arguments. The plural form is chosen at resolve
   * time from the quantity and the Context's locale.
   */
  @Override
  public TrackedJobViewItemModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored title with the given Context, the same way bind does.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Each lastUpdateTimeString overload sets bit 7, satisfying the first check in addTo.
   */
  @Override
  public TrackedJobViewItemModel_ lastUpdateTimeString(CharSequence lastUpdateTimeString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (lastUpdateTimeString == null) {
      throw new IllegalArgumentException("lastUpdateTimeString cannot be null");
    }
    lastUpdateTimeString_StringAttributeData.setValue(lastUpdateTimeString);
    return this;
  }

  /**
   * Accepts a string resource ID, resolved to text only when bound or read through
   * getLastUpdateTimeString.
   */
  @Override
  public TrackedJobViewItemModel_ lastUpdateTimeString(int lastUpdateTimeString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    lastUpdateTimeString_StringAttributeData.setValue(lastUpdateTimeString);
    return this;
  }

  /**
   * Keeps the format arguments alongside the resource ID until resolve time.
   */
  @Override
  public TrackedJobViewItemModel_ lastUpdateTimeString(int lastUpdateTimeString,
      Object... formatArgs ) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    lastUpdateTimeString_StringAttributeData.setValue(lastUpdateTimeString,formatArgs);
    return this;
  }

  /**
   * Plural variant, where the quantity picks the form when the text is resolved.
   */
  @Override
  public TrackedJobViewItemModel_ lastUpdateTimeStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    lastUpdateTimeString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves with the caller's Context, so the result follows that Context's resources.
   */
  public CharSequence getLastUpdateTimeString(Context context) {
    return lastUpdateTimeString_StringAttributeData.toString(context);
  }

  /**
   * Each companyName overload sets bit 8, the last field checked in addTo.
   */
  @Override
  public TrackedJobViewItemModel_ companyName(CharSequence companyName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (companyName == null) {
      throw new IllegalArgumentException("companyName cannot be null");
    }
    companyName_StringAttributeData.setValue(companyName);
    return this;
  }

  /**
   * Accepts a string resource ID, resolved with the view's Context in bind.
   */
  @Override
  public TrackedJobViewItemModel_ companyName(int companyName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    companyName_StringAttributeData.setValue(companyName);
    return this;
  }

  /**
   * Format arguments are applied when the resource is resolved, not here.
   */
  @Override
  public TrackedJobViewItemModel_ companyName(int companyName, Object... formatArgs ) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    companyName_StringAttributeData.setValue(companyName,formatArgs);
    return this;
  }

  /**
   * The plural form is chosen from quantity at resolve time.
   */
  @Override
  public TrackedJobViewItemModel_ companyNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    companyName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored company name with the given Context.
   */
  public CharSequence getCompanyName(Context context) {
    return companyName_StringAttributeData.toString(context);
  }

  /**
   * Wraps a model-aware click listener in a plain View.OnClickListener so bind can pass it to the
   * view. A null argument clears the listener.
   */
  @Override
  public TrackedJobViewItemModel_ clickListener(
      OnModelClickListener<TrackedJobViewItemModel_, TrackedJobViewItem> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain click listener as given, replacing any wrapped one.
   */
  @Override
  public TrackedJobViewItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  /**
   * Wraps a model-aware checked-change listener into the CompoundButton type used by the view. A
   * null argument clears it.
   */
  @Override
  public TrackedJobViewItemModel_ checkedChangedClickListener(
      OnModelCheckedChangeListener<TrackedJobViewItemModel_, TrackedJobViewItem> checkedChangedClickListener) {
    onMutation();
    if (checkedChangedClickListener == null) {
      this.checkedChangedClickListener_OnCheckedChangeListener = null;
    } else {
      this.checkedChangedClickListener_OnCheckedChangeListener = new WrappedEpoxyModelCheckedChangeListener<>(checkedChangedClickListener);
    }
    return this;
  }

  /**
   * Stores the plain listener as given, replacing any wrapped one.
   */
  @Override
  public TrackedJobViewItemModel_ checkedChangedClickListener(
      CompoundButton.OnCheckedChangeListener checkedChangedClickListener) {
    onMutation();
    this.checkedChangedClickListener_OnCheckedChangeListener = checkedChangedClickListener;
    return this;
  }

  public CompoundButton.OnCheckedChangeListener checkedChangedClickListener() {
    return checkedChangedClickListener_OnCheckedChangeListener;
  }

  /**
   * The id overloads defer to the base class and return this type so setter chains keep going.
   */
  @Override
  public TrackedJobViewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Builds the ID from several numbers through the base implementation.
   */
  @Override
  public TrackedJobViewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TrackedJobViewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TrackedJobViewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Builds the ID from several string keys through the base implementation.
   */
  @Override
  public TrackedJobViewItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TrackedJobViewItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and not from a layout resource.
   */
  @Override
  public TrackedJobViewItemModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns this type so the call stays chainable. getSpanSize below does not consult this
   * callback.
   */
  @Override
  public TrackedJobViewItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Always takes the whole row in a grid. With 3 total spans, for example, it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Visibility toggles defer to the base class and return this type for chaining.
   */
  public TrackedJobViewItemModel_ show() {
    super.show();
    return this;
  }

  public TrackedJobViewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TrackedJobViewItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the same view type, 0, for every instance of this class.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always throws, for the same reason as layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Restores every field to its initial value, including clearing the required bits, so a reused
   * instance again fails addTo until the four texts are set. The text holders are replaced with
   * new instances rather than cleared, and the base reset runs last.
   */
  @Override
  public TrackedJobViewItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    fulfil_Boolean = false;
    isChecked_Boolean = false;
    featured_Boolean = false;
    this.displayTags_String = null;
    this.hourlyWage_Double = null;
    this.dailyWage_Double = null;
    title_StringAttributeData = new StringAttributeData();
    lastUpdateTimeString_StringAttributeData = new StringAttributeData();
    companyName_StringAttributeData = new StringAttributeData();
    this.clickListener_OnClickListener = null;
    this.checkedChangedClickListener_OnCheckedChangeListener = null;
    super.reset();
    return this;
  }

  /**
   * Decides whether two models would render the same. Epoxy's diffing uses it to skip or partly
   * rebind rows. Listeners count only by null versus non-null, so models that differ only in which
   * handler they carry are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TrackedJobViewItemModel_)) return false;
    if (!super.equals(o)) return false;
    TrackedJobViewItemModel_ that = (TrackedJobViewItemModel_) o;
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
    if (fulfil_Boolean != that.fulfil_Boolean) {
      return false;
    }
    if (isChecked_Boolean != that.isChecked_Boolean) {
      return false;
    }
    if (featured_Boolean != that.featured_Boolean) {
      return false;
    }
    if (displayTags_String != null ? !displayTags_String.equals(that.displayTags_String) : that.displayTags_String != null) {
      return false;
    }
    if (hourlyWage_Double != null ? !hourlyWage_Double.equals(that.hourlyWage_Double) : that.hourlyWage_Double != null) {
      return false;
    }
    if (dailyWage_Double != null ? !dailyWage_Double.equals(that.dailyWage_Double) : that.dailyWage_Double != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (lastUpdateTimeString_StringAttributeData != null ? !lastUpdateTimeString_StringAttributeData.equals(that.lastUpdateTimeString_StringAttributeData) : that.lastUpdateTimeString_StringAttributeData != null) {
      return false;
    }
    if (companyName_StringAttributeData != null ? !companyName_StringAttributeData.equals(that.companyName_StringAttributeData) : that.companyName_StringAttributeData != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if ((checkedChangedClickListener_OnCheckedChangeListener == null) != (that.checkedChangedClickListener_OnCheckedChangeListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields equals compares with the usual multiplier of 31. Each listener adds 1 or
   * 0, so two models with different non-null handlers hash alike, consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (fulfil_Boolean ? 1 : 0);
    result = 31 * result + (isChecked_Boolean ? 1 : 0);
    result = 31 * result + (featured_Boolean ? 1 : 0);
    result = 31 * result + (displayTags_String != null ? displayTags_String.hashCode() : 0);
    result = 31 * result + (hourlyWage_Double != null ? hourlyWage_Double.hashCode() : 0);
    result = 31 * result + (dailyWage_Double != null ? dailyWage_Double.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (lastUpdateTimeString_StringAttributeData != null ? lastUpdateTimeString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (companyName_StringAttributeData != null ? companyName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (checkedChangedClickListener_OnCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the attribute values, including both view listeners, but not the four model callbacks,
   * then appends the base description.
   */
  @Override
  public String toString() {
    return "TrackedJobViewItemModel_{" +
        "fulfil_Boolean=" + fulfil_Boolean +
        ", isChecked_Boolean=" + isChecked_Boolean +
        ", featured_Boolean=" + featured_Boolean +
        ", displayTags_String=" + displayTags_String +
        ", hourlyWage_Double=" + hourlyWage_Double +
        ", dailyWage_Double=" + dailyWage_Double +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", lastUpdateTimeString_StringAttributeData=" + lastUpdateTimeString_StringAttributeData +
        ", companyName_StringAttributeData=" + companyName_StringAttributeData +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        ", checkedChangedClickListener_OnCheckedChangeListener=" + checkedChangedClickListener_OnCheckedChangeListener +
        "}" + super.toString();
  }
}
