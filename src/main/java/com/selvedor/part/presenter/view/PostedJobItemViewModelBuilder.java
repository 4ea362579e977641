/*
 * Declares the chained setters for an Epoxy model that shows a PostedJobItemView, where each
 * setter stores one attribute and returns the builder for the next call. Text attributes come in
 * four forms: a string resource, a resource with format arguments, a literal CharSequence, or a
 * plural resource picked by a quantity. Boolean setters switch parts of the item on or off, and
 * listener setters accept either a plain View.OnClickListener or an Epoxy model listener. The id,
 * bind, visibility and span setters are the same ones every Epoxy model builder offers.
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

/**
 * Marks the interface as an Epoxy Kotlin DSL scope, so inside a builder block only the innermost
 * builder's setters resolve without qualification.
 */
@EpoxyBuildScope
public interface PostedJobItemViewModelBuilder {


    /**
     * The plain overload gets only the clicked View; the OnModelClickListener overload also gets
     * the model, the bound parent view, the clicked view and the adapter position.
     */
    PostedJobItemViewModelBuilder clickListener(View.OnClickListener clickListener);

    PostedJobItemViewModelBuilder clickListener(OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> clickListener);


    /**
     * Here the int is a string resource id; the overload with formatArgs fills that resource's
     * placeholders, and the CharSequence overload takes text that is already resolved.
     */
    PostedJobItemViewModelBuilder title(int titleRes);

    PostedJobItemViewModelBuilder title(int titleRes, Object... formatArgs);

    PostedJobItemViewModelBuilder title(CharSequence title);

