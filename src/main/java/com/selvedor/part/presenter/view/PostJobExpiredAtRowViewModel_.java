/*
 * Epoxy list model that holds the settings for one PostJobExpiredAtRowView row: title, hint,
 * content text, field description, required, premium and error flags, four day counts, and two
 * click listeners. Callers set values through chained setters, each of which calls onMutation
 * first. buildView creates the view in code, and bind pushes the stored values into it; the
 * two-argument bind pushes only the values that differ from the previous model. unbind clears the
 * view's click listeners. equals and hashCode cover every value but compare listeners only by
 * whether they are set, so diffing treats a swap between two non-null listeners as no change.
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
import com.selvedor.part.presenter.listener.ExpiredAtTagCallbacks;

public class PostJobExpiredAtRowViewModel_ extends EpoxyModel<PostJobExpiredAtRowView> implements GeneratedModel<PostJobExpiredAtRowView>, PostJobExpiredAtRowViewModelBuilder {
  private OnModelBoundListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> onModelBoundListener;
  private OnModelUnboundListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> onModelVisibilityChangedListener;
  /**
   * Each field's initial value here is the same value reset() restores; a new field needs a
   * matching line there, in bind, equals, hashCode and toString.
   */
  private int title = 0;
  private boolean required = true;
  /**
   * Boxed, so null is a legal value; bind and equals handle null separately instead of unboxing.
   */
  private Integer fieldDesc = PostJobExpiredAtRowView.DEFAULT_FIELD_DESCRIPTION;
  private int hint = 0;
  private String content = null;
  private boolean isPremium = false;
  private boolean error = false;
  private int defaultExpiredAtDays = 0;
  private int custom1ExpiredAtDays = 0;
  private int custom2ExpiredAtDays = 0;
  private int custom3ExpiredAtDays = 0;
  /**
   * Holds either a plain View.OnClickListener or an OnModelClickListener wrapped in
   * WrappedEpoxyModelClickListener; both setters write this one field, so the later call wins.
   */
  private View.OnClickListener clickListener = null;
  private ExpiredAtTagCallbacks expiredAtClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the base class has already registered the model with the
    // controller when this step runs.
    addWithDebugValidation(controller);
  }

  @Override
  public PostJobExpiredAtRowView buildView(ViewGroup parent) {
    // No layout resource is used, which is why layout() and getDefaultLayout() throw.
    PostJobExpiredAtRowView view = new PostJobExpiredAtRowView(parent.getContext());
    // The row fills the parent's width and takes only the height its content needs.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PostJobExpiredAtRowView object,
      int position) {
    // Runs before either bind overload, so a setter called after addTo and before binding is
    // reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PostJobExpiredAtRowView object) {
    super.bind(object);
    object.setRequired(required);
    object.setHint(hint);
    object.setContent(content);
    object.setClickListener(clickListener);
    object.setExpiredAtClickListener(expiredAtClickListener);
    object.setDefaultExpiredAtDays(defaultExpiredAtDays);
    object.setTitle(title);
    object.setFieldDesc(fieldDesc);
    object.setCustom3ExpiredAtDays(custom3ExpiredAtDays);
    object.setCustom2ExpiredAtDays(custom2ExpiredAtDays);
    object.setCustom1ExpiredAtDays(custom1ExpiredAtDays);
    object.setError(error);
    object.setIsPremium(isPremium);
  }

  @Override
  public void bind(PostJobExpiredAtRowView object, EpoxyModel previousModel) {
    // Any previous model of another type, or null, gets a full bind because there is no matching
    // state to diff against.
    if (!(previousModel instanceof PostJobExpiredAtRowViewModel_)) {
      bind(object);
      return;
    }
    PostJobExpiredAtRowViewModel_ that = (PostJobExpiredAtRowViewModel_) previousModel;
    super.bind(object);
    if (required != that.required) {
      object.setRequired(required);
    }
    if (hint != that.hint) {
      object.setHint(hint);
    }
    // Null-safe compare. Example: content "a" and previous null calls setContent("a"); both null
    // skips the call; content null and previous "x" calls setContent(null) to clear the view.
    if ((content != null)) {
      if (!content.equals(that.content)) {
        object.setContent(content);
      }
    } else if (that.content != null) {
      object.setContent(content);
    }
    // Listeners are compared only by whether they are set, the same rule equals uses. Replacing
    // one non-null listener with another skips this call, so the view keeps the listener from the
    // previous bind.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if ((expiredAtClickListener == null) != (that.expiredAtClickListener == null)) {
      object.setExpiredAtClickListener(expiredAtClickListener);
    }
    if (defaultExpiredAtDays != that.defaultExpiredAtDays) {
      object.setDefaultExpiredAtDays(defaultExpiredAtDays);
    }
    if (title != that.title) {
      object.setTitle(title);
    }
    // Same null-safe pattern as content, using Integer.equals so two separately boxed equal
    // numbers count as unchanged.
    if ((fieldDesc != null)) {
      if (!fieldDesc.equals(that.fieldDesc)) {
        object.setFieldDesc(fieldDesc);
      }
    } else if (that.fieldDesc != null) {
      object.setFieldDesc(fieldDesc);
    }
    if (custom3ExpiredAtDays != that.custom3ExpiredAtDays) {
      object.setCustom3ExpiredAtDays(custom3ExpiredAtDays);
    }
    if (custom2ExpiredAtDays != that.custom2ExpiredAtDays) {
      object.setCustom2ExpiredAtDays(custom2ExpiredAtDays);
    }
    if (custom1ExpiredAtDays != that.custom1ExpiredAtDays) {
      object.setCustom1ExpiredAtDays(custom1ExpiredAtDays);
    }
    if (error != that.error) {
      object.setError(error);
    }
    if (isPremium != that.isPremium) {
      object.setIsPremium(isPremium);
    }
  }

  @Override
  public void handlePostBind(PostJobExpiredAtRowView object, int position) {
    // The bound listener is called before the post-bind check, so a setter called inside the
    // listener is also caught by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PostJobExpiredAtRowViewModel_ onBind(
      OnModelBoundListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener) {
    // onMutation comes before the store in every setter, including the listener setters, so the
    // base class sees the call while the field still holds its old value.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PostJobExpiredAtRowView object) {
    // The unbound listener still receives the view with its listeners attached; they are cleared
    // only after it returns.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing both listeners means a recycled view no longer holds references to this model's
    // callbacks.
    object.setClickListener(null);
    object.setExpiredAtClickListener(null);
  }

  @Override
  public PostJobExpiredAtRowViewModel_ onUnbind(
      OnModelUnboundListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostJobExpiredAtRowView object) {
    // The model's own listener runs first, then the base class handling.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostJobExpiredAtRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostJobExpiredAtRowView object) {
    // Passes the same four measurements through unchanged, only reordering so this model and view
    // come first.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PostJobExpiredAtRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ title(int title) {
    onMutation();
    this.title = title;
    return this;
  }

  public int title() {
    return title;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ required(boolean required) {
    onMutation();
    this.required = required;
    return this;
  }

  public boolean required() {
    return required;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ fieldDesc(Integer fieldDesc) {
    onMutation();
    this.fieldDesc = fieldDesc;
    return this;
  }

  public Integer fieldDesc() {
    return fieldDesc;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ hint(int hint) {
    onMutation();
    this.hint = hint;
    return this;
  }

  public int hint() {
    return hint;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return content;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ isPremium(boolean isPremium) {
    onMutation();
    this.isPremium = isPremium;
    return this;
  }

  public boolean isPremium() {
    return isPremium;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ error(boolean error) {
    onMutation();
    this.error = error;
    return this;
  }

  public boolean error() {
    return error;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ defaultExpiredAtDays(int defaultExpiredAtDays) {
    onMutation();
    this.defaultExpiredAtDays = defaultExpiredAtDays;
    return this;
  }

  public int defaultExpiredAtDays() {
    return defaultExpiredAtDays;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ custom1ExpiredAtDays(int custom1ExpiredAtDays) {
    onMutation();
    this.custom1ExpiredAtDays = custom1ExpiredAtDays;
    return this;
  }

  public int custom1ExpiredAtDays() {
    return custom1ExpiredAtDays;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ custom2ExpiredAtDays(int custom2ExpiredAtDays) {
    onMutation();
    this.custom2ExpiredAtDays = custom2ExpiredAtDays;
    return this;
  }

  public int custom2ExpiredAtDays() {
    return custom2ExpiredAtDays;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ custom3ExpiredAtDays(int custom3ExpiredAtDays) {
    onMutation();
    this.custom3ExpiredAtDays = custom3ExpiredAtDays;
    return this;
  }

  public int custom3ExpiredAtDays() {
    return custom3ExpiredAtDays;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ clickListener(
      OnModelClickListener<PostJobExpiredAtRowViewModel_, PostJobExpiredAtRowView> listener) {
    onMutation();
    // A null listener clears the field, so a null argument does not produce a wrapper.
    if (listener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the model-aware callback to the View.OnClickListener the view accepts.
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ expiredAtClickListener(ExpiredAtTagCallbacks expiredAtClickListener) {
    onMutation();
    this.expiredAtClickListener = expiredAtClickListener;
    return this;
  }

  public ExpiredAtTagCallbacks expiredAtClickListener() {
    return expiredAtClickListener;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so any layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostJobExpiredAtRowViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostJobExpiredAtRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostJobExpiredAtRowViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    title = 0;
    required = true;
    fieldDesc = PostJobExpiredAtRowView.DEFAULT_FIELD_DESCRIPTION;
    hint = 0;
    content = null;
    isPremium = false;
    error = false;
    defaultExpiredAtDays = 0;
    custom1ExpiredAtDays = 0;
    custom2ExpiredAtDays = 0;
    custom3ExpiredAtDays = 0;
    clickListener = null;
    expiredAtClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // super.equals runs before any field is compared, so base-class state such as the id is
    // checked first.
    if (!(o instanceof PostJobExpiredAtRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    PostJobExpiredAtRowViewModel_ that = (PostJobExpiredAtRowViewModel_) o;
    // Listener fields compare only by presence, which keeps equals consistent with hashCode's
    // 1-or-0 terms for them.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (title != that.title) {
      return false;
    }
    if (required != that.required) {
      return false;
    }
    // Null-safe: two null values are equal; null against non-null is not.
    if (fieldDesc != null ? !fieldDesc.equals(that.fieldDesc) : that.fieldDesc != null) {
      return false;
    }
    if (hint != that.hint) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (isPremium != that.isPremium) {
      return false;
    }
    if (error != that.error) {
      return false;
    }
    if (defaultExpiredAtDays != that.defaultExpiredAtDays) {
      return false;
    }
    if (custom1ExpiredAtDays != that.custom1ExpiredAtDays) {
      return false;
    }
    if (custom2ExpiredAtDays != that.custom2ExpiredAtDays) {
      return false;
    }
    if (custom3ExpiredAtDays != that.custom3ExpiredAtDays) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((expiredAtClickListener == null) != (that.expiredAtClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier chain that wraps on int overflow. Example: two models that differ
    // only by title 1 against title 2 end up with hashes that differ by 31 raised to the 12th
    // power, wrapped to int, because twelve more terms follow title.
    int result = super.hashCode();
    // Listeners add only 1 or 0, so their identity never changes the hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + title;
    result = 31 * result + (required ? 1 : 0);
    result = 31 * result + (fieldDesc != null ? fieldDesc.hashCode() : 0);
    result = 31 * result + hint;
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (isPremium ? 1 : 0);
    result = 31 * result + (error ? 1 : 0);
    result = 31 * result + defaultExpiredAtDays;
    result = 31 * result + custom1ExpiredAtDays;
    result = 31 * result + custom2ExpiredAtDays;
    result = 31 * result + custom3ExpiredAtDays;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (expiredAtClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four bind and visibility listeners are left out; the base class's own text is appended
    // after the closing brace.
    return "PostJobExpiredAtRowViewModel_{"
        + "title_Int=" + title
        + ", required_Boolean=" + required
        + ", fieldDesc_Integer=" + fieldDesc
        + ", hint_Int=" + hint
        + ", content_String=" + content
        + ", isPremium_Boolean=" + isPremium
        + ", error_Boolean=" + error
        + ", defaultExpiredAtDays_Int=" + defaultExpiredAtDays
        + ", custom1ExpiredAtDays_Int=" + custom1ExpiredAtDays
        + ", custom2ExpiredAtDays_Int=" + custom2ExpiredAtDays
        + ", custom3ExpiredAtDays_Int=" + custom3ExpiredAtDays
        + ", clickListener_OnClickListener=" + clickListener
        + ", expiredAtClickListener_ExpiredAtTagCallbacks=" + expiredAtClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid of 3 spans the row takes all 3 and sits
    // alone on its line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
