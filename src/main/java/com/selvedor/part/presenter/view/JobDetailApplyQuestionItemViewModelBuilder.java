/*
 * Declares the chained setters for a list row showing a question and its answer in a
 * JobDetailApplyQuestionItemView. Every method returns the builder so calls can be strung
 * together, and the listener parameters name the concrete model type so callbacks receive it along
 * with the view. The question and the answer each accept plain text, a string resource, a resource
 * with format arguments, or a plural resource with a quantity, giving the same four forms for
 * both.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model builder interface
 */
@EpoxyBuildScope
public interface JobDetailApplyQuestionItemViewModelBuilder {

  /**
   * The id overloads give the row a stable identity for matching across list updates; combining a
   * key with numbers helps when a single number could repeat.
   */
  JobDetailApplyQuestionItemViewModelBuilder id(long id);

  JobDetailApplyQuestionItemViewModelBuilder id(long id1, long id2);

  JobDetailApplyQuestionItemViewModelBuilder id(CharSequence key);

  JobDetailApplyQuestionItemViewModelBuilder id(CharSequence key, long id);

  JobDetailApplyQuestionItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Accepts any count of numbers, folding several ids into one identity.
   */
  JobDetailApplyQuestionItemViewModelBuilder id(Number... _epoxyIdArray);

  /**
   * The bound and unbound listeners are called when the row's view is attached to or released from
   * this model.
   */
  JobDetailApplyQuestionItemViewModelBuilder onBind(
      OnModelBoundListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> listener);

  JobDetailApplyQuestionItemViewModelBuilder onUnbind(
      OnModelUnboundListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> listener);

  /**
   * The two visibility listeners receive the visibility state or the visible size and percentages
   * of the row's view.
   */
  JobDetailApplyQuestionItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> listener);

  JobDetailApplyQuestionItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<JobDetailApplyQuestionItemViewModel_, JobDetailApplyQuestionItemView> listener);

  /**
   * Takes a string resource id in place of text; it is turned into text against a Context later,
   * not at this call.
   */
  JobDetailApplyQuestionItemViewModelBuilder question(int questionStringRes);

  JobDetailApplyQuestionItemViewModelBuilder question(int questionStringRes,
      Object... questionFormatArgs);

  JobDetailApplyQuestionItemViewModelBuilder question(CharSequence question);

  /**
   * The quantity selects the plural form, for example 1 versus 5 can choose different strings, and
   * the arguments fill that form.
   */
  JobDetailApplyQuestionItemViewModelBuilder questionQuantityRes(int questionStringRes,
          int quantity, Object... questionFormatArgs);

  /**
   * The answer overloads follow the same four forms as the question ones.
   */
  JobDetailApplyQuestionItemViewModelBuilder answer(int answerStringRes);

  JobDetailApplyQuestionItemViewModelBuilder answer(int answerStringRes,
      Object... answerFormatArgs);

  JobDetailApplyQuestionItemViewModelBuilder answer(CharSequence answer);

  JobDetailApplyQuestionItemViewModelBuilder answerQuantityRes(int answerStringRes,
          int quantity, Object... answerFormatArgs);

  /**
   * Lets the caller set how many grid spans the row takes instead of the model's default.
   */
  JobDetailApplyQuestionItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
