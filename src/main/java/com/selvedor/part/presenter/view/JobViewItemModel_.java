/*
 * Holds the display state for one JobViewItem row in an Epoxy list and copies it onto the view.
 * Callers chain the setters to fill in fields, then add the model to an EpoxyController, where
 * addTo rejects it unless title, lastUpdateTimeString, companyName, candidateCountString and
 * displayTags were set. A BitSet of assigned attributes tracks those five required values. When a
 * row is shown, buildView makes the view in code, bind pushes every property or only those that
 * differ from the previous model, handlePostBind ends with afterPropsSet on the view, and unbind
 * detaches both click listeners. equals and hashCode cover every property so the library can diff
 * models and detect changes made after the model was added.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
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
 * Extends EpoxyModel for a view built in code rather than inflated, and implements the builder
 * interface so every setter returns this concrete type for chaining.
 */
public class JobViewItemModel_ extends EpoxyModel<JobViewItem> implements GeneratedModel<JobViewItem>, JobViewItemModelBuilder {
  /**
   * Records which required attributes have been set. Only indices 5 (displayTags), 10 (title), 11
   * (lastUpdateTimeString), 12 (companyName) and 13 (candidateCountString) are ever set or read in
   * this class, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(16);
  /**
   * Optional lifecycle callbacks, each invoked only when non-null. equals and hashCode compare
   * them only by whether they are set, not by identity.
   */
  private OnModelBoundListener<JobViewItemModel_, JobViewItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<JobViewItemModel_, JobViewItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<JobViewItemModel_, JobViewItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<JobViewItemModel_, JobViewItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The defaults here match what reset restores. The two Double fields stay null until set, and a
   * null is passed to the view as is.
   */
  private boolean fulfil_Boolean = false;
  private boolean featured_Boolean = false;
  private boolean tracked_Boolean = false;
  private int bgResId_Int = 0;
  private int readStatusBgColor_Int = 0;
  private String displayTags_String = null;
  private Double hourlyWage_Double = null;
  private Double dailyWage_Double = null;
  private boolean showDistance_Boolean = false;
  private CharSequence distanceString_CharSequence = null;
  /**
   * Each StringAttributeData holds either literal text or a string or plural resource with format
   * arguments. It becomes text only when a Context is supplied, at bind time or through the
   * getX(Context) methods.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData lastUpdateTimeString_StringAttributeData = new StringAttributeData();
  private StringAttributeData companyName_StringAttributeData = new StringAttributeData();
  private StringAttributeData candidateCountString_StringAttributeData = new StringAttributeData();
  /**
   * Plain Android listeners handed to the view on bind and removed from it again on unbind.
   */
  private android.view.View.OnClickListener clickListener_OnClickListener = null;
  private android.view.View.OnClickListener trackButtonListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller before the required-field checks run,
    // so a missing value is thrown from addTo itself.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Each check names the setter to call. For example, a model given only title(...) and
    // companyName(...) fails here first on bit 11, because the lastUpdateTimeString check comes
    // before the others.
    if (!assignedAttributes_epoxyGeneratedModel.get(11)) {
      throw new IllegalStateException("A value is required for setLastUpdateTimeString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(13)) {
      throw new IllegalStateException("A value is required for setCandidateCountString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(10)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(12)) {
      throw new IllegalStateException("A value is required for setCompanyName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setDisplayTags");
    }
  }

  @Override
  public JobViewItem buildView(ViewGroup parent) {
    // Builds the view from the parent's context with full width and a height that wraps its
    // content. No layout resource is involved.
    JobViewItem view = new JobViewItem(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @SuppressWarnings({
      "unchecked",
      "MismatchedReadAndWriteOfArray"
  })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobViewItem object,
      final int position) {
    // Fails if any property changed after the model was added. It compares against the hash
    // captured when the model was added, which is why hashCode folds in every property.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(JobViewItem object) {
    // Full bind: every property is written regardless of what the view showed before. String
    // attributes are resolved with the view's context here, so resource ids and format arguments
    // turn into text only at this point.
    super.bind(object);
    object.setLastUpdateTimeString(lastUpdateTimeString_StringAttributeData.toString(object.getContext())
        );
    object.setCandidateCountString(candidateCountString_StringAttributeData.toString(object.getContext())
        );
    object.setBgResId( bgResId_Int);
    object.setClickListener( clickListener_OnClickListener);
    object.setDailyWage( dailyWage_Double);
    object.setTitle(title_StringAttributeData.toString(object.getContext())
        );
    object.setCompanyName(companyName_StringAttributeData.toString(object.getContext())
        );
    object.setTrackButtonListener( trackButtonListener_OnClickListener);
    object.setFeatured( featured_Boolean);
    object.setReadStatusBgColor( readStatusBgColor_Int);
    object.setHourlyWage( hourlyWage_Double);
    object.setFulfil( fulfil_Boolean);
    object.setShowDistance( showDistance_Boolean);
    object.setDisplayTags( displayTags_String);
    object.setDistanceString( distanceString_CharSequence);
    object.setTracked( tracked_Boolean);
  }

  @SuppressWarnings({
      "unchecked",
      "MismatchedReadAndWriteOfArray"
  })
  @Override
  public void bind(JobViewItem object, EpoxyModel previousModel) {
    // Diff bind for a recycled view that last showed previousModel. A model of any other class
    // gives no usable baseline, so the method falls back to the full bind.
    if (!(previousModel instanceof JobViewItemModel_)) {
      bind(object);
      return;
    }
    JobViewItemModel_ that = (JobViewItemModel_) previousModel;
    super.bind(object);
    // Each property is written only if it differs from the previous model, using a null-safe
    // equals. For example, if only featured went from false to true, setFeatured(true) is the
    // single setter called.
    if ((lastUpdateTimeString_StringAttributeData != null ? !lastUpdateTimeString_StringAttributeData.equals(that.lastUpdateTimeString_StringAttributeData) : that.lastUpdateTimeString_StringAttributeData != null)) {
      object.setLastUpdateTimeString(lastUpdateTimeString_StringAttributeData.toString(object.getContext()));
    }
    if ((candidateCountString_StringAttributeData != null ? !candidateCountString_StringAttributeData.equals(that.candidateCountString_StringAttributeData) : that.candidateCountString_StringAttributeData != null)) {
      object.setCandidateCountString(candidateCountString_StringAttributeData.toString(object.getContext()));
    }
    if (bgResId_Int != that.bgResId_Int) {
      object.setBgResId( bgResId_Int);
    }
    // Listeners are compared by nullness only. Going from null to non-null, or back, updates the
    // view. Replacing one non-null listener with another non-null one leaves the view's current
    // listener in place.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener( clickListener_OnClickListener);
    }
    if ((dailyWage_Double != null ? !dailyWage_Double.equals(that.dailyWage_Double) : that.dailyWage_Double != null)) {
      object.setDailyWage( dailyWage_Double);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((companyName_StringAttributeData != null ? !companyName_StringAttributeData.equals(that.companyName_StringAttributeData) : that.companyName_StringAttributeData != null)) {
      object.setCompanyName(companyName_StringAttributeData.toString(object.getContext()));
    }
    if ((trackButtonListener_OnClickListener == null) != (that.trackButtonListener_OnClickListener == null)) {
      object.setTrackButtonListener( trackButtonListener_OnClickListener);
    }
    if (featured_Boolean != that.featured_Boolean) {
      object.setFeatured( featured_Boolean);
    }
    if (readStatusBgColor_Int != that.readStatusBgColor_Int) {
      object.setReadStatusBgColor( readStatusBgColor_Int);
    }
    if ((hourlyWage_Double != null ? !hourlyWage_Double.equals(that.hourlyWage_Double) : that.hourlyWage_Double != null)) {
      object.setHourlyWage( hourlyWage_Double);
    }
    if (fulfil_Boolean != that.fulfil_Boolean) {
      object.setFulfil( fulfil_Boolean);
    }
    if (showDistance_Boolean != that.showDistance_Boolean) {
      object.setShowDistance( showDistance_Boolean);
    }
    // displayTags and distanceString use their own equals. A CharSequence that is not a String may
    // compare by identity, which causes a re-set even when the text is the same.
    if ((displayTags_String != null ? !displayTags_String.equals(that.displayTags_String) : that.displayTags_String != null)) {
      object.setDisplayTags( displayTags_String);
    }
    if ((distanceString_CharSequence != null ? !distanceString_CharSequence.equals(that.distanceString_CharSequence) : that.distanceString_CharSequence != null)) {
      object.setDistanceString( distanceString_CharSequence);
    }
    if (tracked_Boolean != that.tracked_Boolean) {
      object.setTracked( tracked_Boolean);
    }
  }

  @Override
  public void handlePostBind(final JobViewItem object, int position) {
    // The bound listener runs before the validation below, so a listener that mutates this model
    // makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches any change made to the model during bind or by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  // afterPropsSet runs last, after every setter from bind has been applied and the state check has
  // passed. This lets the view act on the complete set of properties at once.
  object.afterPropsSet();
  }

  public JobViewItemModel_ onBind(
      OnModelBoundListener<JobViewItemModel_, JobViewItem> listener) {
    // onMutation lets the base class notice changes made after the model was added. Each property
    // and listener setter in this class calls it before storing its value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobViewItem object) {
    // The unbound listener is told first. Then both click listeners are removed from the view, so
    // a recycled view does not keep calling into this model's callbacks.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener( null);
    object.setTrackButtonListener( null);
  }

  public JobViewItemModel_ onUnbind(
      OnModelUnboundListener<JobViewItemModel_, JobViewItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      JobViewItem object) {
    // The model's own listener sees the visibility change before the base class handles it. The
    // same order applies to onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public JobViewItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobViewItemModel_, JobViewItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, JobViewItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public JobViewItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobViewItemModel_, JobViewItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Optional attribute: stores the value with no validation and returns this for chaining. If it
   * is never called, the field default from above is bound.
   */
  public JobViewItemModel_ fulfil(boolean fulfil) {
    onMutation();
    this.fulfil_Boolean = fulfil;
    return this;
  }

  public boolean fulfil() {
    return fulfil_Boolean;
  }

  public JobViewItemModel_ featured(boolean featured) {
    onMutation();
    this.featured_Boolean = featured;
    return this;
  }

  public boolean featured() {
    return featured_Boolean;
  }

  public JobViewItemModel_ tracked(boolean tracked) {
    onMutation();
    this.tracked_Boolean = tracked;
    return this;
  }

  public boolean tracked() {
    return tracked_Boolean;
  }

  public JobViewItemModel_ bgResId(int bgResId) {
    onMutation();
    this.bgResId_Int = bgResId;
    return this;
  }

  public int bgResId() {
    return bgResId_Int;
  }

  public JobViewItemModel_ readStatusBgColor(int readStatusBgColor) {
    onMutation();
    this.readStatusBgColor_Int = readStatusBgColor;
    return this;
  }

  public int readStatusBgColor() {
    return readStatusBgColor_Int;
  }

  public JobViewItemModel_ displayTags(String displayTags) {
    // displayTags is required. A null value is rejected before bit 5 is set or the model is marked
    // as mutated, so a failed call leaves the model unchanged.
    if (displayTags == null) {
      throw new IllegalArgumentException("displayTags cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.displayTags_String = displayTags;
    return this;
  }

  public String displayTags() {
    return displayTags_String;
  }

  /**
   * Null is accepted for both wage fields and reaches the view unchanged on bind.
   */
  public JobViewItemModel_ hourlyWage(Double hourlyWage) {
    onMutation();
    this.hourlyWage_Double = hourlyWage;
    return this;
  }

  public Double hourlyWage() {
    return hourlyWage_Double;
  }

  public JobViewItemModel_ dailyWage(Double dailyWage) {
    onMutation();
    this.dailyWage_Double = dailyWage;
    return this;
  }

  public Double dailyWage() {
    return dailyWage_Double;
  }

  /**
   * showDistance and distanceString are stored independently; neither setter checks or changes the
   * other.
   */
  public JobViewItemModel_ showDistance(boolean showDistance) {
    onMutation();
    this.showDistance_Boolean = showDistance;
    return this;
  }

  public boolean showDistance() {
    return showDistance_Boolean;
  }

  public JobViewItemModel_ distanceString(CharSequence distanceString) {
    onMutation();
    this.distanceString_CharSequence = distanceString;
    return this;
  }

  public CharSequence distanceString() {
    return distanceString_CharSequence;
  }

  /**
   * Resolves the stored text or resource with the given context. For a resource id, the result
   * therefore depends on that context's resources.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Every title overload sets bit 10, and the latest call replaces the earlier value in the same
   * StringAttributeData. Null text is rejected with an IllegalArgumentException.
   */
  public JobViewItemModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * The resource id is stored, not resolved. The text is looked up only at bind or in
   * getTitle(Context).
   */
  public JobViewItemModel_ title(int titleStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.title_StringAttributeData.setValue(titleStringRes);
    return this;
  }

  public JobViewItemModel_ title(int titleStringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.title_StringAttributeData.setValue(titleStringRes, formatArgs);
    return this;
  }

  /**
   * Plural form: quantity selects the plural variant of the resource, and formatArgs fill its
   * placeholders. For example, quantities 1 and 5 can produce different strings from the same
   * resource.
   */
  public JobViewItemModel_ titleQuantityRes(int titlePluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.title_StringAttributeData.setValue(titlePluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLastUpdateTimeString(Context context) {
    return lastUpdateTimeString_StringAttributeData.toString(context);
  }

  /**
   * Same pattern as title, using bit 11. The resource overloads below also defer text lookup until
   * a Context is available.
   */
  public JobViewItemModel_ lastUpdateTimeString(CharSequence lastUpdateTimeString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (lastUpdateTimeString == null) {
      throw new IllegalArgumentException("lastUpdateTimeString cannot be null");
    }
    this.lastUpdateTimeString_StringAttributeData.setValue(lastUpdateTimeString);
    return this;
  }

  public JobViewItemModel_ lastUpdateTimeString(int lastUpdateTimeStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.lastUpdateTimeString_StringAttributeData.setValue(lastUpdateTimeStringRes);
    return this;
  }

  public JobViewItemModel_ lastUpdateTimeString(int lastUpdateTimeStringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.lastUpdateTimeString_StringAttributeData.setValue(lastUpdateTimeStringRes, formatArgs);
    return this;
  }

  public JobViewItemModel_ lastUpdateTimeStringQuantityRes(int lastUpdateTimeStringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.lastUpdateTimeString_StringAttributeData.setValue(lastUpdateTimeStringRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getCompanyName(Context context) {
    return companyName_StringAttributeData.toString(context);
  }

  /**
   * Same pattern as title, using bit 12 for the required company name.
   */
  public JobViewItemModel_ companyName(CharSequence companyName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    if (companyName == null) {
      throw new IllegalArgumentException("companyName cannot be null");
    }
    this.companyName_StringAttributeData.setValue(companyName);
    return this;
  }

  public JobViewItemModel_ companyName(int companyNameStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.companyName_StringAttributeData.setValue(companyNameStringRes);
    return this;
  }

  public JobViewItemModel_ companyName(int companyNameStringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.companyName_StringAttributeData.setValue(companyNameStringRes, formatArgs);
    return this;
  }

  public JobViewItemModel_ companyNameQuantityRes(int companyNameStringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.companyName_StringAttributeData.setValue(companyNameStringRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getCandidateCountString(Context context) {
    return candidateCountString_StringAttributeData.toString(context);
  }

  /**
   * Same pattern as title, using bit 13 for the required candidate count text.
   */
  public JobViewItemModel_ candidateCountString(CharSequence candidateCountString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    if (candidateCountString == null) {
      throw new IllegalArgumentException("candidateCountString cannot be null");
    }
    this.candidateCountString_StringAttributeData.setValue(candidateCountString);
    return this;
  }

  public JobViewItemModel_ candidateCountString(int candidateCountStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.candidateCountString_StringAttributeData.setValue(candidateCountStringRes);
    return this;
  }

  public JobViewItemModel_ candidateCountString(int candidateCountStringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.candidateCountString_StringAttributeData.setValue(candidateCountStringRes, formatArgs);
    return this;
  }

  public JobViewItemModel_ candidateCountStringQuantityRes(
      int candidateCountStringRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.candidateCountString_StringAttributeData.setValue(candidateCountStringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Wraps the model-aware listener so a click reaches it with this model, the bound view and the
   * position. Passing null clears the listener.
   */
  public JobViewItemModel_ clickListener(
      OnModelClickListener<JobViewItemModel_, JobViewItem> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);}
    return this;
  }

  /**
   * Stores the plain listener as is. The latest call to either overload replaces the earlier
   * listener.
   */
  public JobViewItemModel_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  /**
   * Same wrapping rule as clickListener, applied to the track button's listener. Null clears it.
   */
  public JobViewItemModel_ trackButtonListener(
      OnModelClickListener<JobViewItemModel_, JobViewItem> trackButtonListener) {
    onMutation();
    if (trackButtonListener == null) {
      this.trackButtonListener_OnClickListener = null;
    } else {
      this.trackButtonListener_OnClickListener = new WrappedEpoxyModelClickListener<>(trackButtonListener);}
    return this;
  }

  public JobViewItemModel_ trackButtonListener(
      android.view.View.OnClickListener trackButtonListener) {
    onMutation();
    this.trackButtonListener_OnClickListener = trackButtonListener;
    return this;
  }

  public android.view.View.OnClickListener trackButtonListener() {
    return trackButtonListener_OnClickListener;
  }

  @Override
  public JobViewItemModel_ id(long id) {
    // The id overloads only narrow the return type for chaining. The base class stores the id and
    // uses it to match models across diffs.
    super.id(id);
    return this;
  }

  @Override
  public JobViewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public JobViewItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public JobViewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public JobViewItemModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public JobViewItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobViewItemModel_ layout(int layoutRes) {
    // This view is built in code, so a layout resource cannot apply, and calling layout always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public JobViewItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Narrows the return type for chaining; span handling stays in the base class.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public JobViewItemModel_ show() {
    // show and hide defer to the base class and return this type so calls can still be chained.
    super.show();
    return this;
  }

  @Override
  public JobViewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobViewItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Must never be reached. getViewType below returns 0, so the base class does not ask for a
    // layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public JobViewItemModel_ reset() {
    // Returns the model to its freshly constructed state. Listeners are dropped and the
    // required-attribute bits are cleared, so addTo again demands all five required values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    fulfil_Boolean = false;
    featured_Boolean = false;
    tracked_Boolean = false;
    bgResId_Int = 0;
    readStatusBgColor_Int = 0;
    displayTags_String = null;
    hourlyWage_Double = null;
    dailyWage_Double = null;
    showDistance_Boolean = false;
    distanceString_CharSequence = null;
    // New StringAttributeData objects are created rather than reused, so no text, resource id or
    // format arguments from earlier use remain.
    title_StringAttributeData = new StringAttributeData();
    lastUpdateTimeString_StringAttributeData = new StringAttributeData();
    companyName_StringAttributeData = new StringAttributeData();
    candidateCountString_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = null;
    trackButtonListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality covers every property plus the base class state. Listeners, including both click
    // listeners, count only by whether they are set, so two models that differ only in which
    // non-null listener they hold compare equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobViewItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobViewItemModel_ that = (JobViewItemModel_) o;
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
    if (featured_Boolean != that.featured_Boolean) {
      return false;
    }
    if (tracked_Boolean != that.tracked_Boolean) {
      return false;
    }
    if (bgResId_Int != that.bgResId_Int) {
      return false;
    }
    if (readStatusBgColor_Int != that.readStatusBgColor_Int) {
      return false;
    }
    if ((displayTags_String != null ? !displayTags_String.equals(that.displayTags_String) : that.displayTags_String != null)) {
      return false;
    }
    if ((hourlyWage_Double != null ? !hourlyWage_Double.equals(that.hourlyWage_Double) : that.hourlyWage_Double != null)) {
      return false;
    }
    if ((dailyWage_Double != null ? !dailyWage_Double.equals(that.dailyWage_Double) : that.dailyWage_Double != null)) {
      return false;
    }
    if (showDistance_Boolean != that.showDistance_Boolean) {
      return false;
    }
    if ((distanceString_CharSequence != null ? !distanceString_CharSequence.equals(that.distanceString_CharSequence) : that.distanceString_CharSequence != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((lastUpdateTimeString_StringAttributeData != null ? !lastUpdateTimeString_StringAttributeData.equals(that.lastUpdateTimeString_StringAttributeData) : that.lastUpdateTimeString_StringAttributeData != null)) {
      return false;
    }
    if ((companyName_StringAttributeData != null ? !companyName_StringAttributeData.equals(that.companyName_StringAttributeData) : that.companyName_StringAttributeData != null)) {
      return false;
    }
    if ((candidateCountString_StringAttributeData != null ? !candidateCountString_StringAttributeData.equals(that.candidateCountString_StringAttributeData) : that.candidateCountString_StringAttributeData != null)) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if ((trackButtonListener_OnClickListener == null) != (that.trackButtonListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, folding each value in as 31 * result + value. Booleans and
    // listener presence add 1 or 0. For example, a base hash of 7 with the bound listener set
    // becomes 31 * 7 + 1 = 218 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (fulfil_Boolean ? 1 : 0);
    result = 31 * result + (featured_Boolean ? 1 : 0);
    result = 31 * result + (tracked_Boolean ? 1 : 0);
    result = 31 * result + bgResId_Int;
    result = 31 * result + readStatusBgColor_Int;
    result = 31 * result + (displayTags_String != null ? displayTags_String.hashCode() : 0);
    result = 31 * result + (hourlyWage_Double != null ? hourlyWage_Double.hashCode() : 0);
    result = 31 * result + (dailyWage_Double != null ? dailyWage_Double.hashCode() : 0);
    result = 31 * result + (showDistance_Boolean ? 1 : 0);
    result = 31 * result + (distanceString_CharSequence != null ? distanceString_CharSequence.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (lastUpdateTimeString_StringAttributeData != null ? lastUpdateTimeString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (companyName_StringAttributeData != null ? companyName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (candidateCountString_StringAttributeData != null ? candidateCountString_StringAttributeData.hashCode() : 0);
    // Click listeners contribute only their presence, which keeps the hash stable when a caller
    // passes a new but equivalent listener on each build.
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (trackButtonListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the base class's string is appended after the
    // closing brace.
    return "JobViewItemModel_{"
        + "fulfil_Boolean=" + fulfil_Boolean
        + ", featured_Boolean=" + featured_Boolean
        + ", tracked_Boolean=" + tracked_Boolean
        + ", bgResId_Int=" + bgResId_Int
        + ", readStatusBgColor_Int=" + readStatusBgColor_Int
        + ", displayTags_String=" + displayTags_String
        + ", hourlyWage_Double=" + hourlyWage_Double
        + ", dailyWage_Double=" + dailyWage_Double
        + ", showDistance_Boolean=" + showDistance_Boolean
        + ", distanceString_CharSequence=" + distanceString_CharSequence
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", lastUpdateTimeString_StringAttributeData=" + lastUpdateTimeString_StringAttributeData
        + ", companyName_StringAttributeData=" + companyName_StringAttributeData
        + ", candidateCountString_StringAttributeData=" + candidateCountString_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + ", trackButtonListener_OnClickListener=" + trackButtonListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the first argument unchanged, so the row fills the full span count it is given, for
    // example 2 of 2 in a two-column grid.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Overriding with 0 avoids the base implementation, which would look up the layout and so
    // reach getDefaultLayout's exception.
    return 0;
  }
}
