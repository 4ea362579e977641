/*
 * Describes one full-width list row that shows an InviteCandidateUserView with an avatar URL, a
 * name and a gender. Callers fill it through chained setters; each setter calls onMutation and
 * marks in a three-bit set which attribute it supplied, and addTo rejects the model unless all
 * three bits are set. When bound, the view is either filled completely or, given the previous
 * model, gets only the values that differ. Optional bound, unbound and visibility listeners are
 * stored here and fired around the base class callbacks. equals and hashCode compare the data plus
 * whether each listener is present.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.net.URL;
import java.util.BitSet;

/**
 * Implements the builder interface with this concrete return type, so chained calls keep access to
 * the model's own methods.
 */
public class InviteCandidateUserViewModel_ extends EpoxyModel<InviteCandidateUserView> implements GeneratedModel<InviteCandidateUserView>, InviteCandidateUserViewModelBuilder {
  private OnModelBoundListener<InviteCandidateUserViewModel_, InviteCandidateUserView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InviteCandidateUserViewModel_, InviteCandidateUserView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InviteCandidateUserViewModel_, InviteCandidateUserView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InviteCandidateUserViewModel_, InviteCandidateUserView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 stands for avatarURL, bit 1 for name and bit 2 for gender; any overload of the matching
   * setter sets the bit, and only reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private URL avatarURL_URL;

  /**
   * Holds either plain text or a string resource with optional format arguments or quantity; it
   * becomes text only when a Context is supplied in bind or getName.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData();

  private StringAttributeData gender_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAvatarURL");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setGender");
    }
  }

  @Override
  public InviteCandidateUserView buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context, full parent width with wrapped height;
    // no layout resource is involved, which is why layout and getDefaultLayout throw.
    InviteCandidateUserView view = new InviteCandidateUserView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final InviteCandidateUserView view, final int position) {
    // Compares the model's current state with the state captured when it was added and throws with
    // this message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InviteCandidateUserView view) {
    // Full bind: all three values are pushed regardless of what the view showed before, and both
    // text attributes are resolved with the view's own Context.
    super.bind(view);
    view.setAvatarURL(avatarURL_URL);
    view.setName(name_StringAttributeData.toString(view.getContext()));
    view.setGender(gender_StringAttributeData.toString(view.getContext()));
  }

  @Override
  public void bind(InviteCandidateUserView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so this falls back to the
    // full bind.
    if (!(previousModel instanceof InviteCandidateUserViewModel_)) {
      bind(view);
      return;
    }
    InviteCandidateUserViewModel_ that = (InviteCandidateUserViewModel_) previousModel;
    super.bind(view);
    // Each view setter runs only when its value differs from the previous model's; if only the
    // gender changed, setAvatarURL and setName are skipped and the view keeps its current avatar
    // and name.
    if ((avatarURL_URL != null ? !avatarURL_URL.equals(that.avatarURL_URL) : that.avatarURL_URL != null)) {
      view.setAvatarURL(avatarURL_URL);
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      view.setName(name_StringAttributeData.toString(view.getContext()));
    }
    if ((gender_StringAttributeData != null ? !gender_StringAttributeData.equals(that.gender_StringAttributeData) : that.gender_StringAttributeData != null)) {
      view.setGender(gender_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public void handlePostBind(final InviteCandidateUserView view, final int position) {
    // The bound listener runs once the view holds the new values, and the following check throws
    // if the listener or bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InviteCandidateUserViewModel_ onBind(
      OnModelBoundListener<InviteCandidateUserViewModel_, InviteCandidateUserView> listener) {
    // onMutation comes first so a change to a model already added to a controller can be caught;
    // only the listener's presence, not its identity, counts in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InviteCandidateUserView view) {
    super.unbind(view);
    // The unbound listener is given the view after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public InviteCandidateUserViewModel_ onUnbind(
      OnModelUnboundListener<InviteCandidateUserViewModel_, InviteCandidateUserView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      InviteCandidateUserView view) {
    // The listener hears of the new visibility state before the base class handles it; the
    // percent-based variant below follows the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public InviteCandidateUserViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteCandidateUserViewModel_, InviteCandidateUserView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InviteCandidateUserView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public InviteCandidateUserViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteCandidateUserViewModel_, InviteCandidateUserView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ avatarURL(URL avatarURL) {
    // Null is rejected before any state changes, so a failed call leaves bit 0 unset and the model
    // as it was.
    if (avatarURL == null) {
      throw new IllegalArgumentException("avatarURL cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.avatarURL_URL = avatarURL;
    return this;
  }

  public URL avatarURL() {
    return avatarURL_URL;
  }

  /**
   * Resolves the stored name with the given Context, whether it was set as text or as a resource.
   */
  public CharSequence getName(Context context) {
    return name_StringAttributeData.toString(context);
  }

