/*
 * Holds the values for one single-line text-entry row, creates the row view in code, and pushes
 * those values into the view when Epoxy binds the row. Each setter calls onMutation, stores its
 * value and returns the model for chaining. bind copies every value into the view, or, when given
 * the previous model, only the values that differ. After binding, any bound listener runs, then a
 * state check, then the view's setUpView. equals and hashCode cover every value, and cover
 * listeners only by whether they are set, so Epoxy can tell when a row needs rebinding.
 */
package com.selvedor.part.presenter.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.R;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

/**
 * Generated file. Do not modify! 
 */
public class PostJobSingleLineRowViewModel_ extends EpoxyModel<PostJobSingleLineRowView> implements GeneratedModel<PostJobSingleLineRowView>, PostJobSingleLineRowViewModelBuilder {
  /**
   * The four lifecycle listeners are optional. Each stays null until its setter is called and is
   * invoked only when non-null.
   */
  private OnModelBoundListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private int title_Int;

  /**
   * Boxed so that null is a valid value. Its default comes from the view's
   * DEFAULT_FIELD_DESCRIPTION.
   */
  private Integer fieldDesc_Integer;

  private boolean required_Boolean;

  private int keyboardInputType_Int;

  private int hint_Int;

  private String content_String;

  private boolean error_Boolean;

  private int errorMessage_Int;

  /**
   * Compared only as null or non-null in equals, hashCode and the diffing bind, never by identity.
   */
  private EditTextChangedListener textChangedListener_EditTextChangedListener;

  /**
   * Sets the values a row has when no setter is called. reset writes the same values, so a reset
   * model matches a new one.
   */
  public PostJobSingleLineRowViewModel_() {
    super();
    this.title_Int = 0;
    this.fieldDesc_Integer = PostJobSingleLineRowView.DEFAULT_FIELD_DESCRIPTION;
    // Required starts true, so a row counts as required unless required(false) is called. The
    // keyboard input type starts at 1.
    this.required_Boolean = true;
    this.keyboardInputType_Int = 1;
    this.hint_Int = 0;
    this.content_String = null;
    this.error_Boolean = false;
    // The error message starts as R.string.error_field_is_required, while the error flag starts
    // false.
    this.errorMessage_Int = R.string.error_field_is_required;
    this.textChangedListener_EditTextChangedListener = null;
  }

