/*
 * Describes one full-width ProfileSelfIntroView list row for an Epoxy controller, holding an intro
 * string and a click listener. Each setter calls onMutation and returns this, so calls chain.
 * addTo refuses the model unless a click listener setter was called. bind pushes the listener and
 * intro into the view, and when the previous model is the same type it reapplies only what
 * changed. equals and hashCode compare the intro by value but each listener only by whether it is
 * set, and diffing relies on that split.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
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

public class ProfileSelfIntroViewModel_ extends EpoxyModel<ProfileSelfIntroView> implements GeneratedModel<ProfileSelfIntroView>, ProfileSelfIntroViewModelBuilder {
  /**
   * Optional lifecycle callbacks set through onBind, onUnbind and the two visibility setters. Null
   * means no callback, and equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required attributes were set. Only index 1 is used, marking that a click
   * listener setter ran; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String intro_String = null;

  /**
   * Holds either the caller's View.OnClickListener or a WrappedEpoxyModelClickListener around a
   * model-aware listener. It is null only after reset, before a setter runs, or when null goes
   * through the OnModelClickListener overload.
   */
  private View.OnClickListener selfIntroClickListener_OnClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setSelfIntroClickListener");
    }
  }

  @NonNull
  @Override
  public ProfileSelfIntroView buildView(@NonNull ViewGroup parent) {
    ProfileSelfIntroView view = new ProfileSelfIntroView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileSelfIntroView object,
                               final int position) {
    // Compares the model's current state with its state when it was added, so a setter called
    // after addTo is reported here at bind time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileSelfIntroView object) {
    super.bind(object);
    // The listener is set before the intro on a full bind, which runs on first bind or whenever no
    // comparable previous model exists.
    object.setSelfIntroClickListener(selfIntroClickListener_OnClickListener);
    object.setIntro(intro_String);
  }

  @Override
  public void bind(ProfileSelfIntroView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is
    // applied.
    if (!(previousModel instanceof ProfileSelfIntroViewModel_)) {
      bind(object);
      return;
    }
    ProfileSelfIntroViewModel_ that = (ProfileSelfIntroViewModel_) previousModel;
    super.bind(object);
    // The listener is reapplied only when exactly one of the two listeners is null, the same test
    // equals uses. Swapping one non-null listener for another does not reach the view here.
    if ((selfIntroClickListener_OnClickListener
    == null)
    != (that.selfIntroClickListener_OnClickListener
    == null)) {
      object.setSelfIntroClickListener(selfIntroClickListener_OnClickListener);
    }
    // Null-safe string comparison. Example: previous "hi" and current "hi" skips setIntro;
    // previous null and current "hi" calls it; both null skips it.
    if ((intro_String
    != null ? !intro_String.equals(that.intro_String)
    : that.intro_String != null)) {
      object.setIntro(intro_String);
    }
  }

  @Override
  public void handlePostBind(ProfileSelfIntroView object, int position) {
    // Fires after bind has filled the view, so the callback sees the view's final values. The
    // check that follows catches a callback that edits the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ProfileSelfIntroViewModel_ onBind(
      OnModelBoundListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> onModelBoundListener) {
    // onMutation runs before each field change so the base model can detect edits made after the
    // model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ProfileSelfIntroView object) {
    // The base unbind runs first and the unbound callback last. The visibility methods below use
    // the opposite order, callback first and then super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ProfileSelfIntroViewModel_ onUnbind(
      OnModelUnboundListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileSelfIntroView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ProfileSelfIntroViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileSelfIntroView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ProfileSelfIntroViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  public ProfileSelfIntroViewModel_ intro(String intro) {
    onMutation();
    // Null is accepted and reaches the view as null on the next bind.
    this.intro_String = intro;
    return this;
  }

  public String intro() {
    return intro_String;
  }

  public ProfileSelfIntroViewModel_ selfIntroClickListener(
      OnModelClickListener<ProfileSelfIntroViewModel_, ProfileSelfIntroView> selfIntroClickListener) {
    // The required bit is set before the null check, so null here satisfies addTo while leaving
    // the field null. A non-null model listener is wrapped so that a view click can call it with
    // the model and the view.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    if (selfIntroClickListener
    == null) {
      this.selfIntroClickListener_OnClickListener = null;
    } else {
      this.selfIntroClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(selfIntroClickListener);
    }
    return this;
  }

  public ProfileSelfIntroViewModel_ selfIntroClickListener(
      @androidx.annotation.Nullable View.OnClickListener selfIntroClickListener) {
    // Null is rejected before any state changes, so the required bit stays unset and onMutation
    // does not run.
    if (selfIntroClickListener
        == null) {
      throw new IllegalArgumentException("selfIntroClickListener cannot be null");
    } else {
      assignedAttributes_epoxyGeneratedModel.set(1);
      onMutation();
      this.selfIntroClickListener_OnClickListener = selfIntroClickListener;
    }
    return this;
  }

  public View.OnClickListener selfIntroClickListener() {
    return selfIntroClickListener_OnClickListener;
  }

  @Override
  public ProfileSelfIntroViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileSelfIntroViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileSelfIntroViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileSelfIntroViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileSelfIntroViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProfileSelfIntroViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileSelfIntroViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView in code, so any layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileSelfIntroViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileSelfIntroViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileSelfIntroViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileSelfIntroViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileSelfIntroViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    intro_String = null;
    selfIntroClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProfileSelfIntroViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfileSelfIntroViewModel_ that = (ProfileSelfIntroViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel
    == null)
    != (that.onModelBoundListener_epoxyGeneratedModel
    == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel
    == null)
    != (that.onModelUnboundListener_epoxyGeneratedModel
    == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel
    == null)
    != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel
    == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel
    == null)
    != (that.onModelVisibilityChangedListener_epoxyGeneratedModel
    == null)) {
      return false;
    }
    if ((intro_String
    != null ? !intro_String.equals(that.intro_String)
    : that.intro_String != null)) {
      return false;
    }
    if ((selfIntroClickListener_OnClickListener
    == null)
    != (that.selfIntroClickListener_OnClickListener
    == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds 1 or 0 and the intro adds its
    // string hash or 0, with each step multiplying the running total by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel
    != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel
    != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel
    != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel
    != null ? 1 : 0);
    result = 31 * result + (intro_String
    != null ? intro_String.hashCode() : 0);
    result = 31 * result + (selfIntroClickListener_OnClickListener
    != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileSelfIntroViewModel_{"
        + "intro_String=" + intro_String
        + ", selfIntroClickListener_OnClickListener=" + selfIntroClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole line in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
