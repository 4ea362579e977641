/*
 * Describes one header row for an Epoxy list. The row is built in code as an AppliedHeaderView and
 * carries a required title, an optional see-all title and click listener, and an optional
 * separator flag. Callers chain the setters, and each attribute and listener setter calls
 * onMutation before changing state; the first two attributes also record themselves in a bit set.
 * addTo rejects the model if no title was set. On bind the model pushes its values onto the view,
 * or only the values that differ from a previous model, and equals and hashCode define what counts
 * as a difference for that and for the state checks around binding.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class AppliedHeaderViewModel_ extends EpoxyModel<AppliedHeaderView>
    implements GeneratedModel<AppliedHeaderView>, AppliedHeaderViewModelBuilder {
  private OnModelBoundListener<AppliedHeaderViewModel_, AppliedHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AppliedHeaderViewModel_, AppliedHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AppliedHeaderViewModel_, AppliedHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AppliedHeaderViewModel_, AppliedHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that separatorVisible was set and bit 1 that a title was set; no other bit is
   * read or written here.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Reaches the view only when bit 0 is set; otherwise bind calls the view's no-argument setter
   * instead.
   */
  private boolean separatorVisible;
  private StringAttributeData title = new StringAttributeData();
  /**
   * Starts from a StringAttributeData built with a null default and has no required check, unlike
   * title, so a model may be bound without ever setting it.
   */
  private StringAttributeData seeAllTitle = new StringAttributeData(null);
  private View.OnClickListener seeAllClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add and the debug validation run first, and only then is the title checked,
    // so a model given only an id and a see-all title throws here.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public AppliedHeaderView buildView(ViewGroup parent) {
    AppliedHeaderView view = new AppliedHeaderView(parent.getContext());
    // Fills the parent's width and wraps its content in height; margin params let the parent apply
    // margins to the row.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AppliedHeaderView view,
      final int position) {
    // Compares against the state hash taken when the model was added, so a setter called after
    // addTo and before binding is reported here; this depends on hashCode covering every bound
    // field.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AppliedHeaderView object) {
    super.bind(object);
    // Sets every value unconditionally, unlike the diffing overload below; both titles are turned
    // into text with the view's context, so string and plural resources are looked up at bind
    // time.
    object.setSeeAllClickListener(seeAllClickListener);
    object.setSeeAllTitle(seeAllTitle.toString(object.getContext()));
    object.setTitle(title.toString(object.getContext()));
    // An unset flag leaves the choice to the view's own no-argument setter rather than forcing
    // false.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setSeparatorVisible(separatorVisible);
    } else {
      object.setSeparatorVisible();
    }
  }

  @Override
  public void bind(AppliedHeaderView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so a full bind runs.
    if (!(previousModel instanceof AppliedHeaderViewModel_)) {
      bind(object);
      return;
    }
    AppliedHeaderViewModel_ that = (AppliedHeaderViewModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by being null or not, as in equals, so replacing one non-null
    // listener with another does not reach the view here.
    if ((seeAllClickListener == null) != (that.seeAllClickListener == null)) {
      object.setSeeAllClickListener(seeAllClickListener);
    }
    if (seeAllTitle != null ? !seeAllTitle.equals(that.seeAllTitle) : that.seeAllTitle != null) {
      object.setSeeAllTitle(seeAllTitle.toString(object.getContext()));
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    // Three cases: this model set the flag and it differs from the old value, so it is pushed;
    // this model left it unset but the old one set it, so the no-argument setter runs; neither set
    // it, so nothing runs. For example, old true and new unset calls setSeparatorVisible().
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (separatorVisible != that.separatorVisible) {
        object.setSeparatorVisible(separatorVisible);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setSeparatorVisible();
    }
  }

  @Override
  public void handlePostBind(final AppliedHeaderView object, final int position) {
    // The bound listener runs before the second state check, so changes it makes to the model also
    // fall under that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AppliedHeaderViewModel_ onBind(
      OnModelBoundListener<AppliedHeaderViewModel_, AppliedHeaderView> listener) {
    // As in every setter here, onMutation is called before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AppliedHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Cleared after the unbound callback so a recycled view does not keep this model's see-all
    // listener.
    object.setSeeAllClickListener(null);
  }

  @Override
  public AppliedHeaderViewModel_ onUnbind(
      OnModelUnboundListener<AppliedHeaderViewModel_, AppliedHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AppliedHeaderView object) {
    // The model's own listener runs before the superclass hook, here and in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppliedHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppliedHeaderViewModel_, AppliedHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppliedHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AppliedHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppliedHeaderViewModel_, AppliedHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ separatorVisible(boolean separatorVisible) {
    // The bit is marked even for an explicit false, so false is then pushed to the view instead of
    // its default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.separatorVisible = separatorVisible;
    return this;
  }

  public boolean separatorVisible() {
    return separatorVisible;
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public AppliedHeaderViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Literal text must not be null; the resource overloads below store ids and arguments that are
    // resolved only at bind time.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The quantity picks the plural entry, and formatArgs fill its placeholders.
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSeeAllTitle(Context context) {
    return seeAllTitle.toString(context);
  }

  @Override
  public AppliedHeaderViewModel_ seeAllTitle(CharSequence seeAllTitle) {
    onMutation();
    // Unlike title, no bit is set and nothing checks for null, since this attribute is optional.
    this.seeAllTitle.setValue(seeAllTitle);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ seeAllTitle(int stringRes) {
    onMutation();
    this.seeAllTitle.setValue(stringRes);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ seeAllTitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.seeAllTitle.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ seeAllTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.seeAllTitle.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ seeAllClickListener(
      OnModelClickListener<AppliedHeaderViewModel_, AppliedHeaderView> listener) {
    onMutation();
    // A model click listener is wrapped so that a click reports this model and its view to it;
    // null clears the listener instead of wrapping it.
    if (listener == null) {
      this.seeAllClickListener = null;
    } else {
      this.seeAllClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ seeAllClickListener(View.OnClickListener seeAllClickListener) {
    onMutation();
    this.seeAllClickListener = seeAllClickListener;
    return this;
  }

  public View.OnClickListener seeAllClickListener() {
    return seeAllClickListener;
  }

  @Override
  public AppliedHeaderViewModel_ id(long id) {
    // The id overloads defer to the superclass and only narrow the return type for chaining; they
    // do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ layout(int layoutRes) {
    // There is no layout resource: the view comes from buildView, so both this and
    // getDefaultLayout throw.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AppliedHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppliedHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row, e.g. 3 in a three-column grid, whatever the position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public AppliedHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes title required again and returns the separator to the view's
    // default; the other fields get the same initial values as their declarations.
    assignedAttributes_epoxyGeneratedModel.clear();
    separatorVisible = false;
    this.title = new StringAttributeData();
    this.seeAllTitle = new StringAttributeData(null);
    seeAllClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppliedHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    AppliedHeaderViewModel_ that = (AppliedHeaderViewModel_) o;
    // Listeners count only by presence: two models whose click listeners are different non-null
    // objects compare equal.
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
    if (separatorVisible != that.separatorVisible) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (seeAllTitle != null ? !seeAllTitle.equals(that.seeAllTitle) : that.seeAllTitle != null) {
      return false;
    }
    if ((seeAllClickListener == null) != (that.seeAllClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term as result = 31 * result + term, so order matters; with
    // superclass hash h and only the bound listener set, the first step gives 31h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (separatorVisible ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (seeAllTitle != null ? seeAllTitle.hashCode() : 0);
    result = 31 * result + (seeAllClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the four attributes; the bound, unbound and visibility listeners are left out.
    return "AppliedHeaderViewModel_{"
        + "separatorVisible_Boolean=" + separatorVisible
        + ", title_StringAttributeData=" + title
        + ", seeAllTitle_StringAttributeData=" + seeAllTitle
        + ", seeAllClickListener_OnClickListener=" + seeAllClickListener
        + "}"
        + super.toString();
  }
}