  /**
   * Adds the model through the base class, then through addWithDebugValidation. The
   * validateStateHasNotChangedSinceAdded checks at bind time compare against the state recorded
   * here.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Creates the view from the parent's context rather than from a layout. The margin-capable
   * params fill the parent's width and wrap the content height.
   */
  @Override
  public PostJobSingleLineRowView buildView(ViewGroup parent) {
    PostJobSingleLineRowView v = new PostJobSingleLineRowView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Before any value is pushed, checks that the model was not changed between being added to the
   * controller and being bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, PostJobSingleLineRowView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind that calls all nine view setters every time. It is used for a fresh view, or when
   * the previous model is of another type.
   */
  @Override
  public void bind(PostJobSingleLineRowView object) {
    super.bind(object);
    object.setKeyboardInputType(keyboardInputType_Int);
    object.setRequired(required_Boolean);
    object.setHint(hint_Int);
    object.setContent(content_String);
    object.setErrorMessage(errorMessage_Int);
    object.setError(error_Boolean);
    object.setTextChangedListener(textChangedListener_EditTextChangedListener);
    object.setTitle(title_Int);
    object.setFieldDesc(fieldDesc_Integer);
  }

  /**
   * Partial bind that falls back to the full bind unless the previous model is the same class. It
   * then calls a view setter only for values that differ. Example: if only content changed from
   * "a" to "b", only setContent runs and the other eight setters are skipped.
   */
  @Override
  public void bind(PostJobSingleLineRowView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PostJobSingleLineRowViewModel_)) {
      bind(object);
      return;
    }
    PostJobSingleLineRowViewModel_ that = (PostJobSingleLineRowViewModel_) previousModel;
    super.bind(object);
    if (keyboardInputType_Int != that.keyboardInputType_Int) {
      object.setKeyboardInputType(keyboardInputType_Int);
    }
    if (required_Boolean != that.required_Boolean) {
      object.setRequired(required_Boolean);
    }
    if (hint_Int != that.hint_Int) {
      object.setHint(hint_Int);
    }
    // Null-safe comparison: null against null counts as equal, and null against any string counts
    // as different.
    if ((content_String != null ? !content_String.equals(that.content_String) : that.content_String != null)) {
      object.setContent(content_String);
    }
    if (errorMessage_Int != that.errorMessage_Int) {
      object.setErrorMessage(errorMessage_Int);
    }
    if (error_Boolean != that.error_Boolean) {
      object.setError(error_Boolean);
    }
    // The listener is reassigned only when one model has a listener and the other has none. Two
    // non-null listeners are treated as matching here.
    if ((textChangedListener_EditTextChangedListener == null) != (that.textChangedListener_EditTextChangedListener == null)) {
      object.setTextChangedListener(textChangedListener_EditTextChangedListener);
    }
    if (title_Int != that.title_Int) {
      object.setTitle(title_Int);
    }
    if ((fieldDesc_Integer != null ? !fieldDesc_Integer.equals(that.fieldDesc_Integer) : that.fieldDesc_Integer != null)) {
      object.setFieldDesc(fieldDesc_Integer);
    }
  }

  /**
   * Runs after bind. The bound listener sees the fully bound view, then a validation catches any
   * change made to the model during the bind call, including one made inside that listener.
   */
  @Override
  public void handlePostBind(PostJobSingleLineRowView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // setUpView runs once every value is in place, on both the full and the partial bind path.
    object.setUpView();
  }

  /**
   * Each setter calls onMutation before storing its value, which lets Epoxy check that a model
   * already added to a controller is not changed. Every setter below follows the same pattern.
   */
  @Override
  public PostJobSingleLineRowViewModel_ onBind(
      OnModelBoundListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs the unbound listener, if one is set, before detaching the text listener from the view.
   */
  @Override
  public void unbind(PostJobSingleLineRowView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the text listener so that a recycled view no longer forwards edits to this model's
    // listener.
    object.setTextChangedListener(null);
  }

  @Override
  public PostJobSingleLineRowViewModel_ onUnbind(
      OnModelUnboundListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener, if any, is told first, and then the base class handles the visibility
   * state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, PostJobSingleLineRowView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostJobSingleLineRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as above: the listener gets the visible percentages and sizes before the base class
   * does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostJobSingleLineRowView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PostJobSingleLineRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostJobSingleLineRowViewModel_, PostJobSingleLineRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PostJobSingleLineRowViewModel_ title(@StringRes int title) {
    onMutation();
    this.title_Int = title;
    return this;
  }

  /**
   * Getters only read the field and skip onMutation.
   */
  @StringRes
  public int title() {
    return title_Int;
  }

  @Override
  public PostJobSingleLineRowViewModel_ fieldDesc(@StringRes Integer fieldDesc) {
    onMutation();
    this.fieldDesc_Integer = fieldDesc;
    return this;
  }

  @StringRes
  public Integer fieldDesc() {
    return fieldDesc_Integer;
  }

  @Override
  public PostJobSingleLineRowViewModel_ required(boolean required) {
    onMutation();
    this.required_Boolean = required;
    return this;
  }

  public boolean required() {
    return required_Boolean;
  }

  @Override
  public PostJobSingleLineRowViewModel_ keyboardInputType(int keyboardInputType) {
    onMutation();
    this.keyboardInputType_Int = keyboardInputType;
    return this;
  }

  public int keyboardInputType() {
    return keyboardInputType_Int;
  }

  @Override
  public PostJobSingleLineRowViewModel_ hint(@StringRes int hint) {
    onMutation();
    this.hint_Int = hint;
    return this;
  }

  @StringRes
  public int hint() {
    return hint_Int;
  }

  @Override
  public PostJobSingleLineRowViewModel_ content(@Nullable String content) {
    onMutation();
    this.content_String = content;
    return this;
  }

  @Nullable
  public String content() {
    return content_String;
  }

  @Override
  public PostJobSingleLineRowViewModel_ error(boolean error) {
    onMutation();
    this.error_Boolean = error;
    return this;
  }

  public boolean error() {
    return error_Boolean;
  }

  @Override
  public PostJobSingleLineRowViewModel_ errorMessage(@StringRes int errorMessage) {
    onMutation();
    this.errorMessage_Int = errorMessage;
    return this;
  }

  @StringRes
  public int errorMessage() {
    return errorMessage_Int;
  }

  @Override
  public PostJobSingleLineRowViewModel_ textChangedListener(
      @Nullable EditTextChangedListener textChangedListener) {
    onMutation();
    this.textChangedListener_EditTextChangedListener = textChangedListener;
    return this;
  }

  @Nullable
  public EditTextChangedListener textChangedListener() {
    return textChangedListener_EditTextChangedListener;
  }

  /**
   * Each id overload delegates to the base class and returns this typed as the model, so a chain
   * keeps the row's own setters in reach.
   */
  @Override
  public PostJobSingleLineRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostJobSingleLineRowViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostJobSingleLineRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostJobSingleLineRowViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostJobSingleLineRowViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public PostJobSingleLineRowViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  /**
   * The view is built in code by buildView, so assigning a layout resource always throws.
   */
  @Override
  public PostJobSingleLineRowViewModel_ layout(
      @LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostJobSingleLineRowViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide only narrow the return type of the base methods to this model.
   */
  @Override
  public PostJobSingleLineRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostJobSingleLineRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostJobSingleLineRowViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout, since no layout resource backs this view.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears the four lifecycle listeners and puts every value back to its constructor default.
   */
  @Override
  public PostJobSingleLineRowViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title_Int = 0;
    this.fieldDesc_Integer = PostJobSingleLineRowView.DEFAULT_FIELD_DESCRIPTION;
    this.required_Boolean = true;
    this.keyboardInputType_Int = 1;
    this.hint_Int = 0;
    this.content_String = null;
    this.error_Boolean = false;
    this.errorMessage_Int = R.string.error_field_is_required;
    this.textChangedListener_EditTextChangedListener = null;
    // The base reset runs after the fields are cleared, and the model is returned for chaining.
    super.reset();
    return this;
  }

  /**
   * The row always takes the whole width. With a span count of 3 the row gets 3, whatever its
   * position or the item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Models are equal only when the base fields match and every stored value matches. Listeners
   * match when both are set or both are null, whatever objects they are.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PostJobSingleLineRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    PostJobSingleLineRowViewModel_ that = (PostJobSingleLineRowViewModel_) o;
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
    if (title_Int != that.title_Int) {
      return false;
    }
    if ((fieldDesc_Integer != null ? !fieldDesc_Integer.equals(that.fieldDesc_Integer) : that.fieldDesc_Integer != null)) {
      return false;
    }
    if (required_Boolean != that.required_Boolean) {
      return false;
    }
    if (keyboardInputType_Int != that.keyboardInputType_Int) {
      return false;
    }
    if (hint_Int != that.hint_Int) {
      return false;
    }
    if ((content_String != null ? !content_String.equals(that.content_String) : that.content_String != null)) {
      return false;
    }
    if (error_Boolean != that.error_Boolean) {
      return false;
    }
    if (errorMessage_Int != that.errorMessage_Int) {
      return false;
    }
    if ((textChangedListener_EditTextChangedListener == null) != (that.textChangedListener_EditTextChangedListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the base hash with each value, in the same order that equals checks them, using 31 as
   * the multiplier. Listeners and booleans add 1 or 0, and nullable objects add 0 when null.
   * Example: with a running result of 7 and a title of 5, the next result is 31 * 7 + 5 = 222.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + title_Int;
    result = 31 * result + (fieldDesc_Integer != null ? fieldDesc_Integer.hashCode() : 0);
    result = 31 * result + (required_Boolean ? 1 : 0);
    result = 31 * result + keyboardInputType_Int;
    result = 31 * result + hint_Int;
    result = 31 * result + (content_String != null ? content_String.hashCode() : 0);
    result = 31 * result + (error_Boolean ? 1 : 0);
    result = 31 * result + errorMessage_Int;
    result = 31 * result + (textChangedListener_EditTextChangedListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists every value except the four lifecycle listeners, then appends the base class's text.
   */
  @Override
  public String toString() {
    return "PostJobSingleLineRowViewModel_{" +
        "title_Int=" + title_Int +
        ", fieldDesc_Integer=" + fieldDesc_Integer +
        ", required_Boolean=" + required_Boolean +
        ", keyboardInputType_Int=" + keyboardInputType_Int +
        ", hint_Int=" + hint_Int +
        ", content_String=" + content_String +
        ", error_Boolean=" + error_Boolean +
        ", errorMessage_Int=" + errorMessage_Int +
        ", textChangedListener_EditTextChangedListener=" + textChangedListener_EditTextChangedListener +
        "}" + super.toString();
  }
}
