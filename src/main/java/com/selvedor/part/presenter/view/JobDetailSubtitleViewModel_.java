/*
 * An Epoxy model that holds a JobDetailSubtitleView's title, subtitle, actionable flag and click
 * listener, and pushes them onto the view when RecyclerView binds it. Callers set values through
 * the chained setters. Each setter calls onMutation first, and the title and subtitle setters also
 * mark a bit so that addTo can insist both were given. Binding against a previous model touches
 * only the properties that differ. equals and hashCode use the same fields, with listeners counted
 * only by presence, so diffing agrees with what bind would change. reset puts everything back to
 * the constructor's state.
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

import java.util.BitSet;

public class JobDetailSubtitleViewModel_ extends EpoxyModel<JobDetailSubtitleView> implements GeneratedModel<JobDetailSubtitleView>, JobDetailSubtitleViewModelBuilder {
  private OnModelBoundListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which required text was set: bit 1 for title and bit 2 for subtitle. The setters and
   * addTo use only these two bits, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Optional property: no bit tracks it, and it falls back to false if never set or after reset.
   */
  private boolean actionable_Boolean = false;

  @Nullable
  private StringAttributeData title_StringAttributeData;

  @Nullable
  private StringAttributeData subtitle_StringAttributeData;

  @Nullable
  private View.OnClickListener clickListener_OnClickListener;

  public JobDetailSubtitleViewModel_() {
    super();
    // Both text holders start out non-null, so getTitle, getSubtitle and bind can resolve them
    // without a null check.
    this.title_StringAttributeData = new StringAttributeData();
    this.subtitle_StringAttributeData = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The model is added and debug-checked first, then rejected if either text was never set. For
    // example, calling only title("x") before addTo throws "A value is required for setSubtitle".
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setSubtitle");
    }
  }

  @Override
  public JobDetailSubtitleView buildView(ViewGroup parent) {
    JobDetailSubtitleView v = new JobDetailSubtitleView(parent.getContext());
    // The view is built in code, so layout params are set here: full parent width and height
    // wrapped to content. MarginLayoutParams lets a parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobDetailSubtitleView view,
      final int position) {
    // Fails if a setter ran between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(JobDetailSubtitleView view) {
    super.bind(view);
    view.setClickListener(clickListener_OnClickListener);
    // Text is resolved against the view's own Context, so resource ids and plurals are formatted
    // for that view's configuration.
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setSubtitle(subtitle_StringAttributeData.toString(view.getContext()));
    view.setActionable(actionable_Boolean);
  }

  @Override
  public void bind(JobDetailSubtitleView view, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so every property is set in
    // full.
    if (!(previousModel instanceof JobDetailSubtitleViewModel_)) {
      bind(view);
      return;
    }
    JobDetailSubtitleViewModel_ that = (JobDetailSubtitleViewModel_) previousModel;
    super.bind(view);
    // Listeners are compared only by null-ness. Replacing one non-null listener with another
    // leaves the view's listener as it was, which matches equals treating such models as equal.
    if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      view.setClickListener(clickListener_OnClickListener);
    }
    // StringAttributeData equality decides whether the title text must be re-resolved and set.
    if (this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    if (this.subtitle_StringAttributeData != null ? !this.subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      view.setSubtitle(subtitle_StringAttributeData.toString(view.getContext()));
    }
    if (actionable_Boolean != that.actionable_Boolean) {
      view.setActionable(actionable_Boolean);
    }
  }

  @Override
  public void handlePostBind(final JobDetailSubtitleView view, final int position) {
    // The bound listener runs before the post-bind check, so a change the listener makes to this
    // model is also caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ onBind(OnModelBoundListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> listener) {
    // onMutation runs before the field changes, so Epoxy can flag the change if the model is
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobDetailSubtitleView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing the click listener on unbind keeps a recycled view from firing this model's
    // listener.
    view.setClickListener(null);
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ onUnbind(OnModelUnboundListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final JobDetailSubtitleView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener is notified before the base class handles the change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final JobDetailSubtitleView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ actionable(boolean actionable) {
    onMutation();
    this.actionable_Boolean = actionable;
    return this;
  }

  public boolean actionable() {
    return actionable_Boolean;
  }

  public CharSequence getTitle(Context c) {
    return title_StringAttributeData.toString(c);
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    // The bit is set even when the argument is null, and the null check below then throws.
    assignedAttributes_epoxyGeneratedModel.set(1);
    // @NonNull is not checked at runtime, so null is rejected explicitly here.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Only the resource id is stored. It becomes text later, when bind or getTitle supplies a
    // Context.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The quantity chooses the plural form when the text is resolved, and formatArgs fill its
    // placeholders. For example, quantity 1 and quantity 5 can select different forms in the same
    // locale.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSubtitle(Context c) {
    return subtitle_StringAttributeData.toString(c);
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ subtitle(@NonNull CharSequence subtitle) {
    onMutation();
    // Same rules as the title setters, using bit 2.
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (subtitle == null) {
      throw new IllegalArgumentException("subtitle cannot be null");
    }
    this.subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ subtitle(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.subtitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ subtitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.subtitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ subtitleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.subtitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ clickListener(OnModelClickListener<JobDetailSubtitleViewModel_, JobDetailSubtitleView> clickListener) {
    onMutation();
    // A null model listener clears the field. Otherwise the listener is wrapped as a
    // View.OnClickListener so it can be handed to the model and view on click.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain View.OnClickListener is stored as it is, with no wrapping.
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ id(long id) {
    // Each id overload passes straight to the base class and returns this, so chains keep this
    // model's type.
    super.id(id);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes from buildView, not a layout resource, so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ show() {
    super.show();
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
    // Returning the full span count makes the item fill a whole row. In a 3-span grid it takes all
    // 3 spans.
    return totalSpanCount;
  }

  @NonNull
  @Override
  public JobDetailSubtitleViewModel_ reset() {
    // Lifecycle listeners, the required-bit set and all props are cleared. New text holders
    // replace the old ones, so earlier text cannot carry over. After reset, addTo demands title
    // and subtitle again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    actionable_Boolean = false;
    this.title_StringAttributeData = new StringAttributeData();
    this.subtitle_StringAttributeData = new StringAttributeData();
    clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobDetailSubtitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobDetailSubtitleViewModel_ that = (JobDetailSubtitleViewModel_) o;
    // Listeners count only by presence, so two models whose bound listeners differ but are both
    // non-null compare equal.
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
    if (actionable_Boolean != that.actionable_Boolean) {
      return false;
    }
    if (this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (this.subtitle_StringAttributeData != null ? !this.subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener contributes 1 or 0 for presence, and the texts contribute
    // their own hash codes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (actionable_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the props only; the lifecycle listeners are left out.
    return "JobDetailSubtitleViewModel_{"
        + "actionable_Boolean=" + actionable_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A fixed constant is used because this model has no layout resource. Every instance reports
    // the same value.
    return 0;
  }
}
