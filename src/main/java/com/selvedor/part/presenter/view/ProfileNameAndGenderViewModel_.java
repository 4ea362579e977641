/*
 * Epoxy model that builds a ProfileNameAndGenderView in code and pushes an optional name, a
 * required gender and two required click listeners onto it. Each setter first calls onMutation,
 * then stores its value and returns this for chaining; gender and the listener setters also mark a
 * bit in the BitSet. addTo checks those bits, so a model added without gender or either listener
 * fails at once. During binding, handlePreBind and handlePostBind check that nothing changed since
 * addTo. When the previous model is of this type, the two-argument bind pushes only the changed
 * values. equals and hashCode compare the same fields that bind diffs on.
 */
package com.selvedor.part.presenter.view;

import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class ProfileNameAndGenderViewModel_ extends EpoxyModel<ProfileNameAndGenderView>
    implements GeneratedModel<ProfileNameAndGenderView>, ProfileNameAndGenderViewModelBuilder {
  // Tracks which required attributes have been set (1 = gender, 2 = genderClickListener, 3 = nameClickListener)
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Optional lifecycle callback, set through onBind and cleared by reset; equals and hashCode look
   * only at whether it is null.
   */
  private OnModelBoundListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Optional, so it has no bit in the BitSet and addTo never checks it; it stays null unless
   * name(...) is called.
   */
  @Nullable
  private String name_String = null;
  /**
   * Null until gender(...) is called and again after reset; addTo's bit-1 check keeps a model with
   * no gender out of the controller.
   */
  @NonNull
  private String gender_String;
  @Nullable
  private OnClickListener genderClickListener_OnClickListener;
  @Nullable
  private OnClickListener nameClickListener_OnClickListener;

  /**
   * Calls super.addTo first, then validates, so a missing value throws IllegalStateException only
   * after that call; the checks run in the order gender, name listener, gender listener, so the
   * first missing one is reported.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setGender");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setNameClickListener");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setGenderClickListener");
    }
  }

  /**
   * The view is made in code rather than from a layout, at full parent width and content height.
   */
  @Override
  public ProfileNameAndGenderView buildView(ViewGroup parent) {
    ProfileNameAndGenderView v = new ProfileNameAndGenderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Fails the bind if the model was mutated after addTo, which would mean the diff Epoxy computed
   * no longer matches what is drawn.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileNameAndGenderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Pushes all four values on a full bind; name may be null and is passed through as is.
   */
  @Override
  public void bind(ProfileNameAndGenderView object) {
    super.bind(object);
    object.setName(name_String);
    object.setGender(gender_String);
    object.setNameClickListener(nameClickListener_OnClickListener);
    object.setGenderClickListener(genderClickListener_OnClickListener);
  }

  /**
   * Diff bind: for a previous model of another type this falls back to a full bind, otherwise only
   * changed values reach the view. Example: previous name "abc", new name "abc" gives no setName
   * call; new name null against previous "abc" gives setName(null).
   */
  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void bind(ProfileNameAndGenderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProfileNameAndGenderViewModel_)) {
      bind(object);
      return;
    }
    ProfileNameAndGenderViewModel_ that = (ProfileNameAndGenderViewModel_) previousModel;
    super.bind(object);
    if ((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
      object.setName(name_String);
    }
    if ((gender_String != null ? !gender_String.equals(that.gender_String) : that.gender_String != null)) {
      object.setGender(gender_String);
    }
    // Listeners are compared only by whether they are null, as in equals, so going from one
    // non-null listener to another makes no setter call here.
    if ((nameClickListener_OnClickListener == null) != (that.nameClickListener_OnClickListener == null)) {
      object.setNameClickListener(nameClickListener_OnClickListener);
    }
    if ((genderClickListener_OnClickListener == null) != (that.genderClickListener_OnClickListener == null)) {
      object.setGenderClickListener(genderClickListener_OnClickListener);
    }
  }

  /**
   * The bound callback runs before the check, so a callback that mutates the model triggers the
   * "during the bind call" failure.
   */
  @Override
  public void handlePostBind(ProfileNameAndGenderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileNameAndGenderViewModel_ onBind(
      OnModelBoundListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileNameAndGenderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProfileNameAndGenderViewModel_ onUnbind(
      OnModelUnboundListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered callback sees the change before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileNameAndGenderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileNameAndGenderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileNameAndGenderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileNameAndGenderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ name(@Nullable String name) {
    onMutation();
    this.name_String = name;
    return this;
  }

  @Nullable
  public String name() {
    return name_String;
  }

  /**
   * A null gender is rejected before the bit is set, so a failed call leaves the attribute
   * unassigned.
   */
  @Override
  public ProfileNameAndGenderViewModel_ gender(@NonNull String gender) {
    if (gender == null) {
      throw new IllegalArgumentException("gender cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.gender_String = gender;
    return this;
  }

  @NonNull
  public String gender() {
    return gender_String;
  }

  /**
   * Null is accepted here: it clears the listener but still sets bit 2, so addTo passes with no
   * listener on the view. A non-null model listener is wrapped so it can be stored and passed on
   * as a plain OnClickListener.
   */
  @Override
  public ProfileNameAndGenderViewModel_ genderClickListener(
      OnModelClickListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    if (listener == null) {
      genderClickListener_OnClickListener = null;
    } else {
      genderClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Unlike the model-listener overload, null throws IllegalArgumentException here and bit 2 stays
   * as it was.
   */
  @Override
  public ProfileNameAndGenderViewModel_ genderClickListener(
      @NonNull OnClickListener genderClickListener) {
    if (genderClickListener == null) {
      throw new IllegalArgumentException("genderClickListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.genderClickListener_OnClickListener = genderClickListener;
    return this;
  }

  @Nullable
  public OnClickListener genderClickListener() {
    return genderClickListener_OnClickListener;
  }

  /**
   * Same rules as the model-listener form of genderClickListener, using bit 3.
   */
  @Override
  public ProfileNameAndGenderViewModel_ nameClickListener(
      OnModelClickListener<ProfileNameAndGenderViewModel_, ProfileNameAndGenderView> listener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    if (listener == null) {
      nameClickListener_OnClickListener = null;
    } else {
      nameClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ nameClickListener(
      @NonNull OnClickListener nameClickListener) {
    if (nameClickListener == null) {
      throw new IllegalArgumentException("nameClickListener cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.nameClickListener_OnClickListener = nameClickListener;
    return this;
  }

  @Nullable
  public OnClickListener nameClickListener() {
    return nameClickListener_OnClickListener;
  }

  /**
   * The id overloads forward to the base class and return this typed as the subclass, so chained
   * calls keep access to this model's setters.
   */
  @Override
  public ProfileNameAndGenderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ id(Number... essentialIdParts) {
    super.id(essentialIdParts);
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Always throws: the view comes from buildView, so no layout resource applies.
   */
  @Override
  public ProfileNameAndGenderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileNameAndGenderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileNameAndGenderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears every callback, value and assigned bit before the base reset, so a reused model must
   * set gender and both listeners again before addTo passes.
   */
  @Override
  public ProfileNameAndGenderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    name_String = null;
    gender_String = null;
    genderClickListener_OnClickListener = null;
    nameClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Base fields must match first; callbacks and click listeners are compared only by null versus
   * non-null, strings by value.
   */
  @Override
  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileNameAndGenderViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileNameAndGenderViewModel_ that = (ProfileNameAndGenderViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
      return false;
    }
    if ((gender_String != null ? !gender_String.equals(that.gender_String) : that.gender_String != null)) {
      return false;
    }
    if ((genderClickListener_OnClickListener == null) != (that.genderClickListener_OnClickListener == null)) {
      return false;
    }
    if ((nameClickListener_OnClickListener == null) != (that.nameClickListener_OnClickListener == null)) {
      return false;
    }

    return true;
  }

  /**
   * Mirrors equals, with a 1 or 0 per callback and listener so that models equal under equals get
   * equal hashes. Example: two models that differ only in whether nameClickListener is set differ
   * by 1 in the last term.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (name_String != null ? name_String.hashCode() : 0);
    _result = 31 * _result + (gender_String != null ? gender_String.hashCode() : 0);
    _result = 31 * _result + (genderClickListener_OnClickListener != null ? 1 : 0);
    _result = 31 * _result + (nameClickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Lists the four view values followed by the base description; the four lifecycle callbacks are
   * left out.
   */
  @Override
  public String toString() {
    return "ProfileNameAndGenderViewModel_{"
        + "name_String=" + name_String
        + ", gender_String=" + gender_String
        + ", genderClickListener_OnClickListener=" + genderClickListener_OnClickListener
        + ", nameClickListener_OnClickListener=" + nameClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Returns the whole span count, so the item fills a full row in a grid: with 3 spans it takes
   * all 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
