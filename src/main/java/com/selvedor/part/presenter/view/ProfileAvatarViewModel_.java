/*
 * Holds three values for a ProfileAvatarView (an avatar URL string, an avatar Uri and a
 * choose-image click listener) and pushes them onto the view when the list binds it. Every setter
 * calls onMutation and returns the model for chaining. The controller checks that nothing changed
 * between adding and binding: addTo, handlePreBind and handlePostBind each run that check. When a
 * previous model is given, bind sets only the values that differ from it. Listeners count only by
 * whether they are null in bind, equals and hashCode. The view is built in code at full width, so
 * layout resources are rejected.
 */
package com.selvedor.part.presenter.view;

import android.net.Uri;
import android.view.View;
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
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ProfileAvatarViewModel_ extends EpoxyModel<ProfileAvatarView> implements GeneratedModel<ProfileAvatarView>, ProfileAvatarViewModelBuilder {
  /**
   * Optional lifecycle callbacks: the bound listener runs in handlePostBind, the unbound listener
   * in unbind, and the two visibility listeners before the base class's visibility handlers.
   */
  private OnModelBoundListener<ProfileAvatarViewModel_, ProfileAvatarView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileAvatarViewModel_, ProfileAvatarView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileAvatarViewModel_, ProfileAvatarView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileAvatarViewModel_, ProfileAvatarView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts null; reset puts this and every other field back to null.
   */
  private String avatarURLString_String = null;

  private Uri avatarUri_Uri = null;

  /**
   * Holds either a raw listener or a wrapped OnModelClickListener, since both overloads write here
   * and the last call wins.
   */
  private View.OnClickListener chooseImageClickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ProfileAvatarView buildView(ViewGroup parent) {
    ProfileAvatarView view = new ProfileAvatarView(parent.getContext());
    // Full width with height sized to content; together with getSpanSize the avatar takes a whole
    // row.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileAvatarView view,
      final int position) {
    // Epoxy's check that the model's fields were not mutated after the controller accepted it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProfileAvatarView view) {
    super.bind(view);
    view.setAvatarURLString(avatarURLString_String);
    view.setAvatarUri(avatarUri_Uri);
    view.setChooseImageClickListener(chooseImageClickListener_OnClickListener);
  }

  @Override
  public void bind(ProfileAvatarView view, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare, so every value is set.
    if (!(previousModel instanceof ProfileAvatarViewModel_)) {
      bind(view);
      return;
    }
    ProfileAvatarViewModel_ that = (ProfileAvatarViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison: previous "a" and now "a" skips the setter, previous "a" and now null
    // calls it with null, and both null skips it.
    if ((avatarURLString_String != null ? !avatarURLString_String.equals(that.avatarURLString_String) : that.avatarURLString_String != null)) {
      view.setAvatarURLString(avatarURLString_String);
    }
    if ((avatarUri_Uri != null ? !avatarUri_Uri.equals(that.avatarUri_Uri) : that.avatarUri_Uri != null)) {
      view.setAvatarUri(avatarUri_Uri);
    }
    // Only a change between null and non-null reaches the view here, matching how equals and
    // hashCode treat listeners.
    if (((chooseImageClickListener_OnClickListener == null)
        != (that.chooseImageClickListener_OnClickListener == null))) {
      view.setChooseImageClickListener(chooseImageClickListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(ProfileAvatarView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after every setter above has been applied.
    view.setUpView();
  }

  @Override
  public ProfileAvatarViewModel_ onBind(
      OnModelBoundListener<ProfileAvatarViewModel_, ProfileAvatarView> listener) {
    // onMutation lets the base class notice changes made after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileAvatarView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Drops the listener from the view so the unbound view no longer points at this model's
    // listener.
    view.setChooseImageClickListener(null);
  }

  @Override
  public ProfileAvatarViewModel_ onUnbind(
      OnModelUnboundListener<ProfileAvatarViewModel_, ProfileAvatarView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileAvatarView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ProfileAvatarViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileAvatarViewModel_, ProfileAvatarView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileAvatarView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ProfileAvatarViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileAvatarViewModel_, ProfileAvatarView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ avatarURLString(String avatarURLString) {
    onMutation();
    this.avatarURLString_String = avatarURLString;
    return this;
  }

  public String avatarURLString() {
    return avatarURLString_String;
  }

  @Override
  public ProfileAvatarViewModel_ avatarUri(Uri avatarUri) {
    onMutation();
    this.avatarUri_Uri = avatarUri;
    return this;
  }

  public Uri avatarUri() {
    return avatarUri_Uri;
  }

  @Override
  public ProfileAvatarViewModel_ chooseImageClickListener(
      OnModelClickListener<ProfileAvatarViewModel_, ProfileAvatarView> listener) {
    onMutation();
    // Null clears the listener; otherwise the model listener is wrapped into a
    // View.OnClickListener that reports this model and its view.
    if (listener == null) {
      this.chooseImageClickListener_OnClickListener = null;
    } else {
      this.chooseImageClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ chooseImageClickListener(
      android.view.View.OnClickListener chooseImageClickListener) {
    onMutation();
    this.chooseImageClickListener_OnClickListener = chooseImageClickListener;
    return this;
  }

  public View.OnClickListener chooseImageClickListener() {
    return chooseImageClickListener_OnClickListener;
  }

  @Override
  public ProfileAvatarViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ layout(int arg0) {
    // The view is constructed in buildView, so no layout id applies; getDefaultLayout throws for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProfileAvatarViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileAvatarViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProfileAvatarViewModel_ reset() {
    // Clears each field to its initial null before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    avatarURLString_String = null;
    avatarUri_Uri = null;
    chooseImageClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if(!(o instanceof ProfileAvatarViewModel_)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    ProfileAvatarViewModel_ that = (ProfileAvatarViewModel_) o;
    // Listeners are compared by null-ness only, while the two avatar fields are compared by value.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((avatarURLString_String != null ? !avatarURLString_String.equals(that.avatarURLString_String) : that.avatarURLString_String != null)) {
      return false;
    }
    if ((avatarUri_Uri != null ? !avatarUri_Uri.equals(that.avatarUri_Uri) : that.avatarUri_Uri != null)) {
      return false;
    }
    if (((chooseImageClickListener_OnClickListener == null) != (that.chooseImageClickListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a field term, so with all fields null the result is
    // super.hashCode() times 31 to the seventh, wrapping in int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarURLString_String != null ? avatarURLString_String.hashCode() : 0);
    result = 31 * result + (avatarUri_Uri != null ? avatarUri_Uri.hashCode() : 0);
    result = 31 * result + (chooseImageClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileAvatarViewModel_{"
        + "avatarURLString_String=" + avatarURLString_String
        + ", avatarUri_Uri=" + avatarUri_Uri
        + ", chooseImageClickListener_OnClickListener=" + chooseImageClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column; in a 3-column grid this returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
