/*
 * Epoxy model for CountryItemView, which it builds in code rather than inflating. It holds a
 * required name, a checked flag and an optional click listener, and pushes them onto the view on
 * bind. addTo rejects the model unless name was set, and every setter calls onMutation so late
 * changes are caught. The diffing bind overload touches only the attributes that differ from the
 * previous model. equals and hashCode drive Epoxy's diffing and count listeners only as set or
 * unset.
 */
package com.selvedor.part.presenter.view;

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

import java.util.BitSet;

/**
 * Generated file. Do not modify!
 */
public class CountryItemViewModel_ extends EpoxyModel<CountryItemView>
    implements GeneratedModel<CountryItemView>, CountryItemViewModelBuilder {
  private OnModelBoundListener<CountryItemViewModel_, CountryItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CountryItemViewModel_, CountryItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CountryItemViewModel_, CountryItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CountryItemViewModel_, CountryItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which setters were called: bit 0 for name, bit 1 for checked, bit 2 for the click
   * listener. Only bit 0 is checked, in addTo, and reset clears all three.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private String name_String;

  private boolean checked_Boolean = false;

  private View.OnClickListener clickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // name has no default, so a model added without name(...) throws here. checked and
    // clickListener fall back to their field defaults.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setName");
    }
  }

  @Override
  public CountryItemView buildView(ViewGroup parent) {
    CountryItemView v = new CountryItemView(parent.getContext());
    // Full-width row whose height follows its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CountryItemView object,
      final int position) {
    // Compares the current state with what addWithDebugValidation recorded in addTo. The
    // comparison goes through equals/hashCode, so swapping one non-null listener for another is
    // not reported.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final CountryItemView object) {
    // Full bind, used on a first bind and when the previous model has another class: all three
    // attributes are pushed whatever the view held before.
    super.bind(object);
    object.setName(name_String);
    object.setChecked(checked_Boolean);
    object.setClickListener(clickListener_OnClickListener);
  }

  @Override
  public void bind(final CountryItemView object, EpoxyModel previousModel) {
    // A previous model of another class has no matching fields to compare, so everything is
    // rebound.
    if (!(previousModel instanceof CountryItemViewModel_)) {
      bind(object);
      return;
    }
    CountryItemViewModel_ that = (CountryItemViewModel_) previousModel;
    super.bind(object);

    // The name is compared null-safely and set only when it differs; for example, "France"
    // followed by "France" makes no call.
    if ((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
      object.setName(name_String);
    }

    if (checked_Boolean != that.checked_Boolean) {
      object.setChecked(checked_Boolean);
    }

    // As in equals, only a switch between null and non-null calls setClickListener, so a change
    // from one non-null listener to another makes no call here.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.setClickListener(clickListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final CountryItemView object, int position) {
    // The bound listener runs before the check, so any change it makes to the model is reported as
    // a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CountryItemViewModel_ onBind(OnModelBoundListener<CountryItemViewModel_, CountryItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CountryItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click listener is cleared after the unbound listener has run, so that listener still
    // sees the view as it was bound, and the recycled view keeps no listener.
    object.setClickListener((View.OnClickListener) null);
  }

  @Override
  public CountryItemViewModel_ onUnbind(OnModelUnboundListener<CountryItemViewModel_, CountryItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CountryItemView object) {
    // The listener hears of the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CountryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountryItemViewModel_, CountryItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CountryItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CountryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CountryItemViewModel_, CountryItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CountryItemViewModel_ name(String name) {
    // Null is rejected before the assigned bit is set and before onMutation runs, so a failed call
    // leaves the model unchanged.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.name_String = name;
    return this;
  }

  public String name() {
    return name_String;
  }

  @Override
  public CountryItemViewModel_ checked(boolean checked) {
    // Marks checked as assigned, though addTo never requires it; the default stays false.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  public boolean checked() {
    return checked_Boolean;
  }

  @Override
  public CountryItemViewModel_ clickListener(
      final OnModelClickListener<CountryItemViewModel_, CountryItemView> clickListener) {
    // Both clickListener overloads share bit 2 and the same field, so the later call replaces the
    // earlier one.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    // A model-aware listener is wrapped as a View.OnClickListener so that it also receives the
    // model, the view and the position. Null clears the field.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    }
    else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public CountryItemViewModel_ clickListener(View.OnClickListener clickListener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public CountryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CountryItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CountryItemViewModel_ layout(int layoutRes) {
    // A view built in code cannot take a layout resource, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CountryItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CountryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CountryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // For the same reason there is no default layout. getViewType below is overridden so that the
    // view type is not looked up through the layout, which would throw here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CountryItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // With the bits cleared, name must be set again before the model can be added.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.name_String = null;
    this.checked_Boolean = false;
    this.clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CountryItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CountryItemViewModel_ that = (CountryItemViewModel_) o;
    // Listeners count only as set or unset, so models holding different non-null listeners compare
    // equal and do not cause a rebind.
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
    if (((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null))) {
      return false;
    }
    if ((checked_Boolean != that.checked_Boolean)) {
      return false;
    }
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in the same fields equals uses, by the same rules,
    // multiplying by 31 before each one; checked adds 1 or 0.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (name_String != null ? name_String.hashCode() : 0);
    _result = 31 * _result + (checked_Boolean ? 1 : 0);
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "CountryItemViewModel_{" +
        "name_String=" + name_String +
        ", checked_Boolean=" + checked_Boolean +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the item fills the row; with 4 spans it
    // takes all 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