    /**
     * The plural resource is resolved against quantity to pick a form, and formatArgs then fill
     * it, so in English a quantity of 1 picks the singular form and 3 picks the plural form.
     */
    PostedJobItemViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);


    PostedJobItemViewModelBuilder titleColor(int titleColor);


    /**
     * Each id overload reduces its arguments to one long model id, which Epoxy uses to match
     * models between builds; two models in the same list must not end up with the same id.
     */
    PostedJobItemViewModelBuilder id(long id);

    PostedJobItemViewModelBuilder id(long id1, long id2);

    PostedJobItemViewModelBuilder id(CharSequence key);

    PostedJobItemViewModelBuilder id(CharSequence key, long id);

    PostedJobItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Combines any number of numeric ids into a single model id.
     */
    PostedJobItemViewModelBuilder id(Number... otherModelIds);


    PostedJobItemViewModelBuilder secondaryButtonClickListener(View.OnClickListener clickListener);

    PostedJobItemViewModelBuilder secondaryButtonClickListener(OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> clickListener);


    PostedJobItemViewModelBuilder primaryButtonClickListener(View.OnClickListener clickListener);

    PostedJobItemViewModelBuilder primaryButtonClickListener(OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> clickListener);


    /**
     * Runs after the model has set its attributes on a view, with the model, the view and the
     * position.
     */
    PostedJobItemViewModelBuilder onBind(OnModelBoundListener<PostedJobItemViewModel_, PostedJobItemView> onModelBoundListener);


    /**
     * Runs when the view is recycled or the model is removed from it.
     */
    PostedJobItemViewModelBuilder onUnbind(OnModelUnboundListener<PostedJobItemViewModel_, PostedJobItemView> onModelUnboundListener);


    /**
     * Needs an Epoxy visibility tracker attached to the list; it receives discrete states such as
     * visible, invisible, focused or fully visible.
     */
    PostedJobItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostedJobItemViewModel_, PostedJobItemView> onModelVisibilityStateChangedListener);


    /**
     * Also needs the visibility tracker; it receives the visible percentages and visible pixel
     * sizes on both axes.
     */
    PostedJobItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostedJobItemViewModel_, PostedJobItemView> onModelVisibilityChangedListener);

    /**
     * Boolean setters such as this one decide whether a section of the item is shown, separately
     * from the text put into that section.
     */
    PostedJobItemViewModelBuilder showPublishedInfoLayout(boolean showPublishedInfoLayout);


    /**
     * The sticky-top button has its own listener, visibility, enabled flag and title, so all four
     * need setting for it to look and act right.
     */
    PostedJobItemViewModelBuilder stickTopButtonClickListener(View.OnClickListener stickTopButtonClickListener);

    PostedJobItemViewModelBuilder stickTopButtonClickListener(OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> stickTopButtonClickListener);


    PostedJobItemViewModelBuilder tertiaryButtonClickListener(View.OnClickListener tertiaryButtonClickListener);

    PostedJobItemViewModelBuilder tertiaryButtonClickListener(OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> tertiaryButtonClickListener);


    PostedJobItemViewModelBuilder showStatus(boolean showStatus);


    PostedJobItemViewModelBuilder showSecondaryButton(boolean showSecondaryButton);


    PostedJobItemViewModelBuilder showTertiaryButtonButton(boolean showTertiaryButtonButton);


    /**
     * The int overloads of each text attribute take a string resource id, not a literal value.
     */
    PostedJobItemViewModelBuilder secondaryActionTitle(int secondaryActionTitle);

    PostedJobItemViewModelBuilder secondaryActionTitle(int secondaryActionTitle, Object... formatArgs);

    PostedJobItemViewModelBuilder secondaryActionTitle(CharSequence secondaryActionTitle);

    PostedJobItemViewModelBuilder secondaryActionTitleQuantityRes(int pluralRes, int quantity, Object... formatArgs);



    PostedJobItemViewModelBuilder primaryActionTitle(int primaryActionTitle);

    PostedJobItemViewModelBuilder primaryActionTitle(int primaryActionTitle, Object... formatArgs);

    PostedJobItemViewModelBuilder primaryActionTitle(CharSequence primaryActionTitle);

    PostedJobItemViewModelBuilder primaryActionTitleQuantityRes(int pluralRes, int quantity, Object... formatArgs);



    PostedJobItemViewModelBuilder publishedString(int publishedString);

    PostedJobItemViewModelBuilder publishedString(int publishedString, Object... formatArgs);

    PostedJobItemViewModelBuilder publishedString(CharSequence publishedString);

    PostedJobItemViewModelBuilder publishedStringQuantityRes(int pluralRes, int quantity, Object... formatArgs);



    PostedJobItemViewModelBuilder hitsString(int hitsString);

    PostedJobItemViewModelBuilder hitsString(int hitsString, Object... formatArgs);

    PostedJobItemViewModelBuilder hitsString(CharSequence hitsString);

    PostedJobItemViewModelBuilder hitsStringQuantityRes(int pluralRes, int quantity, Object... formatArgs);



    PostedJobItemViewModelBuilder candidateCountString(int candidateCountString);

    PostedJobItemViewModelBuilder candidateCountString(int candidateCountString, Object... formatArgs);

    PostedJobItemViewModelBuilder candidateCountString(CharSequence candidateCountString);

    PostedJobItemViewModelBuilder candidateCountStringQuantityRes(int pluralRes, int quantity, Object... formatArgs);



    PostedJobItemViewModelBuilder secondaryTextColor(int secondaryTextColor);


    PostedJobItemViewModelBuilder stickTopUntilString(int stickTopUntilString);

    PostedJobItemViewModelBuilder stickTopUntilString(int stickTopUntilString, Object... formatArgs);

    PostedJobItemViewModelBuilder stickTopUntilString(CharSequence stickTopUntilString);

    PostedJobItemViewModelBuilder stickTopUntilStringQuantityRes(int pluralRes, int quantity, Object... formatArgs);


    PostedJobItemViewModelBuilder showStickTopButton(boolean showStickTopButton);


    /**
     * This changes only whether the button is enabled, so a shown but disabled button ignores
     * taps.
     */
    PostedJobItemViewModelBuilder stickTopButtonEnable(boolean stickTopButtonEnable);


    PostedJobItemViewModelBuilder stickTopButtonTitle(int stickTopButtonTitle);

    PostedJobItemViewModelBuilder stickTopButtonTitle(int stickTopButtonTitle, Object... formatArgs);

    PostedJobItemViewModelBuilder stickTopButtonTitle(CharSequence stickTopButtonTitle);

    PostedJobItemViewModelBuilder stickTopButtonTitleQuantityRes(int pluralRes, int quantity, Object... formatArgs);



    PostedJobItemViewModelBuilder fulfilHintString(int fulfilHintString);

    PostedJobItemViewModelBuilder fulfilHintString(int fulfilHintString, Object... formatArgs);

    PostedJobItemViewModelBuilder fulfilHintString(CharSequence fulfilHintString);

    PostedJobItemViewModelBuilder fulfilHintStringQuantityRes(int pluralRes, int quantity, Object... formatArgs);



    PostedJobItemViewModelBuilder tertiaryButtonActionTitle(int tertiaryButtonActionTitle);

    PostedJobItemViewModelBuilder tertiaryButtonActionTitle(int tertiaryButtonActionTitle, Object... formatArgs);

    PostedJobItemViewModelBuilder tertiaryButtonActionTitle(CharSequence tertiaryButtonActionTitle);

    PostedJobItemViewModelBuilder tertiaryButtonActionTitleQuantityRes(int pluralRes, int quantity, Object... formatArgs);



    PostedJobItemViewModelBuilder statusString(int statusString);

    PostedJobItemViewModelBuilder statusString(int statusString, Object... formatArgs);

    PostedJobItemViewModelBuilder statusString(CharSequence statusString);

    PostedJobItemViewModelBuilder statusStringQuantityRes(int pluralRes, int quantity, Object... formatArgs);


    /**
     * The fulfil hint, expiry and reject reason sections each pair a show flag with a text setter,
     * and the flag decides whether the text appears.
     */
    PostedJobItemViewModelBuilder showFulfilHintView(boolean showFulfilHintView);


    PostedJobItemViewModelBuilder showExpiredAt(boolean showExpiredAt);


    PostedJobItemViewModelBuilder expiredAtString(int expiredAtString);

    PostedJobItemViewModelBuilder expiredAtString(int expiredAtString, Object... formatArgs);

    PostedJobItemViewModelBuilder expiredAtString(CharSequence expiredAtString);

    PostedJobItemViewModelBuilder expiredAtStringQuantityRes(int pluralRes, int quantity, Object... formatArgs);


    PostedJobItemViewModelBuilder showRejectReason(boolean showRejectReason);


    PostedJobItemViewModelBuilder rejectReasonString(int rejectReasonString);

    PostedJobItemViewModelBuilder rejectReasonString(int rejectReasonString, Object... formatArgs);

    PostedJobItemViewModelBuilder rejectReasonString(CharSequence rejectReasonString);

    PostedJobItemViewModelBuilder rejectReasonStringQuantityRes(int pluralRes, int quantity, Object... formatArgs);



    /**
     * Given the total span count, the position and the item count, the callback returns how many
     * grid columns this item spans.
     */
    PostedJobItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
