/*
 * Describes one full-width title row in an Epoxy list that shows a
 * ResumeWorkingExperienceTitleView. A controller configures the model through chainable setters,
 * Epoxy builds the view in code and binds the theme color onto it, and optional listeners hear
 * about bind, unbind and visibility events. Every setter calls onMutation before writing a field,
 * and the pre-bind and post-bind checks compare the model with its state when it was added, so a
 * model must not change once it is in a controller. equals and hashCode decide whether a row is
 * rebound, and they look only at the color and at which listeners are set.
 */
package com.selvedor.part.presenter.view;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ResumeWorkingExperienceTitleViewModel_ extends EpoxyModel<ResumeWorkingExperienceTitleView>
    implements GeneratedModel<ResumeWorkingExperienceTitleView>, ResumeWorkingExperienceTitleViewModelBuilder {
  /**
   * Optional callbacks that stay null until their setter runs; each one receives this model and
   * the view, and equality tracks only whether it is set, not which instance it holds.
   */
  private OnModelBoundListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Zero is both the starting value and the value reset restores, and bind passes it to
   * setThemeColor unchanged, so a model whose color was never set binds color 0.
   */
  @ColorInt
  private int themeColor_ColorInt = 0;

  /**
   * Register this model in the controller so it gets added to the list.
   * @param epoxyController The epoxy controller to add the model to.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Adds the model through the base class's debug-validation path, which records its state so
    // handlePreBind and handlePostBind can later detect changes.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public ResumeWorkingExperienceTitleView buildView(ViewGroup parent) {
    ResumeWorkingExperienceTitleView v = new ResumeWorkingExperienceTitleView(parent.getContext());
    // No XML layout backs this view, so its layout params are set here: full parent width and a
    // height that fits its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ResumeWorkingExperienceTitleView view,
      final int position) {
    // Runs before any view property is touched, so a model edited after being added is caught
    // before its stale values reach the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(ResumeWorkingExperienceTitleView view) {
    super.bind(view);
    // A full bind always pushes the color, whatever the view showed before.
    view.setThemeColor(themeColor_ColorInt);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void bind(ResumeWorkingExperienceTitleView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ResumeWorkingExperienceTitleViewModel_)) {
      bind(view);
      return;
    }
    ResumeWorkingExperienceTitleViewModel_ that = (ResumeWorkingExperienceTitleViewModel_) previousModel;
    super.bind(view);
    // On a partial rebind the view already shows the previous model's color, so setThemeColor runs
    // only when the color differs. For example, 0xFF2196F3 followed by 0xFF2196F3 skips the call,
    // while a current value of 0 applies color 0.
    if (this.themeColor_ColorInt != that.themeColor_ColorInt) {
      view.setThemeColor(themeColor_ColorInt);
    }
  }

  @Override
  public void handlePostBind(ResumeWorkingExperienceTitleView object, int position) {
    // The bound listener runs after the view is bound, and the state check that follows catches
    // any change the listener made to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ResumeWorkingExperienceTitleViewModel_ onBind(
      OnModelBoundListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> listener) {
    // Reports the change to the base class before the field is written, as every setter in this
    // model does.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ResumeWorkingExperienceTitleView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ResumeWorkingExperienceTitleViewModel_ onUnbind(
      OnModelUnboundListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ResumeWorkingExperienceTitleView object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ResumeWorkingExperienceTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ResumeWorkingExperienceTitleView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ResumeWorkingExperienceTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ResumeWorkingExperienceTitleViewModel_, ResumeWorkingExperienceTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ themeColor(@ColorInt int themeColor) {
    onMutation();
    this.themeColor_ColorInt = themeColor;
    return this;
  }

  @ColorInt
  public int themeColor() {
    return themeColor_ColorInt;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ layout(int arg0) {
    // Rejected because buildView creates the view in code and there is no layout resource to use.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Fails for the same reason as layout(int): there is no default layout to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ResumeWorkingExperienceTitleViewModel_ reset() {
    // Clears every listener and returns the color to 0 before the base class resets its own
    // fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    themeColor_ColorInt = 0;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the title fills its whole row; with 3 spans it returns
    // 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResumeWorkingExperienceTitleViewModel_)) return false;
    // Fields held by the base class, such as the id, must match as well.
    if (!super.equals(o)) return false;
    ResumeWorkingExperienceTitleViewModel_ that = (ResumeWorkingExperienceTitleViewModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different bind
    // callbacks are equal, and swapping one callback for another alone does not trigger a rebind.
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
    if (themeColor_ColorInt != that.themeColor_ColorInt) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by hashing each listener as 1 or 0. For example, with only the bound listener
    // set and color 0, the four steps add 1, 0, 0 and 0 after each multiplication by 31, and the
    // color then adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + themeColor_ColorInt;
    return result;
  }

  @Override
  public String toString() {
    // Prints the color as a signed decimal int, so an opaque color such as 0xFF000000 shows as a
    // negative number.
    return "ResumeWorkingExperienceTitleViewModel_{"
        + "themeColor_Int=" + themeColor_ColorInt
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed value is returned here because the base class would otherwise derive the view type
    // from the layout, which getDefaultLayout cannot supply.
    return 0;
  }
}
