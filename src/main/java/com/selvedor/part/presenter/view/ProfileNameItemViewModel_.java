/*
 * Describes an Epoxy model that builds a ProfileNameItemView in code and pushes a name, an email,
 * an avatar string, a name color and a click listener into it. Setters store values after calling
 * onMutation and return the model so calls chain. addTo rejects the model unless both name and
 * email were set. The one-argument bind copies every value, while the two-argument bind copies
 * only values that differ from the previous model. equals and hashCode cover the same fields and
 * compare listeners only by presence, and reset puts every field back to its declared initial
 * value.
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
import com.selvedor.part.R;

import java.util.BitSet;

public class ProfileNameItemViewModel_ extends EpoxyModel<ProfileNameItemView>
    implements GeneratedModel<ProfileNameItemView>, ProfileNameItemViewModelBuilder {
  private OnModelBoundListener<ProfileNameItemViewModel_, ProfileNameItemView> onModelBoundListener;
  private OnModelUnboundListener<ProfileNameItemViewModel_, ProfileNameItemView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ProfileNameItemViewModel_, ProfileNameItemView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ProfileNameItemViewModel_, ProfileNameItemView> onModelVisibilityChangedListener;
  /**
   * Only bits 2 and 3 are used: they record that name and email have been assigned. addTo checks
   * them and reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(5);

  /**
   * Holds a color resource id unless nameColor(int) replaces it; bind passes the int to the view
   * unchanged.
   */
  private int nameColor = R.color.primary_text_color;

  private String avatar = null;

  @NonNull
  private StringAttributeData name = new StringAttributeData();

  @NonNull
  private StringAttributeData email = new StringAttributeData();

  /**
   * Holds either a plain listener or a WrappedEpoxyModelClickListener built by
   * clickListener(OnModelClickListener).
   */
  private View.OnClickListener clickListener = null;

  /**
   * The base add and debug validation run first, then an IllegalStateException is thrown if name
   * or email was never set.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setEmail");
    }
  }

  @Override
  public ProfileNameItemView buildView(ViewGroup parent) {
    // Layout params are set here because the view is constructed rather than inflated: full parent
    // width, and height wrapping the content.
    ProfileNameItemView v = new ProfileNameItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileNameItemView view,
      final int position) {
    // Asks EpoxyModel to confirm that the model state still matches what it was when added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileNameItemView view) {
    super.bind(view);
    view.setName(name.toString(view.getContext()));
    view.setClickListener(clickListener);
    view.setAvatar(avatar);
    view.setEmail(email.toString(view.getContext()));
    view.setNameColor(nameColor);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(ProfileNameItemView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProfileNameItemViewModel_)) {
      bind(view);
      return;
    }
    ProfileNameItemViewModel_ that = (ProfileNameItemViewModel_) previousModel;
    super.bind(view);
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      view.setName(name.toString(view.getContext()));
    }
    // The two listeners are compared only by whether each is set, as in equals. A change from one
    // non-null listener to another does not call setClickListener here.
    if (((clickListener == null) != (that.clickListener == null))) {
      view.setClickListener(clickListener);
    }
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      view.setAvatar(avatar);
    }
    if ((email != null ? !email.equals(that.email) : that.email != null)) {
      view.setEmail(email.toString(view.getContext()));
    }
    if (nameColor != that.nameColor) {
      view.setNameColor(nameColor);
    }
  }

  @Override
  public void handlePostBind(final ProfileNameItemView view, final int position) {
    // The bound listener runs before the second validation, so a model change made inside that
    // listener is caught by the check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileNameItemViewModel_ onBind(
      OnModelBoundListener<ProfileNameItemViewModel_, ProfileNameItemView> listener) {
    // onMutation is called before the field changes so EpoxyModel can react to the mutation first;
    // every setter below follows the same order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ProfileNameItemView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    // Clears the listener so a recycled view does not keep calling into this model.
    view.setClickListener(null);
  }

  @Override
  public ProfileNameItemViewModel_ onUnbind(
      OnModelUnboundListener<ProfileNameItemViewModel_, ProfileNameItemView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileNameItemView view) {
    // The model's own listener is told first, then the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ProfileNameItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileNameItemViewModel_, ProfileNameItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileNameItemView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ProfileNameItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileNameItemViewModel_, ProfileNameItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ nameColor(int nameColor) {
    onMutation();
    this.nameColor = nameColor;
    return this;
  }

  public int nameColor() {
    return nameColor;
  }

  @Override
  public ProfileNameItemViewModel_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  /**
   * Resolves the stored text or resource on each call using the given Context.
   */
  public CharSequence getName(Context context) {
    return name.toString(context);
  }

  @Override
  public ProfileNameItemViewModel_ name(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes.set(2);
    if (value == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name.setValue(value);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ name(@StringRes int value) {
    onMutation();
    assignedAttributes.set(2);
    this.name.setValue(value);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ name(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(2);
    name.setValue(stringRes, args);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ nameQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes.set(2);
    name.setValue(pluralsRes, quantity, args);
    return this;
  }

  public CharSequence getEmail(Context context) {
    return email.toString(context);
  }

  @Override
  public ProfileNameItemViewModel_ email(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes.set(3);
    if (value == null) {
      throw new IllegalArgumentException("email cannot be null");
    }
    this.email.setValue(value);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ email(@StringRes int value) {
    onMutation();
    assignedAttributes.set(3);
    this.email.setValue(value);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ email(@StringRes int stringRes, Object... args) {
    onMutation();
    assignedAttributes.set(3);
    email.setValue(stringRes, args);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ emailQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes.set(3);
    email.setValue(pluralsRes, quantity, args);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ clickListener(
      OnModelClickListener<ProfileNameItemViewModel_, ProfileNameItemView> listener) {
    onMutation();
    // null clears the listener. Otherwise the model-aware listener is wrapped so it can act as a
    // View.OnClickListener.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ProfileNameItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resources cannot be used because buildView constructs the view directly;
   * getDefaultLayout throws for the same reason.
   */
  @Override
  public ProfileNameItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileNameItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileNameItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileNameItemViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    nameColor = R.color.primary_text_color;
    avatar = null;
    name = new StringAttributeData();
    email = new StringAttributeData();
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileNameItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileNameItemViewModel_ that = (ProfileNameItemViewModel_) o;
    if (((onModelBoundListener == null) != (that.onModelBoundListener == null))) {
      return false;
    }
    if (((onModelUnboundListener == null) != (that.onModelUnboundListener == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null))) {
      return false;
    }
    if (nameColor != that.nameColor) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (email != null ? !email.equals(that.email) : that.email != null) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + nameColor;
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileNameItemViewModel_{"
        + "nameColor_Int=" + nameColor
        + ", avatar_String=" + avatar
        + ", name_StringAttributeData=" + name
        + ", email_StringAttributeData=" + email
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
