/*
 * Describes one experience row for an Epoxy list: an id, a category text, a job description, two
 * bullet-line flags and an optional delete listener, which it pushes onto a ProfileExperienceView
 * when bound. A controller fills it through chained setters. Each setter calls onMutation, and the
 * required ones also record a bit in a BitSet. addTo then refuses the model unless category,
 * experienceId and jobDesc were set. At bind time the text attributes are resolved against the
 * view's Context. When a previous model of the same class is given, only changed values are
 * pushed, and equals and hashCode let the diffing decide which rows changed.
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
import com.selvedor.part.presenter.listener.ExperienceClickListener;

import java.util.BitSet;

public class ProfileExperienceViewModel_ extends EpoxyModel<ProfileExperienceView> implements GeneratedModel<ProfileExperienceView>, ProfileExperienceViewModelBuilder {
  private OnModelBoundListener<ProfileExperienceViewModel_, ProfileExperienceView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileExperienceViewModel_, ProfileExperienceView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileExperienceViewModel_, ProfileExperienceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileExperienceViewModel_, ProfileExperienceView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes were assigned: bit 0 is experienceId, bit 3 category and bit 4
   * jobDesc. addTo reads only those three bits, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private String experienceId;
  private boolean bulletTopLineVisible = false;
  private boolean bulletBottomLineVisible = false;
  /**
   * Holds either plain text or a string or plurals resource with format arguments, turned into
   * text only when a Context is supplied at bind time or through getCategory.
   */
  private StringAttributeData category = new StringAttributeData();
  private StringAttributeData jobDesc = new StringAttributeData();
  /**
   * Optional; null leaves no delete action on the view. Only its presence, not which listener it
   * is, counts in equals, hashCode and the partial bind.
   */
  private ExperienceClickListener deleteClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When the controller's debug validation is on, records the model's state at add time, which
    // the later validate calls compare against.
    addWithDebugValidation(controller);
    // Required attributes are checked in the order category, experienceId, jobDesc. For example, a
    // model given only experienceId and jobDesc fails with the setCategory message.
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setCategory");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setExperienceId");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setJobDesc");
    }
  }

  @Override
  public ProfileExperienceView buildView(ViewGroup parent) {
    // The view is created in code with the parent's Context, full width and content height; no
    // layout resource is involved, which is why layout() and getDefaultLayout throw.
    ProfileExperienceView v = new ProfileExperienceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileExperienceView object,
      final int position) {
    // Fails if a setter changed the model after addTo, so the row cannot show values the diff
    // never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(ProfileExperienceView object) {
    super.bind(object);
    // Text attributes are resolved here against the view's Context, so a resource id stored by a
    // setter becomes a string only at this point.
    object.setCategory(category.toString(object.getContext()));
    object.setExperienceId(experienceId);
    object.setBulletTopLineVisible(bulletTopLineVisible);
    object.setDeleteClickListener(deleteClickListener);
    object.setBulletBottomLineVisible(bulletBottomLineVisible);
    object.setJobDesc(jobDesc.toString(object.getContext()));
  }

  @Override
  public void bind(ProfileExperienceView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every value is pushed
    // through the full bind.
    if (!(previousModel instanceof ProfileExperienceViewModel_)) {
      bind(object);
      return;
    }
    ProfileExperienceViewModel_ that = (ProfileExperienceViewModel_) previousModel;
    super.bind(object);
    // Each view setter runs only when its value differs from the previous model's. For example, if
    // only bulletTopLineVisible went from false to true, the view receives just
    // setBulletTopLineVisible(true).
    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      object.setCategory(category.toString(object.getContext()));
    }
    if ((experienceId != null ? !experienceId.equals(that.experienceId) : that.experienceId != null)) {
      object.setExperienceId(experienceId);
    }
    if (bulletTopLineVisible != that.bulletTopLineVisible) {
      object.setBulletTopLineVisible(bulletTopLineVisible);
    }
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // does not reach the view through this path.
    if (((deleteClickListener == null) != (that.deleteClickListener == null))) {
      object.setDeleteClickListener(deleteClickListener);
    }
    if (bulletBottomLineVisible != that.bulletBottomLineVisible) {
      object.setBulletBottomLineVisible(bulletBottomLineVisible);
    }
    if ((jobDesc != null ? !jobDesc.equals(that.jobDesc) : that.jobDesc != null)) {
      object.setJobDesc(jobDesc.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(ProfileExperienceView object, int position) {
    // Runs the bound listener first, then checks that neither bind nor that listener call changed
    // the model's state.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileExperienceViewModel_ onBind(
      OnModelBoundListener<ProfileExperienceViewModel_, ProfileExperienceView> listener) {
    // Listener setters call onMutation too, because whether a listener is set is part of equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileExperienceView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the delete listener so a recycled view keeps no action belonging to this row.
    object.setDeleteClickListener(null);
  }

  @Override
  public ProfileExperienceViewModel_ onUnbind(
      OnModelUnboundListener<ProfileExperienceViewModel_, ProfileExperienceView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProfileExperienceView object) {
    // The caller's listener is told about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileExperienceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileExperienceViewModel_, ProfileExperienceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileExperienceView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileExperienceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileExperienceViewModel_, ProfileExperienceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProfileExperienceViewModel_ experienceId(String experienceId) {
    // Null is rejected before the bit is set, so a failed call leaves experienceId unassigned and
    // addTo still throws.
    if (experienceId == null) {
      throw new IllegalArgumentException("experienceId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.experienceId = experienceId;
    return this;
  }

  public String experienceId() {
    return experienceId;
  }

  public ProfileExperienceViewModel_ bulletTopLineVisible(boolean bulletTopLineVisible) {
    // Optional with default false; no bit is recorded, so addTo does not require it.
    onMutation();
    this.bulletTopLineVisible = bulletTopLineVisible;
    return this;
  }

  public boolean bulletTopLineVisible() {
    return bulletTopLineVisible;
  }

  public ProfileExperienceViewModel_ bulletBottomLineVisible(boolean bulletBottomLineVisible) {
    onMutation();
    this.bulletBottomLineVisible = bulletBottomLineVisible;
    return this;
  }

  public boolean bulletBottomLineVisible() {
    return bulletBottomLineVisible;
  }

  public CharSequence getCategory(Context context) {
    return category.toString(context);
  }

  public ProfileExperienceViewModel_ category(@NonNull CharSequence category) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (category == null) {
      throw new IllegalArgumentException("category cannot be null");
    }
    this.category.setValue(category);
    return this;
  }

  public ProfileExperienceViewModel_ category(@StringRes int stringRes) {
    // Stores only the resource id; the string is looked up later through toString(context).
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.category.setValue(stringRes);
    return this;
  }

  public ProfileExperienceViewModel_ category(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.category.setValue(stringRes, formatArgs);
    return this;
  }

  public ProfileExperienceViewModel_ categoryQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    // The plurals form is picked by quantity when the text is resolved, and formatArgs are filled
    // into it.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.category.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getJobDesc(Context context) {
    return jobDesc.toString(context);
  }

  public ProfileExperienceViewModel_ jobDesc(@NonNull CharSequence jobDesc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (jobDesc == null) {
      throw new IllegalArgumentException("jobDesc cannot be null");
    }
    this.jobDesc.setValue(jobDesc);
    return this;
  }

  public ProfileExperienceViewModel_ jobDesc(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.jobDesc.setValue(stringRes);
    return this;
  }

  public ProfileExperienceViewModel_ jobDesc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.jobDesc.setValue(stringRes, formatArgs);
    return this;
  }

  public ProfileExperienceViewModel_ jobDescQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.jobDesc.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public ProfileExperienceViewModel_ deleteClickListener(
      @Nullable ExperienceClickListener deleteClickListener) {
    // Accepts null; unbind also resets the view's listener to null.
    onMutation();
    this.deleteClickListener = deleteClickListener;
    return this;
  }

  @Nullable
  public ExperienceClickListener deleteClickListener() {
    return deleteClickListener;
  }

  @Override
  public ProfileExperienceViewModel_ id(long id) {
    // The id overloads only narrow the return type for chaining; the id itself is kept by the base
    // class.
    super.id(id);
    return this;
  }

  @Override
  public ProfileExperienceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileExperienceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileExperienceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileExperienceViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProfileExperienceViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileExperienceViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileExperienceViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileExperienceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileExperienceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileExperienceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full span count so the row fills a whole grid line, e.g. 2 of 2 columns.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ProfileExperienceViewModel_ reset() {
    // Restores the state of a fresh model. Listeners are dropped, all assigned bits are cleared so
    // addTo demands the required values again, and new StringAttributeData objects replace the old
    // ones.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    experienceId = null;
    bulletTopLineVisible = false;
    bulletBottomLineVisible = false;
    category = new StringAttributeData();
    jobDesc = new StringAttributeData();
    deleteClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileExperienceViewModel_)) return false;
    // Base-class fields are compared before any field of this class.
    if (!super.equals(o)) return false;
    ProfileExperienceViewModel_ that = (ProfileExperienceViewModel_) o;
    // Listeners count only by whether they are set, which matches hashCode.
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
    if (experienceId != null ? !experienceId.equals(that.experienceId) : that.experienceId != null) {
      return false;
    }
    if (bulletTopLineVisible != that.bulletTopLineVisible) {
      return false;
    }
    if (bulletBottomLineVisible != that.bulletBottomLineVisible) {
      return false;
    }
    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      return false;
    }
    if ((jobDesc != null ? !jobDesc.equals(that.jobDesc) : that.jobDesc != null)) {
      return false;
    }
    if (((deleteClickListener == null) != (that.deleteClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the hash with the multiply-by-31 step, using 1 or 0 for listeners and
    // booleans so the result agrees with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (experienceId != null ? experienceId.hashCode() : 0);
    result = 31 * result + (bulletTopLineVisible ? 1 : 0);
    result = 31 * result + (bulletBottomLineVisible ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (jobDesc != null ? jobDesc.hashCode() : 0);
    result = 31 * result + (deleteClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileExperienceViewModel_{"
        + "experienceId_String=" + experienceId
        + ", bulletTopLineVisible_Boolean=" + bulletTopLineVisible
        + ", bulletBottomLineVisible_Boolean=" + bulletBottomLineVisible
        + ", category_StringAttributeData=" + category
        + ", jobDesc_StringAttributeData=" + jobDesc
        + ", deleteClickListener_ExperienceClickListener=" + deleteClickListener
        + "}" + super.toString();
  }
}
