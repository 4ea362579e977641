/*
 * Describes one term row for an Epoxy list: it builds PostJobTermRowView in code, keeps the row's
 * values in fields and copies them into the view when bound. Every setter calls onMutation before
 * writing, and the checks in handlePreBind and handlePostBind report a model whose state changed
 * after it was added to a controller. A full bind pushes every value, while the bind that receives
 * the previous model pushes only the values that differ. handlePostBind then calls setUpView, so
 * the checked flags reach the radio buttons only after all values are set. equals and hashCode
 * look at listeners only by whether they are present.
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

public class PostJobTermRowViewModel_ extends EpoxyModel<PostJobTermRowView> implements GeneratedModel<PostJobTermRowView>, PostJobTermRowViewModelBuilder {
  /**
   * Optional lifecycle hooks; when one is null, no callback is made for that event.
   */
  private OnModelBoundListener<PostJobTermRowViewModel_, PostJobTermRowView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PostJobTermRowViewModel_, PostJobTermRowView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PostJobTermRowViewModel_, PostJobTermRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PostJobTermRowViewModel_, PostJobTermRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Row values. The constructor and reset give them the same defaults: required true, title 0,
   * both checked flags and error false, and no click listeners.
   */
  private boolean required_Boolean;
  private int title_Int;
  private boolean shortTermChecked_Boolean;
  private boolean longTermChecked_Boolean;
  private boolean error_Boolean;
  /**
   * Stored as plain view listeners, whether the caller passed a plain listener or a model-aware
   * one that was wrapped.
   */
  private View.OnClickListener clickLongTermListener_OnClickListener;
  private View.OnClickListener clickShortTermListener_OnClickListener;

  /**
   * Uses the same defaults as reset, so a change to one should be matched in the other.
   */
  public PostJobTermRowViewModel_() {
    super();
    this.required_Boolean = true;
    this.title_Int = 0;
    this.shortTermChecked_Boolean = false;
    this.longTermChecked_Boolean = false;
    this.error_Boolean = false;
    this.clickLongTermListener_OnClickListener = null;
    this.clickShortTermListener_OnClickListener = null;
  }

  @Override
  public PostJobTermRowView buildView(ViewGroup parent) {
    // The view is made in code rather than from a layout resource, filling the parent's width and
    // wrapping its content height; this is why layout and getDefaultLayout throw.
    PostJobTermRowView view = new PostJobTermRowView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding with debug validation lets the later validateStateHasNotChangedSinceAdded calls
    // detect edits made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PostJobTermRowView view,
      final int position) {
    // Fails if any value was changed between the model being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PostJobTermRowView view) {
    super.bind(view);
    // The checked setters only store flags on the view; the buttons are updated later in
    // handlePostBind through setUpView, after every value here is in place.
    view.setRequired(required_Boolean);
    view.setLongTermChecked(longTermChecked_Boolean);
    view.setClickLongTermListener(clickLongTermListener_OnClickListener);
    view.setError(error_Boolean);
    view.setShortTermChecked(shortTermChecked_Boolean);
    view.setTitle(title_Int);
    view.setClickShortTermListener(clickShortTermListener_OnClickListener);
  }

  @Override
  public void bind(PostJobTermRowView view, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to compare against, so a full
    // bind is done instead.
    if (!(previousModel instanceof PostJobTermRowViewModel_)) {
      bind(view);
      return;
    }
    PostJobTermRowViewModel_ that = (PostJobTermRowViewModel_) previousModel;
    super.bind(view);
    // Each value is pushed only when it differs from the previous model. For example, if only
    // error went from false to true, setError is the only setter called, and the view keeps every
    // other value from its last bind.
    if (required_Boolean != that.required_Boolean) {
      view.setRequired(required_Boolean);
    }
    if (longTermChecked_Boolean != that.longTermChecked_Boolean) {
      view.setLongTermChecked(longTermChecked_Boolean);
    }
    // Listeners are compared by presence only, so going from one non-null listener to another
    // non-null listener makes no call here and the button keeps the listener it already has.
    if ((clickLongTermListener_OnClickListener == null) != (that.clickLongTermListener_OnClickListener == null)) {
      view.setClickLongTermListener(clickLongTermListener_OnClickListener);
    }
    if (error_Boolean != that.error_Boolean) {
      view.setError(error_Boolean);
    }
    if (shortTermChecked_Boolean != that.shortTermChecked_Boolean) {
      view.setShortTermChecked(shortTermChecked_Boolean);
    }
    if (title_Int != that.title_Int) {
      view.setTitle(title_Int);
    }
    if ((clickShortTermListener_OnClickListener == null) != (that.clickShortTermListener_OnClickListener == null)) {
      view.setClickShortTermListener(clickShortTermListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(PostJobTermRowView view, int position) {
    // The bound hook runs after bind has set the view's values, but before the second validation
    // and before setUpView.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // Fails if the model was changed while binding was in progress, including any change made from
    // the bound hook above.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Applies the stored checked flags to the radio buttons now that both flags have been set.
    view.setUpView();
  }

  @Override
  public PostJobTermRowViewModel_ onBind(
      OnModelBoundListener<PostJobTermRowViewModel_, PostJobTermRowView> listener) {
    // onMutation runs before the assignment so Epoxy can check the edit against the model's added
    // state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PostJobTermRowView view) {
    // Clears both click listeners so that a recycled view carries no handler from this model into
    // its next bind.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setClickLongTermListener(null);
    view.setClickShortTermListener(null);
  }

  @Override
  public PostJobTermRowViewModel_ onUnbind(
      OnModelUnboundListener<PostJobTermRowViewModel_, PostJobTermRowView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PostJobTermRowView view) {
    // The hook sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PostJobTermRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobTermRowViewModel_, PostJobTermRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostJobTermRowView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PostJobTermRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobTermRowViewModel_, PostJobTermRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ required(boolean required) {
    onMutation();
    this.required_Boolean = required;
    return this;
  }

  /**
   * These getters return the stored values and have no side effects.
   */
  public boolean required() {
    return required_Boolean;
  }

  @Override
  public PostJobTermRowViewModel_ title(int title) {
    onMutation();
    this.title_Int = title;
    return this;
  }

  public int title() {
    return title_Int;
  }

  @Override
  public PostJobTermRowViewModel_ shortTermChecked(boolean shortTermChecked) {
    onMutation();
    this.shortTermChecked_Boolean = shortTermChecked;
    return this;
  }

  public boolean shortTermChecked() {
    return shortTermChecked_Boolean;
  }

  @Override
  public PostJobTermRowViewModel_ longTermChecked(boolean longTermChecked) {
    onMutation();
    this.longTermChecked_Boolean = longTermChecked;
    return this;
  }

  public boolean longTermChecked() {
    return longTermChecked_Boolean;
  }

  @Override
  public PostJobTermRowViewModel_ error(boolean error) {
    onMutation();
    this.error_Boolean = error;
    return this;
  }

  public boolean error() {
    return error_Boolean;
  }

  @Override
  public PostJobTermRowViewModel_ clickLongTermListener(
      OnModelClickListener<PostJobTermRowViewModel_, PostJobTermRowView> clickListener) {
    onMutation();
    // A null listener stays null, which leaves the button without a handler; otherwise it is
    // wrapped so the callback also receives this model and the bound view.
    if (clickListener == null) {
      this.clickLongTermListener_OnClickListener = null;
    } else {
      this.clickLongTermListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ clickLongTermListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is stored as given and replaces any wrapped listener that was set before.
    this.clickLongTermListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickLongTermListener() {
    return clickLongTermListener_OnClickListener;
  }

  @Override
  public PostJobTermRowViewModel_ clickShortTermListener(
      OnModelClickListener<PostJobTermRowViewModel_, PostJobTermRowView> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickShortTermListener_OnClickListener = null;
    } else {
      this.clickShortTermListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ clickShortTermListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickShortTermListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickShortTermListener() {
    return clickShortTermListener_OnClickListener;
  }

  @Override
  public PostJobTermRowViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this concrete type so that chained
    // calls keep the full model API.
    super.id(id);
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ layout(int layoutRes) {
    // Only the view built in buildView is supported, so a layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostJobTermRowViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostJobTermRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostJobTermRowViewModel_ reset() {
    // The hooks are cleared and each value returns to the constructor's default before the base
    // class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.required_Boolean = true;
    this.title_Int = 0;
    this.shortTermChecked_Boolean = false;
    this.longTermChecked_Boolean = false;
    this.error_Boolean = false;
    this.clickLongTermListener_OnClickListener = null;
    this.clickShortTermListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full span count, so the row always fills the whole width of a grid; with 3
    // spans, for example, it takes all 3.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    // Used in diffing to decide whether a row must be rebound. Two listeners count as equal
    // whenever both are null or both are set, whatever objects they are.
    if (o == this) return true;
    if (!(o instanceof PostJobTermRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    PostJobTermRowViewModel_ that = (PostJobTermRowViewModel_) o;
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
    if (required_Boolean != that.required_Boolean) {
      return false;
    }
    if (title_Int != that.title_Int) {
      return false;
    }
    if (shortTermChecked_Boolean != that.shortTermChecked_Boolean) {
      return false;
    }
    if (longTermChecked_Boolean != that.longTermChecked_Boolean) {
      return false;
    }
    if (error_Boolean != that.error_Boolean) {
      return false;
    }
    if ((clickLongTermListener_OnClickListener == null) != (that.clickLongTermListener_OnClickListener == null)) {
      return false;
    }
    if ((clickShortTermListener_OnClickListener == null) != (that.clickShortTermListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each value into the result with the usual 31 multiplier, with booleans and listener
    // presence counting as 1 or 0. Five more steps follow title, so titles 5 and 6 give results
    // that differ by 31 to the fifth power, 28629151, in wrapped int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (required_Boolean ? 1 : 0);
    result = 31 * result + title_Int;
    result = 31 * result + (shortTermChecked_Boolean ? 1 : 0);
    result = 31 * result + (longTermChecked_Boolean ? 1 : 0);
    result = 31 * result + (error_Boolean ? 1 : 0);
    result = 31 * result + (clickLongTermListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (clickShortTermListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row values and click listeners and then appends the base class text; the four
    // lifecycle hooks are not included.
    return "PostJobTermRowViewModel_{" +
        "required_Boolean=" + required_Boolean +
        ", title_Int=" + title_Int +
        ", shortTermChecked_Boolean=" + shortTermChecked_Boolean +
        ", longTermChecked_Boolean=" + longTermChecked_Boolean +
        ", error_Boolean=" + error_Boolean +
        ", clickLongTermListener_OnClickListener=" + clickLongTermListener_OnClickListener +
        ", clickShortTermListener_OnClickListener=" + clickShortTermListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
