/*
 * Describes one question-and-answer row for an Epoxy list and builds its
 * JobDetailApplyQuestionItemView in code. The question and answer are each held as
 * StringAttributeData, which can be plain text, a string resource, a formatted string resource or
 * a plural resource. The chained setters record in a BitSet which of the two attributes were
 * given, and addTo rejects the model unless both were set. Setters call onMutation and the bind
 * hooks call validateStateHasNotChangedSinceAdded, so the model must be fully configured before it
 * is added to a controller and left unchanged afterwards. Optional listeners are forwarded from
 * the bind, unbind and visibility callbacks.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class JobDetailApplyQuestionItemViewModel_ extends EpoxyModel<JobDetailApplyQuestionItemView> implements GeneratedModel<JobDetailApplyQuestionItemView>, JobDetailApplyQuestionItemViewModelBuilder {
  // Only whether this listener is null takes part in equals and hashCode; the instance itself does
  // not.
  private OnModelBoundListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Bit 0 marks that some question setter ran and bit 1 that some answer setter ran; reset clears
  // both bits.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  // Each text attribute keeps whichever form the last setter gave it and becomes text only when a
  // Context is supplied, at bind time or through the getter.
  private StringAttributeData question_StringAttributeData = new StringAttributeData();

  private StringAttributeData answer_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setAnswer");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setQuestion");
    }
  }

  @Override
  public JobDetailApplyQuestionItemView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content, so each row spans the list
    // horizontally.
    JobDetailApplyQuestionItemView v = new JobDetailApplyQuestionItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobDetailApplyQuestionItemView viewToBind,
      final int position) {
    // Throws if any attribute changed after addTo recorded the model's state, which catches edits
    // made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(JobDetailApplyQuestionItemView view) {
    super.bind(view);
    view.setAnswer(answer_StringAttributeData.toString(view.getContext()));
    view.setQuestion(question_StringAttributeData.toString(view.getContext()));
  }

  @Override
  public void bind(JobDetailApplyQuestionItemView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof JobDetailApplyQuestionItemViewModel_)) {
      bind(view);
      return;
    }
    JobDetailApplyQuestionItemViewModel_ that = (JobDetailApplyQuestionItemViewModel_) previousModel;
    super.bind(view);
    // Only attributes that differ from the previous model are pushed to the view. For example, if
    // only the answer changed, setQuestion is not called and the question text is left alone.
    if ((answer_StringAttributeData != null ? !answer_StringAttributeData.equals(that.answer_StringAttributeData) : that.answer_StringAttributeData != null)) {
      view.setAnswer(answer_StringAttributeData.toString(view.getContext()));
    }
    if ((question_StringAttributeData != null ? !question_StringAttributeData.equals(that.question_StringAttributeData) : that.question_StringAttributeData != null)) {
      view.setQuestion(question_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public void handlePostBind(JobDetailApplyQuestionItemView object, int position) {
    // The bound listener runs after bind, and the check that follows fails if the listener or bind
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ onBind(
      OnModelBoundListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> listener) {
    // onMutation lets the base class reject changes to a model that is already in a controller;
    // each setter in this class calls it before changing any state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(JobDetailApplyQuestionItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ onUnbind(
      OnModelUnboundListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, JobDetailApplyQuestionItemView view) {
    // The listener runs before the base implementation handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, JobDetailApplyQuestionItemView view) {
    // The listener gets both the visible percentages and the visible pixel sizes before the base
    // class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Resolves the stored question with the given Context, which must be able to see any resource id
  // that was stored.
  public CharSequence getQuestion(Context context) {
    return question_StringAttributeData.toString(context);
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ question(CharSequence question) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (question == null) {
      throw new IllegalArgumentException("question cannot be null");
    }
    this.question_StringAttributeData.setValue(question);
    return this;
  }

  @Override
  public  JobDetailApplyQuestionItemViewModel_ question(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.question_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public  JobDetailApplyQuestionItemViewModel_ question(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The format arguments are kept with the id and applied when the string is resolved.
    this.question_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public  JobDetailApplyQuestionItemViewModel_ questionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // quantity selects the plural variant and formatArgs fill in its placeholders.
    this.question_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  // Resolves the answer the same way getQuestion resolves the question.
  public CharSequence getAnswer(Context context) {
    return answer_StringAttributeData.toString(context);
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ answer(CharSequence answer) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (answer == null) {
      throw new IllegalArgumentException("answer cannot be null");
    }
    this.answer_StringAttributeData.setValue(answer);
    return this;
  }

  @Override
  public  JobDetailApplyQuestionItemViewModel_ answer(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.answer_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public  JobDetailApplyQuestionItemViewModel_ answer(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.answer_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public  JobDetailApplyQuestionItemViewModel_ answerQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.answer_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  // The id overloads delegate to the base class and narrow the return type so that calls can stay
  // chained.
  public JobDetailApplyQuestionItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public JobDetailApplyQuestionItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public JobDetailApplyQuestionItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public JobDetailApplyQuestionItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public JobDetailApplyQuestionItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public JobDetailApplyQuestionItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ layout(@LayoutRes int res) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Also throws, because no layout resource backs this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public JobDetailApplyQuestionItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    question_StringAttributeData = new StringAttributeData();
    answer_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof JobDetailApplyQuestionItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    JobDetailApplyQuestionItemViewModel_ that = (JobDetailApplyQuestionItemViewModel_) o;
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
    if (question_StringAttributeData != null ? !question_StringAttributeData.equals(that.question_StringAttributeData) : that.question_StringAttributeData != null) {
      return false;
    }
    if (answer_StringAttributeData != null ? !answer_StringAttributeData.equals(that.answer_StringAttributeData) : that.answer_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener contributes 1 or 0 so that the hash agrees with equals, which checks listeners
    // only for null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (question_StringAttributeData != null ? question_StringAttributeData.hashCode() : 0);
    result = 31 * result + (answer_StringAttributeData != null ? answer_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the text attributes and leaves out the listeners.
    return "JobDetailApplyQuestionItemViewModel_{"
        + "question_StringAttributeData=" + question_StringAttributeData
        + ", answer_StringAttributeData=" + answer_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
