/*
 * Holds the data for one candidate row in an Epoxy RecyclerView list and writes that data into a
 * CandidateItemView. Callers set the fields through chained setters, and the model is then added
 * to an EpoxyController. Epoxy later calls buildView to create the view and bind to copy the
 * stored values into it. A BitSet records which of the eight required attributes were set, and
 * addTo throws if any of them is missing. Each attribute and listener setter calls onMutation.
 * equals, hashCode and the diffing bind compare listeners only by whether they are null, so row
 * identity rests on the displayed data.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.View;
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.selvedor.part.presenter.listener.CandidateClickListener;

import java.net.URL;
import java.util.BitSet;

public class CandidateItemViewModel_ extends EpoxyModel<CandidateItemView> implements GeneratedModel<CandidateItemView>, CandidateItemViewModelBuilder {
  /**
   * These four lifecycle callbacks are only stored here. They are invoked from handlePostBind,
   * unbind and the two visibility overrides, and each of them is skipped when null.
   */
  private OnModelBoundListener<CandidateItemViewModel_, CandidateItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CandidateItemViewModel_, CandidateItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CandidateItemViewModel_, CandidateItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CandidateItemViewModel_, CandidateItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The bit index names the attribute: 0 candidateId, 1 avatarURL, 6 name, 7 appliedAt, 8
   * statusString, 9 attendanceString, 10 rejectButtonTitle, 11 inviteButtonTitle. No setter here
   * touches bits 2 to 5. Only reset clears the set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(16);

  /**
   * There is no default, so this stays null until candidateId(...) is called. addTo throws if bit
   * 0 is unset.
   */
  private String candidateId_String;
  private URL avatarURL_URL;
  /**
   * The two booleans and two ints are optional: they have no bit, and bind pushes these defaults
   * when no setter was called.
   */
  private boolean rejectButtonEnable_Boolean = false;
  private boolean inviteButtonEnable_Boolean = false;
  private int statusBgResId_Int = 0;
  private int genderResId_Int = 0;
  /**
   * Each StringAttributeData keeps either literal text or a string or plural resource id with
   * arguments. The text is produced only when toString(context) runs at bind time.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData();
  private StringAttributeData appliedAt_StringAttributeData = new StringAttributeData();
  private StringAttributeData statusString_StringAttributeData = new StringAttributeData();
  private StringAttributeData attendanceString_StringAttributeData = new StringAttributeData();
  private StringAttributeData rejectButtonTitle_StringAttributeData = new StringAttributeData();
  private StringAttributeData inviteButtonTitle_StringAttributeData = new StringAttributeData();
  /**
   * The four click listeners may stay null. unbind clears them on the view.
   */
  private CandidateClickListener rejectButtonClickListener_CandidateClickListener = null;
  private CandidateClickListener inviteButtonClickListener_CandidateClickListener = null;
  private CandidateClickListener chatButtonClickListener_CandidateClickListener = null;
  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller before the required-attribute checks, so a missing
    // value surfaces as an exception from this call during the controller's build.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in a fixed order and the first unset bit wins. For example, a model missing
    // both name and candidateId fails with the setName message, because bit 6 is tested before bit
    // 0.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setAvatarURL");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setAppliedAt");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCandidateId");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(11)) {
      throw new IllegalStateException("A value is required for setInviteButtonTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(10)) {
      throw new IllegalStateException("A value is required for setRejectButtonTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setStatusString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(9)) {
      throw new IllegalStateException("A value is required for setAttendanceString");
    }
    
  }

  @Override
  public CandidateItemView buildView(ViewGroup parent) {
    // The view is built in code with the parent's context. This is why layout() and
    // getDefaultLayout() both throw.
    CandidateItemView v  = new CandidateItemView(parent.getContext());
    // The row takes the full parent width and wraps its height. MarginLayoutParams lets the parent
    // apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void handlePreBind(final EpoxyViewHolder holder, final CandidateItemView object,
      final int position) {
    // Compares the model's current state with what was recorded at add time and throws if a setter
    // ran in between, giving the adapter position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void bind(CandidateItemView object) {
    // This full bind pushes all sixteen values, nulls and defaults included. A recycled view
    // therefore shows none of the row it showed before.
    super.bind(object);
    object.setAvatarURL(avatarURL_URL);
    // The text is resolved against the view's own context, so a resource id becomes a localized
    // string here rather than when the setter ran.
    object.setName(name_StringAttributeData.toString(object.getContext()));
    object.setAppliedAt(appliedAt_StringAttributeData.toString(object.getContext()));
    object.setCandidateId(candidateId_String);
    object.setClickListener(clickListener_OnClickListener);
    object.setInviteButtonTitle(inviteButtonTitle_StringAttributeData.toString(object.getContext()));
    object.setRejectButtonTitle(rejectButtonTitle_StringAttributeData.toString(object.getContext()));
    object.setChatButtonClickListener(chatButtonClickListener_CandidateClickListener);
    object.setInviteButtonEnable(inviteButtonEnable_Boolean);
    object.setRejectButtonEnable(rejectButtonEnable_Boolean);
    object.setStatusString(statusString_StringAttributeData.toString(object.getContext()));
    object.setInviteButtonClickListener(inviteButtonClickListener_CandidateClickListener);
    object.setStatusBgResId(statusBgResId_Int);
    object.setAttendanceString(attendanceString_StringAttributeData.toString(object.getContext()));
    object.setGenderResId(genderResId_Int);
    object.setRejectButtonClickListener(rejectButtonClickListener_CandidateClickListener);
  }

  @Override
  @SuppressWarnings({ "unchecked", "EqualsWithItself" })
  public void bind(CandidateItemView object, EpoxyModel previousModel) {
    // A previous model of another type tells nothing about what the view holds, so every value is
    // pushed through the full bind.
    if (!(previousModel instanceof CandidateItemViewModel_)) {
      bind(object);
      return;
    }
    CandidateItemViewModel_ that = (CandidateItemViewModel_) previousModel;
    super.bind(object);
    // Each value is pushed only when it differs from the previous model's value, with nulls
    // handled on both sides. For example, the same URL object or an equal URL skips setAvatarURL.
    if ((avatarURL_URL != null ? !avatarURL_URL.equals(that.avatarURL_URL) : that.avatarURL_URL != null)) {
      object.setAvatarURL(avatarURL_URL);
    }
    // The stored text sources are compared, not the resolved strings. The same resource id with
    // equal arguments counts as unchanged.
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      object.setName(name_StringAttributeData.toString(object.getContext()));
    }
    if ((appliedAt_StringAttributeData != null ? !appliedAt_StringAttributeData.equals(that.appliedAt_StringAttributeData) : that.appliedAt_StringAttributeData != null)) {
      object.setAppliedAt(appliedAt_StringAttributeData.toString(object.getContext()));
    }
    if ((candidateId_String != null ? !candidateId_String.equals(that.candidateId_String) : that.candidateId_String != null)) {
      object.setCandidateId(candidateId_String);
    }
    // Listeners are compared only on null versus non-null, the same rule equals uses. Replacing
    // one non-null listener with another does not reach the view in this path.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
    if ((inviteButtonTitle_StringAttributeData != null ? !inviteButtonTitle_StringAttributeData.equals(that.inviteButtonTitle_StringAttributeData) : that.inviteButtonTitle_StringAttributeData != null)) {
      object.setInviteButtonTitle(inviteButtonTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((rejectButtonTitle_StringAttributeData != null ? !rejectButtonTitle_StringAttributeData.equals(that.rejectButtonTitle_StringAttributeData) : that.rejectButtonTitle_StringAttributeData != null)) {
      object.setRejectButtonTitle(rejectButtonTitle_StringAttributeData.toString(object.getContext()));
    }
    if ((chatButtonClickListener_CandidateClickListener == null) != (that.chatButtonClickListener_CandidateClickListener == null)) {
      object.setChatButtonClickListener(chatButtonClickListener_CandidateClickListener);
    }
    // Primitive flags and resource ids are compared directly. For example, genderResId 0 against a
    // previous value of 0 sends nothing.
    if (inviteButtonEnable_Boolean != that.inviteButtonEnable_Boolean) {
      object.setInviteButtonEnable(inviteButtonEnable_Boolean);
    }
    if (rejectButtonEnable_Boolean != that.rejectButtonEnable_Boolean) {
      object.setRejectButtonEnable(rejectButtonEnable_Boolean);
    }
    if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
      object.setStatusString(statusString_StringAttributeData.toString(object.getContext()));
    }
    if ((inviteButtonClickListener_CandidateClickListener == null) != (that.inviteButtonClickListener_CandidateClickListener == null)) {
      object.setInviteButtonClickListener(inviteButtonClickListener_CandidateClickListener);
    }
    if (statusBgResId_Int != that.statusBgResId_Int) {
      object.setStatusBgResId(statusBgResId_Int);
    }
    if ((attendanceString_StringAttributeData != null ? !attendanceString_StringAttributeData.equals(that.attendanceString_StringAttributeData) : that.attendanceString_StringAttributeData != null)) {
      object.setAttendanceString(attendanceString_StringAttributeData.toString(object.getContext()));
    }
    if (genderResId_Int != that.genderResId_Int) {
      object.setGenderResId(genderResId_Int);
    }
    if ((rejectButtonClickListener_CandidateClickListener == null) != (that.rejectButtonClickListener_CandidateClickListener == null)) {
      object.setRejectButtonClickListener(rejectButtonClickListener_CandidateClickListener);
    }
  }

  @Override
  public void handlePostBind(CandidateItemView object, int position) {
    // The bound listener runs before the state check. A listener that changes this model during
    // the callback therefore makes the next line throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public CandidateItemViewModel_ onBind(
      OnModelBoundListener<CandidateItemViewModel_, CandidateItemView> listener) {
    // onMutation runs before the field changes, so Epoxy can reject the change once the model has
    // been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CandidateItemView object) {
    // The unbound listener sees the view with its listeners still attached. The four setters after
    // it detach them, so a recycled view cannot fire callbacks for this row.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setRejectButtonClickListener(null);
    object.setInviteButtonClickListener(null);
    object.setChatButtonClickListener(null);
    object.setClickListener(null);
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  public CandidateItemViewModel_ onUnbind(
      OnModelUnboundListener<CandidateItemViewModel_, CandidateItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onVisibilityStateChanged(int visibilityState, CandidateItemView view) {
    // The registered listener is told first, then the base class handles the same visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  public CandidateItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CandidateItemViewModel_, CandidateItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CandidateItemView view) {
    // The listener gets the visible fractions and pixel sizes before the base class receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  public CandidateItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CandidateItemViewModel_, CandidateItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CandidateItemViewModel_ candidateId(@NonNull String candidateId) {
    // The null check comes before the bit is set, so a rejected call leaves bit 0 unset and addTo
    // still reports candidateId as missing.
    if (candidateId == null) {
      throw new IllegalArgumentException("candidateId cannot be null");
    }
    // Bit 0 is what addTo tests for candidateId.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.candidateId_String = candidateId;
    return this;
  }

  public String candidateId() {
    return candidateId_String;
  }

  @Override
  public CandidateItemViewModel_ avatarURL(@NonNull URL avatarURL) {
    // Same pattern as candidateId. A null is rejected before bit 1 is set, so the URL still counts
    // as missing.
    if (avatarURL == null) {
      throw new IllegalArgumentException("avatarURL cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.avatarURL_URL = avatarURL;
    return this;
  }

  public URL avatarURL() {
    return avatarURL_URL;
  }

  @Override
  public CandidateItemViewModel_ rejectButtonEnable(boolean rejectButtonEnable) {
    // No bit is set because this attribute is optional and defaults to false.
    onMutation();
    this.rejectButtonEnable_Boolean = rejectButtonEnable;
    return this;
  }

  public boolean rejectButtonEnable() {
    return rejectButtonEnable_Boolean;
  }

  @Override
  public CandidateItemViewModel_ inviteButtonEnable(boolean inviteButtonEnable) {
    onMutation();
    this.inviteButtonEnable_Boolean = inviteButtonEnable;
    return this;
  }

  public boolean inviteButtonEnable() {
    return inviteButtonEnable_Boolean;
  }

  @Override
  public CandidateItemViewModel_ statusBgResId(int statusBgResId) {
    // This is a plain int passed to the view unchanged. The default 0 is sent to setStatusBgResId
    // when the setter is never called.
    onMutation();
    this.statusBgResId_Int = statusBgResId;
    return this;
  }

  public int statusBgResId() {
    return statusBgResId_Int;
  }

  @Override
  public CandidateItemViewModel_ genderResId(int genderResId) {
    // This is also optional and defaults to 0. It is compared by value in equals and in the
    // diffing bind.
    onMutation();
    this.genderResId_Int = genderResId;
    return this;
  }

  public int genderResId() {
    return genderResId_Int;
  }

  public CharSequence getName(Context context) {
    // Resolves the stored name with the caller's context. A resource id needs that context to
    // become text.
    return name_StringAttributeData.toString(context);
  }

  @Override
  public CandidateItemViewModel_ name(@NonNull CharSequence name) {
    onMutation();
    // All four name overloads set bit 6 and write into the same StringAttributeData. The last call
    // decides which source is shown.
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  @Override
  public CandidateItemViewModel_ name(@StringRes int resId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.name_StringAttributeData.setValue(resId);
    return this;
  }
  @Override
  public CandidateItemViewModel_ name(@StringRes int resId, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.name_StringAttributeData.setValue(resId, args);
    return this;
  }

  @Override
  public CandidateItemViewModel_ nameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.name_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getAppliedAt(Context context) {
    return appliedAt_StringAttributeData.toString(context);
  }

  @Override
  public CandidateItemViewModel_ appliedAt(@NonNull CharSequence appliedAt) {
    onMutation();
    // Bit 7 marks appliedAt as set for all four of its overloads.
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (appliedAt == null) {
      throw new IllegalArgumentException("appliedAt cannot be null");
    }
    this.appliedAt_StringAttributeData.setValue(appliedAt);
    return this;
  }

  @Override
  public CandidateItemViewModel_ appliedAt(@StringRes int resId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.appliedAt_StringAttributeData.setValue(resId);
    return this;
  }
  @Override
  public CandidateItemViewModel_ appliedAt(@StringRes int resId, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.appliedAt_StringAttributeData.setValue(resId, args);
    return this;
  }

  @Override
  public CandidateItemViewModel_ appliedAtQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.appliedAt_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getStatusString(Context context) {
    return statusString_StringAttributeData.toString(context);
  }

  @Override
  public CandidateItemViewModel_ statusString(@NonNull CharSequence statusString) {
    onMutation();
    // Bit 8 marks statusString as set for all four of its overloads.
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (statusString == null) {
      throw new IllegalArgumentException("statusString cannot be null");
    }
    this.statusString_StringAttributeData.setValue(statusString);
    return this;
  }

  @Override
  public CandidateItemViewModel_ statusString(@StringRes int resId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.statusString_StringAttributeData.setValue(resId);
    return this;
  }
  @Override
  public CandidateItemViewModel_ statusString(@StringRes int resId, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.statusString_StringAttributeData.setValue(resId, args);
    return this;
  }

  @Override
  public CandidateItemViewModel_ statusStringQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.statusString_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getAttendanceString(Context context) {
    return attendanceString_StringAttributeData.toString(context);
  }

  @Override
  public CandidateItemViewModel_ attendanceString(@NonNull CharSequence attendanceString) {
    onMutation();
    // Bit 9 marks attendanceString as set for all four of its overloads.
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (attendanceString == null) {
      throw new IllegalArgumentException("attendanceString cannot be null");
    }
    this.attendanceString_StringAttributeData.setValue(attendanceString);
    return this;
  }

  @Override
  public CandidateItemViewModel_ attendanceString(@StringRes int resId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.attendanceString_StringAttributeData.setValue(resId);
    return this;
  }
  @Override
  public CandidateItemViewModel_ attendanceString(@StringRes int resId, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.attendanceString_StringAttributeData.setValue(resId, args);
    return this;
  }

  @Override
  public CandidateItemViewModel_ attendanceStringQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.attendanceString_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getRejectButtonTitle(Context context) {
    return rejectButtonTitle_StringAttributeData.toString(context);
  }

  @Override
  public CandidateItemViewModel_ rejectButtonTitle(@NonNull CharSequence rejectButtonTitle) {
    onMutation();
    // Bit 10 marks rejectButtonTitle as set for all four of its overloads.
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (rejectButtonTitle == null) {
      throw new IllegalArgumentException("rejectButtonTitle cannot be null");
    }
    this.rejectButtonTitle_StringAttributeData.setValue(rejectButtonTitle);
    return this;
  }

  @Override
  public CandidateItemViewModel_ rejectButtonTitle(@StringRes int resId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.rejectButtonTitle_StringAttributeData.setValue(resId);
    return this;
  }
  @Override
  public CandidateItemViewModel_ rejectButtonTitle(@StringRes int resId, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.rejectButtonTitle_StringAttributeData.setValue(resId, args);
    return this;
  }

  @Override
  public CandidateItemViewModel_ rejectButtonTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.rejectButtonTitle_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getInviteButtonTitle(Context context) {
    return inviteButtonTitle_StringAttributeData.toString(context);
  }

  @Override
  public CandidateItemViewModel_ inviteButtonTitle(@NonNull CharSequence inviteButtonTitle) {
    onMutation();
    // Bit 11 marks inviteButtonTitle as set for all four of its overloads.
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (inviteButtonTitle == null) {
      throw new IllegalArgumentException("inviteButtonTitle cannot be null");
    }
    this.inviteButtonTitle_StringAttributeData.setValue(inviteButtonTitle);
    return this;
  }

  @Override
  public CandidateItemViewModel_ inviteButtonTitle(@StringRes int resId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.inviteButtonTitle_StringAttributeData.setValue(resId);
    return this;
  }
  @Override
  public CandidateItemViewModel_ inviteButtonTitle(@StringRes int resId, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.inviteButtonTitle_StringAttributeData.setValue(resId, args);
    return this;
  }

  @Override
  public CandidateItemViewModel_ inviteButtonTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.inviteButtonTitle_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public CandidateItemViewModel_ rejectButtonClickListener(
      @Nullable CandidateClickListener rejectButtonClickListener) {
    onMutation();
    // Null is allowed and means the view receives a null reject listener at bind.
    this.rejectButtonClickListener_CandidateClickListener = rejectButtonClickListener;
    return this;
  }

  public CandidateClickListener rejectButtonClickListener() {
    return rejectButtonClickListener_CandidateClickListener;
  }

  @Override
  public CandidateItemViewModel_ inviteButtonClickListener(
      @Nullable CandidateClickListener inviteButtonClickListener) {
    onMutation();
    // The invite listener follows the same nullable rule as the reject listener.
    this.inviteButtonClickListener_CandidateClickListener = inviteButtonClickListener;
    return this;
  }

  public CandidateClickListener inviteButtonClickListener() {
    return inviteButtonClickListener_CandidateClickListener;
  }

  @Override
  public CandidateItemViewModel_ chatButtonClickListener(
      @Nullable CandidateClickListener chatButtonClickListener) {
    onMutation();
    // The chat listener follows the same nullable rule as the reject listener.
    this.chatButtonClickListener_CandidateClickListener = chatButtonClickListener;
    return this;
  }

  public CandidateClickListener chatButtonClickListener() {
    return chatButtonClickListener_CandidateClickListener;
  }

  @Override
  public CandidateItemViewModel_ clickListener(
      @androidx.annotation.Nullable OnModelClickListener<CandidateItemViewModel_, CandidateItemView> clickListener) {
    onMutation();
    // A null model listener clears the field rather than being wrapped.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      // The model-aware callback is adapted to a View.OnClickListener, so both clickListener
      // overloads share one field and one view setter.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public CandidateItemViewModel_ clickListener(@androidx.annotation.Nullable View.OnClickListener clickListener) {
    onMutation();
    // A plain listener replaces any wrapped model listener set earlier.
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public CandidateItemViewModel_ id(long id) {
    // The id is how Epoxy matches this model across builds. The override only narrows the return
    // type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CandidateItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CandidateItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CandidateItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CandidateItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CandidateItemViewModel_ id(@NonNull Number... ids) {
    // All id overloads delegate the same way and differ only in how the key is formed.
    super.id(ids);
    return this;
  }

  @Override
  public CandidateItemViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CandidateItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CandidateItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CandidateItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CandidateItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy asks for this only when no view is built in code. Here that path throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always fills every span. For example, in a 3-column grid it returns 3, so each
    // candidate takes a full line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because this model has no layout resource.
    return 0;
  }

  @Override
  public CandidateItemViewModel_ reset() {
    // Every field returns to its declared default. The text fields get fresh StringAttributeData
    // objects.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means the eight required setters must be called again before the next
    // addTo.
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.candidateId_String = null;
    this.avatarURL_URL = null;
    this.rejectButtonEnable_Boolean = false;
    this.inviteButtonEnable_Boolean = false;
    this.statusBgResId_Int = 0;
    this.genderResId_Int = 0;
    this.name_StringAttributeData = new StringAttributeData();
    this.appliedAt_StringAttributeData = new StringAttributeData();
    this.statusString_StringAttributeData = new StringAttributeData();
    this.attendanceString_StringAttributeData = new StringAttributeData();
    this.rejectButtonTitle_StringAttributeData = new StringAttributeData();
    this.inviteButtonTitle_StringAttributeData = new StringAttributeData();
    this.rejectButtonClickListener_CandidateClickListener = null;
    this.inviteButtonClickListener_CandidateClickListener = null;
    this.chatButtonClickListener_CandidateClickListener = null;
    this.clickListener_OnClickListener = null;
    // The base reset runs last, after this class has cleared its own state.
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "EqualsWithItself" })
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CandidateItemViewModel_)) return false;
    // The base class check covers the model's own identity fields, such as the id, before the
    // attributes here are compared.
    if (!super.equals(o)) return false;

    CandidateItemViewModel_ that = (CandidateItemViewModel_) o;

    // Listener fields match when both are null or both are non-null. Two models with different
    // reject listener objects can be equal.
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
    if ((candidateId_String != null ? !candidateId_String.equals(that.candidateId_String) : that.candidateId_String != null)) {
      return false;
    }
    if ((avatarURL_URL != null ? !avatarURL_URL.equals(that.avatarURL_URL) : that.avatarURL_URL != null)) {
      return false;
    }
    if (rejectButtonEnable_Boolean != that.rejectButtonEnable_Boolean) {
      return false;
    }
    if (inviteButtonEnable_Boolean != that.inviteButtonEnable_Boolean) {
      return false;
    }
    if (statusBgResId_Int != that.statusBgResId_Int) {
      return false;
    }
    if (genderResId_Int != that.genderResId_Int) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((appliedAt_StringAttributeData != null ? !appliedAt_StringAttributeData.equals(that.appliedAt_StringAttributeData) : that.appliedAt_StringAttributeData != null)) {
      return false;
    }
    if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
      return false;
    }
    if ((attendanceString_StringAttributeData != null ? !attendanceString_StringAttributeData.equals(that.attendanceString_StringAttributeData) : that.attendanceString_StringAttributeData != null)) {
      return false;
    }
    if ((rejectButtonTitle_StringAttributeData != null ? !rejectButtonTitle_StringAttributeData.equals(that.rejectButtonTitle_StringAttributeData) : that.rejectButtonTitle_StringAttributeData != null)) {
      return false;
    }
    if ((inviteButtonTitle_StringAttributeData != null ? !inviteButtonTitle_StringAttributeData.equals(that.inviteButtonTitle_StringAttributeData) : that.inviteButtonTitle_StringAttributeData != null)) {
      return false;
    }
    // The candidate click listeners follow the same presence-only rule as the lifecycle listeners
    // above.
    if ((rejectButtonClickListener_CandidateClickListener == null) != (that.rejectButtonClickListener_CandidateClickListener == null)) {
      return false;
    }
    if ((inviteButtonClickListener_CandidateClickListener == null) != (that.inviteButtonClickListener_CandidateClickListener == null)) {
      return false;
    }
    if ((chatButtonClickListener_CandidateClickListener == null) != (that.chatButtonClickListener_CandidateClickListener == null)) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash folds in fields in the same order and by the same rules as equals, using the usual
    // 31 multiplier. Each listener adds only 1 or 0, so equal models always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (candidateId_String != null ? candidateId_String.hashCode() : 0);
    result = 31 * result + (avatarURL_URL != null ? avatarURL_URL.hashCode() : 0);
    result = 31 * result + (rejectButtonEnable_Boolean ? 1 : 0);
    result = 31 * result + (inviteButtonEnable_Boolean ? 1 : 0);
    // The ints are added directly. For example, genderResId 2 versus 3 changes the result by
    // exactly 1 at this step before later multiplications.
    result = 31 * result + (statusBgResId_Int);
    result = 31 * result + (genderResId_Int);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (appliedAt_StringAttributeData != null ? appliedAt_StringAttributeData.hashCode() : 0);
    result = 31 * result + (statusString_StringAttributeData != null ? statusString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (attendanceString_StringAttributeData != null ? attendanceString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rejectButtonTitle_StringAttributeData != null ? rejectButtonTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (inviteButtonTitle_StringAttributeData != null ? inviteButtonTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rejectButtonClickListener_CandidateClickListener != null ? 1 : 0);
    result = 31 * result + (inviteButtonClickListener_CandidateClickListener != null ? 1 : 0);
    result = 31 * result + (chatButtonClickListener_CandidateClickListener != null ? 1 : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute and click listener fields, then appends the base model's string. The
    // four lifecycle listeners and the bit set are not included.
    return "CandidateItemViewModel_{"
        + "candidateId_String=" + candidateId_String
        + ", avatarURL_URL=" + avatarURL_URL
        + ", rejectButtonEnable_Boolean=" + rejectButtonEnable_Boolean
        + ", inviteButtonEnable_Boolean=" + inviteButtonEnable_Boolean
        + ", statusBgResId_Int=" + statusBgResId_Int
        + ", genderResId_Int=" + genderResId_Int
        + ", name_StringAttributeData=" + name_StringAttributeData
        + ", appliedAt_StringAttributeData=" + appliedAt_StringAttributeData
        + ", statusString_StringAttributeData=" + statusString_StringAttributeData
        + ", attendanceString_StringAttributeData=" + attendanceString_StringAttributeData
        + ", rejectButtonTitle_StringAttributeData=" + rejectButtonTitle_StringAttributeData
        + ", inviteButtonTitle_StringAttributeData=" + inviteButtonTitle_StringAttributeData
        + ", rejectButtonClickListener_CandidateClickListener=" + rejectButtonClickListener_CandidateClickListener
        + ", inviteButtonClickListener_CandidateClickListener=" + inviteButtonClickListener_CandidateClickListener
        + ", chatButtonClickListener_CandidateClickListener=" + chatButtonClickListener_CandidateClickListener
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