  @Override
  public InviteCandidateUserViewModel_ name(CharSequence name) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    name_StringAttributeData.setValue(name);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ name(int nameStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    name_StringAttributeData.setValue(nameStringRes);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ name(int nameStringRes,
      Object... nameFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    name_StringAttributeData.setValue(nameStringRes, nameFormatArgs);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ nameQuantityRes(int nameStringRes, int quantity,
      Object... nameFormatArgs){
    onMutation();
  assignedAttributes_epoxyGeneratedModel.set(1);
    name_StringAttributeData.setValue(nameStringRes, quantity, nameFormatArgs);
    return this;
  }

  public CharSequence getGender(Context context) {
    return gender_StringAttributeData.toString(context);
  }

  /**
   * The gender setters mirror the name setters but mark bit 2 and write the gender data.
   */
  @Override
  public InviteCandidateUserViewModel_ gender(CharSequence gender) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (gender == null) {
      throw new IllegalArgumentException("gender cannot be null");
    }
    gender_StringAttributeData.setValue(gender);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ gender(int genderStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    gender_StringAttributeData.setValue(genderStringRes);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ gender(int genderStringRes,
      Object... genderFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    gender_StringAttributeData.setValue(genderStringRes, genderFormatArgs);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ genderQuantityRes(int genderStringRes,
      int quantity, Object... genderFormatArgs){
    onMutation();
  assignedAttributes_epoxyGeneratedModel.set(2);
    gender_StringAttributeData.setValue(genderStringRes, quantity, genderFormatArgs);
    return this;
  }

  /**
   * Each id overload hands the value to the base class and only narrows the return type for
   * chaining.
   */
  @Override
  public InviteCandidateUserViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ id(Number... _epoxyIdArray) {
    super.id(_epoxyIdArray);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ id(CharSequence key, CharSequence... _epoxyIdArray) {
    super.id(key, _epoxyIdArray);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come from buildView, so no layout resource can apply and this throws for any value.
   */
  @Override
  public InviteCandidateUserViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InviteCandidateUserViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InviteCandidateUserViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public InviteCandidateUserViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    avatarURL_URL = null;
    name_StringAttributeData = new StringAttributeData();
    gender_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InviteCandidateUserViewModel_)) return false;
    if (!super.equals(o)) return false;
    InviteCandidateUserViewModel_ that = (InviteCandidateUserViewModel_) o;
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
    if (avatarURL_URL != null ? !avatarURL_URL.equals(that.avatarURL_URL) : that.avatarURL_URL != null) {
      return false;
    }
    if (name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null) {
      return false;
    }
    if (gender_StringAttributeData != null ? !gender_StringAttributeData.equals(that.gender_StringAttributeData) : that.gender_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Kept in step with equals: each listener adds only 1 or 0, so its identity never alters the
    // hash, while the data fields add their own hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarURL_URL != null ? avatarURL_URL.hashCode() : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (gender_StringAttributeData != null ? gender_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the stored data objects rather than resolved text, since no Context is available
    // here.
    return "InviteCandidateUserViewModel_{"
        + "avatarURL_URL=" + avatarURL_URL
        + ", name_StringAttributeData=" + name_StringAttributeData
        + ", gender_StringAttributeData=" + gender_StringAttributeData
        + "}"
        + super.toString();
  }
}
