/*
 * Declares the chained setter surface for configuring one candidate row model in an Epoxy list,
 * where every call returns the same builder so a row can be set up in a single expression. Most
 * text properties come in four forms: literal text, a string resource, a resource with format
 * arguments, and a plural resource chosen by quantity. Alongside the row-level click listener
 * there are separate CandidateClickListener hooks for the invite, reject and chat buttons. The
 * bind, unbind and visibility listeners are typed on CandidateItemViewModel_ and
 * CandidateItemView, so callbacks get both the model and its view.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.listener.CandidateClickListener;

import java.net.URL;

/**
 * Epoxy's scope marker for its Kotlin model-building DSL, which keeps an outer builder's setters
 * from being called by accident inside a nested builder block.
 */
@EpoxyBuildScope
public interface CandidateItemViewModelBuilder {
  /**
   * Epoxy hashes whatever key is given into the model id, and models with equal ids are treated as
   * the same item when the list is diffed, so the ids must be unique within one build.
   */
  CandidateItemViewModelBuilder id(CharSequence key);

  CandidateItemViewModelBuilder id(CharSequence key, long secondaryKey);

  CandidateItemViewModelBuilder id(long id);

  CandidateItemViewModelBuilder id(long id1, long id2);

  /**
   * The extra keys are folded into the same hash, so a composite key such as a type plus a
   * candidate id needs no string concatenation.
   */
  CandidateItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CandidateItemViewModelBuilder id(Number... ids);

  /**
   * Only matters in a grid layout: the callback gets the total span count, the position and the
   * item count and returns how many spans this row fills.
   */
  CandidateItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CandidateItemViewModelBuilder name(CharSequence name);

  CandidateItemViewModelBuilder name(int nameRes);

  CandidateItemViewModelBuilder name(int nameRes, Object... formatArgs);

  /**
   * The quantity picks the plural form, for example 1 selects the "one" text, while formatArgs
   * fill the placeholders in the chosen text.
   */
  CandidateItemViewModelBuilder nameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  CandidateItemViewModelBuilder statusString(CharSequence statusString);

  CandidateItemViewModelBuilder statusString(int statusStringRes);

  CandidateItemViewModelBuilder statusString(int statusStringRes, Object... formatArgs);

  CandidateItemViewModelBuilder statusStringQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  CandidateItemViewModelBuilder candidateId(String candidateId);

  CandidateItemViewModelBuilder avatarURL(URL avatarURL);

  /**
   * This form receives the model, the view, the clicked view and the adapter position, whereas the
   * View.OnClickListener form below gets only the clicked view.
   */
  CandidateItemViewModelBuilder clickListener(OnModelClickListener<CandidateItemViewModel_, CandidateItemView> clickListener);

  CandidateItemViewModelBuilder clickListener(View.OnClickListener clickListener);

  CandidateItemViewModelBuilder statusBgResId(int statusBgResId);

  /**
   * Each button listener is a CandidateClickListener, so the invite, reject and chat actions are
   * handled apart from the row-level clickListener.
   */
  CandidateItemViewModelBuilder inviteButtonClickListener(CandidateClickListener inviteButtonClickListener);

  /**
   * Paired with inviteButtonTitle; enabling and labelling the button are separate properties that
   * must be set independently.
   */
  CandidateItemViewModelBuilder inviteButtonEnable(boolean inviteButtonEnable);

  CandidateItemViewModelBuilder inviteButtonTitle(CharSequence inviteButtonTitle);

  CandidateItemViewModelBuilder inviteButtonTitle(int stringResId);

  CandidateItemViewModelBuilder inviteButtonTitle(int stringResId, Object... formatArgs);

  CandidateItemViewModelBuilder inviteButtonTitleQuantityRes(int stringResId, int quantity, Object... formatArgs);

  CandidateItemViewModelBuilder rejectButtonClickListener(CandidateClickListener rejectButtonClickListener);

  CandidateItemViewModelBuilder rejectButtonEnable(boolean rejectButtonEnable);

  CandidateItemViewModelBuilder rejectButtonTitle(CharSequence rejectButtonTitle);

  CandidateItemViewModelBuilder rejectButtonTitle(int stringResId);

  CandidateItemViewModelBuilder rejectButtonTitle(int stringResId, Object... formatArgs);

  CandidateItemViewModelBuilder rejectButtonTitleQuantityRes(int stringResId, int quantity, Object... formatArgs);

  /**
   * Takes a resource id rather than text, like statusBgResId, so it names a drawable or string in
   * the app's resources.
   */
  CandidateItemViewModelBuilder genderResId(int genderResId);

  CandidateItemViewModelBuilder attendanceString(CharSequence attendanceString);

  CandidateItemViewModelBuilder attendanceString(int attendanceStringRes);

  CandidateItemViewModelBuilder attendanceString(int attendanceStringRes, Object... formatArgs);

  CandidateItemViewModelBuilder attendanceStringQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  CandidateItemViewModelBuilder appliedAt(CharSequence appliedAt);

  CandidateItemViewModelBuilder appliedAt(int appliedAtRes);

  CandidateItemViewModelBuilder appliedAt(int appliedAtRes, Object... formatArgs);

  CandidateItemViewModelBuilder appliedAtQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  CandidateItemViewModelBuilder chatButtonClickListener(CandidateClickListener chatButtonClickListener);

  CandidateItemViewModelBuilder onBind(OnModelBoundListener<CandidateItemViewModel_, CandidateItemView> listener);

  CandidateItemViewModelBuilder onUnbind(OnModelUnboundListener<CandidateItemViewModel_, CandidateItemView> listener);

  /**
   * Visibility callbacks fire only when an EpoxyVisibilityTracker is attached to the RecyclerView;
   * without one these listeners are never called.
   */
  CandidateItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CandidateItemViewModel_, CandidateItemView> listener);

  CandidateItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CandidateItemViewModel_, CandidateItemView> listener);
}
