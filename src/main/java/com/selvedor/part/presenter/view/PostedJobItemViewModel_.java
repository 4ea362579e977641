/*
 * Describes one posted-job row for an Epoxy RecyclerView list. A controller fills the model
 * through chained setters and adds it. Epoxy then builds a PostedJobItemView in code, binds the
 * stored values onto it, and unbinds it when the row is recycled. Twenty-nine attributes (eleven
 * flags and colors, thirteen text values and five click handlers) live in fields that bind,
 * equals, hashCode, toString and reset all walk together, so a new attribute has to be added to
 * each of them. Each attribute and listener setter calls onMutation before writing, and addTo
 * throws unless title and primaryActionTitle were set.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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

/**
 * Generated file. Do not modify! 
 */
public class PostedJobItemViewModel_ extends EpoxyModel<PostedJobItemView> implements GeneratedModel<PostedJobItemView>, PostedJobItemViewModelBuilder {
  /**
   * Optional callback invoked from handlePostBind once the view holds this model's values; equals
   * and hashCode look only at whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<PostedJobItemViewModel_, PostedJobItemView> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback invoked from unbind after the base unbind and before the click handlers are
   * removed from the view.
   */
  private OnModelUnboundListener<PostedJobItemViewModel_, PostedJobItemView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback for visibility state changes, invoked from onVisibilityStateChanged ahead of
   * the base handling.
   */
  private OnModelVisibilityStateChangedListener<PostedJobItemViewModel_, PostedJobItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback for visible-size changes, receiving the percentages and pixel sizes passed
   * to onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<PostedJobItemViewModel_, PostedJobItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute in declaration order: the eleven flags and colors take bits 0 to 10,
   * title takes 11, and counting on through the text fields gives primaryActionTitle 17. That
   * makes 11 + 13 + 5 = 29 bits. Only bits 11 and 17 are ever read, in addTo, and reset clears
   * them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(29);

  /**
   * Packed ARGB value handed to setTitleColor unchanged; the default 0 stays in effect until
   * titleColor is called.
   */
  @ColorInt
  private int titleColor_Int = 0;
  /**
   * Visibility flags all default to false, and each is passed to the matching view setter in bind.
   */
  private boolean showExpiredAt_Boolean = false;
  private boolean showRejectReason_Boolean = false;
  private boolean showStatus_Boolean = false;
  private boolean showStickTopButton_Boolean = false;
  private boolean stickTopButtonEnable_Boolean = false;
  private int secondaryTextColor_Int = 0;
  private boolean showSecondaryButton_Boolean = false;
  private boolean showFulfilHintView_Boolean = false;
  private boolean showTertiaryButtonButton_Boolean = false;
  private boolean showPublishedInfoLayout_Boolean = false;
  /**
   * title and primaryActionTitle use the no-argument constructor and are the two required texts.
   * The other eleven text fields are built with a null default, because they are optional and bind
   * sends them whether or not a setter was called.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData expiredAtString_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData publishedString_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData rejectReasonString_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData candidateCountString_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData statusString_StringAttributeData = new StringAttributeData(null);
  /**
   * Second required text, tracked by bit 17; addTo throws if none of its four setters ran.
   */
  private StringAttributeData primaryActionTitle_StringAttributeData = new StringAttributeData();
  private StringAttributeData secondaryActionTitle_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData tertiaryButtonActionTitle_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData stickTopUntilString_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData hitsString_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData stickTopButtonTitle_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData fulfilHintString_StringAttributeData = new StringAttributeData(null);
  /**
   * Click handlers default to null. bind, equals and hashCode compare them only by whether each is
   * set, and unbind clears all five from the view.
   */
  private OnClickListener clickListener_OnClickListener = null;
  private OnClickListener primaryButtonClickListener_OnClickListener = null;
  private OnClickListener secondaryButtonClickListener_OnClickListener = null;
  private OnClickListener tertiaryButtonClickListener_OnClickListener = null;
  private OnClickListener stickTopButtonClickListener_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first, so the required-value checks
    // below fail from inside addTo itself.
    super.addTo(controller);
    // Turns on the debug checks that onMutation and validateStateHasNotChangedSinceAdded rely on
    // to notice changes made after the model was added.
    addWithDebugValidation(controller);
    // Bit 11 is set by any of the four title setters and cleared only by reset. For example, a
    // model given only primaryActionTitle fails here with the setTitle message.
    if (!assignedAttributes_epoxyGeneratedModel.get(11)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    // Bit 17 works the same way for the four primaryActionTitle setters; title is checked first,
    // so a model missing both reports only the title error.
    if (!assignedAttributes_epoxyGeneratedModel.get(17)) {
      throw new IllegalStateException("A value is required for setPrimaryActionTitle");
    }
  }

  @Override
  public PostedJobItemView buildView(ViewGroup parent) {
    // The view is constructed in code from the parent's context, with no inflation; this is why
    // layout and getDefaultLayout throw.
    PostedJobItemView v = new PostedJobItemView(parent.getContext());
    // Full width of the parent and height wrapped to content, set as margin layout params so the
    // view can carry margins in its container.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final PostedJobItemView view, int position) {
    // Runs before either bind overload. If a setter changed the model after addTo, the recorded
    // state no longer matches and this message is raised for the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PostedJobItemView view) {
    // The base bind runs first, then every one of the 29 attributes is pushed, whatever its
    // previous value on the view.
    super.bind(view);
    // Texts are resolved here with the view's own context, so a string or plural resource id
    // stored by a setter becomes text only at bind time.
    view.setStickTopUntilString(stickTopUntilString_StringAttributeData.toString(view.getContext()));
    view.setStickTopButtonTitle(stickTopButtonTitle_StringAttributeData.toString(view.getContext()));
    view.setHitsString(hitsString_StringAttributeData.toString(view.getContext()));
    view.setTitleColor(titleColor_Int);
    view.setSecondaryButtonClickListener(secondaryButtonClickListener_OnClickListener);
    view.setShowRejectReason(showRejectReason_Boolean);
    view.setStickTopButtonClickListener(stickTopButtonClickListener_OnClickListener);
    view.setExpiredAtString(expiredAtString_StringAttributeData.toString(view.getContext()));
    view.setShowSecondaryButton(showSecondaryButton_Boolean);
    view.setShowStatus(showStatus_Boolean);
    view.setPublishedString(publishedString_StringAttributeData.toString(view.getContext()));
    view.setShowExpiredAt(showExpiredAt_Boolean);
    view.setShowFulfilHintView(showFulfilHintView_Boolean);
    view.setTertiaryButtonClickListener(tertiaryButtonClickListener_OnClickListener);
    view.setCandidateCountString(candidateCountString_StringAttributeData.toString(view.getContext()));
    view.setSecondaryTextColor(secondaryTextColor_Int);
    view.setClickListener(clickListener_OnClickListener);
    view.setPrimaryButtonClickListener(primaryButtonClickListener_OnClickListener);
    view.setTertiaryButtonActionTitle(tertiaryButtonActionTitle_StringAttributeData.toString(view.getContext()));
    view.setFulfilHintString(fulfilHintString_StringAttributeData.toString(view.getContext()));
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setPrimaryActionTitle(primaryActionTitle_StringAttributeData.toString(view.getContext()));
    view.setRejectReasonString(rejectReasonString_StringAttributeData.toString(view.getContext()));
    view.setShowTertiaryButtonButton(showTertiaryButtonButton_Boolean);
    view.setStatusString(statusString_StringAttributeData.toString(view.getContext()));
    view.setShowPublishedInfoLayout(showPublishedInfoLayout_Boolean);
    view.setSecondaryActionTitle(secondaryActionTitle_StringAttributeData.toString(view.getContext()));
    view.setShowStickTopButton(showStickTopButton_Boolean);
    view.setStickTopButtonEnable(stickTopButtonEnable_Boolean);
  }

  /**
   * Partial rebind: each attribute is compared with the model bound before and its setter runs
   * only if the value differs. For example, if only showStatus went from false to true,
   * setShowStatus(true) is the single view call after super.bind.
   */
  @Override
  public void bind(final PostedJobItemView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind is
    // used.
    if (!(previousModel instanceof PostedJobItemViewModel_)) {
      bind(view);
      return;
    }
    PostedJobItemViewModel_ that = (PostedJobItemViewModel_) previousModel;
    super.bind(view);
    // Texts are compared as stored StringAttributeData values, before resolution, so the same
    // resource id with the same arguments counts as unchanged and is not resolved again.
    if ((stickTopUntilString_StringAttributeData != null ? !stickTopUntilString_StringAttributeData.equals(that.stickTopUntilString_StringAttributeData) : that.stickTopUntilString_StringAttributeData != null)) {
      view.setStickTopUntilString(stickTopUntilString_StringAttributeData.toString(view.getContext()));
    }
    if ((stickTopButtonTitle_StringAttributeData != null ? !stickTopButtonTitle_StringAttributeData.equals(that.stickTopButtonTitle_StringAttributeData) : that.stickTopButtonTitle_StringAttributeData != null)) {
      view.setStickTopButtonTitle(stickTopButtonTitle_StringAttributeData.toString(view.getContext()));
    }
    if ((hitsString_StringAttributeData != null ? !hitsString_StringAttributeData.equals(that.hitsString_StringAttributeData) : that.hitsString_StringAttributeData != null)) {
      view.setHitsString(hitsString_StringAttributeData.toString(view.getContext()));
    }
    // Colors are compared as plain ints, so any change in alpha or channel triggers setTitleColor.
    if (titleColor_Int != that.titleColor_Int) {
      view.setTitleColor(titleColor_Int);
    }
    // Only nullness is compared. Replacing one non-null handler with a different non-null one
    // skips this setter, and the view keeps the handler from the earlier bind.
    if ((secondaryButtonClickListener_OnClickListener == null) != (that.secondaryButtonClickListener_OnClickListener == null)) {
      view.setSecondaryButtonClickListener(secondaryButtonClickListener_OnClickListener);
    }
    if (showRejectReason_Boolean != that.showRejectReason_Boolean) {
      view.setShowRejectReason(showRejectReason_Boolean);
    }
    if ((stickTopButtonClickListener_OnClickListener == null) != (that.stickTopButtonClickListener_OnClickListener == null)) {
      view.setStickTopButtonClickListener(stickTopButtonClickListener_OnClickListener);
    }
    if ((expiredAtString_StringAttributeData != null ? !expiredAtString_StringAttributeData.equals(that.expiredAtString_StringAttributeData) : that.expiredAtString_StringAttributeData != null)) {
      view.setExpiredAtString(expiredAtString_StringAttributeData.toString(view.getContext()));
    }
    if (showSecondaryButton_Boolean != that.showSecondaryButton_Boolean) {
      view.setShowSecondaryButton(showSecondaryButton_Boolean);
    }
    if (showStatus_Boolean != that.showStatus_Boolean) {
      view.setShowStatus(showStatus_Boolean);
    }
    if ((publishedString_StringAttributeData != null ? !publishedString_StringAttributeData.equals(that.publishedString_StringAttributeData) : that.publishedString_StringAttributeData != null)) {
      view.setPublishedString(publishedString_StringAttributeData.toString(view.getContext()));
    }
    if (showExpiredAt_Boolean != that.showExpiredAt_Boolean) {
      view.setShowExpiredAt(showExpiredAt_Boolean);
    }
    if (showFulfilHintView_Boolean != that.showFulfilHintView_Boolean) {
      view.setShowFulfilHintView(showFulfilHintView_Boolean);
    }
    if ((tertiaryButtonClickListener_OnClickListener == null) != (that.tertiaryButtonClickListener_OnClickListener == null)) {
      view.setTertiaryButtonClickListener(tertiaryButtonClickListener_OnClickListener);
    }
    if ((candidateCountString_StringAttributeData != null ? !candidateCountString_StringAttributeData.equals(that.candidateCountString_StringAttributeData) : that.candidateCountString_StringAttributeData != null)) {
      view.setCandidateCountString(candidateCountString_StringAttributeData.toString(view.getContext()));
    }
    if (secondaryTextColor_Int != that.secondaryTextColor_Int) {
      view.setSecondaryTextColor(secondaryTextColor_Int);
    }
    // Same nullness-only rule for the row click handler: going from set to unset calls the setter
    // with null, but swapping one set handler for another does not.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      view.setClickListener(clickListener_OnClickListener);
    }
    if ((primaryButtonClickListener_OnClickListener == null) != (that.primaryButtonClickListener_OnClickListener == null)) {
      view.setPrimaryButtonClickListener(primaryButtonClickListener_OnClickListener);
    }
    if ((tertiaryButtonActionTitle_StringAttributeData != null ? !tertiaryButtonActionTitle_StringAttributeData.equals(that.tertiaryButtonActionTitle_StringAttributeData) : that.tertiaryButtonActionTitle_StringAttributeData != null)) {
      view.setTertiaryButtonActionTitle(tertiaryButtonActionTitle_StringAttributeData.toString(view.getContext()));
    }
    if ((fulfilHintString_StringAttributeData != null ? !fulfilHintString_StringAttributeData.equals(that.fulfilHintString_StringAttributeData) : that.fulfilHintString_StringAttributeData != null)) {
      view.setFulfilHintString(fulfilHintString_StringAttributeData.toString(view.getContext()));
    }
    // The required title is diffed like the optional texts; its non-null value was guaranteed at
    // addTo.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    if ((primaryActionTitle_StringAttributeData != null ? !primaryActionTitle_StringAttributeData.equals(that.primaryActionTitle_StringAttributeData) : that.primaryActionTitle_StringAttributeData != null)) {
      view.setPrimaryActionTitle(primaryActionTitle_StringAttributeData.toString(view.getContext()));
    }
    if ((rejectReasonString_StringAttributeData != null ? !rejectReasonString_StringAttributeData.equals(that.rejectReasonString_StringAttributeData) : that.rejectReasonString_StringAttributeData != null)) {
      view.setRejectReasonString(rejectReasonString_StringAttributeData.toString(view.getContext()));
    }
    if (showTertiaryButtonButton_Boolean != that.showTertiaryButtonButton_Boolean) {
      view.setShowTertiaryButtonButton(showTertiaryButtonButton_Boolean);
    }
    if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
      view.setStatusString(statusString_StringAttributeData.toString(view.getContext()));
    }
    if (showPublishedInfoLayout_Boolean != that.showPublishedInfoLayout_Boolean) {
      view.setShowPublishedInfoLayout(showPublishedInfoLayout_Boolean);
    }
    if ((secondaryActionTitle_StringAttributeData != null ? !secondaryActionTitle_StringAttributeData.equals(that.secondaryActionTitle_StringAttributeData) : that.secondaryActionTitle_StringAttributeData != null)) {
      view.setSecondaryActionTitle(secondaryActionTitle_StringAttributeData.toString(view.getContext()));
    }
    if (showStickTopButton_Boolean != that.showStickTopButton_Boolean) {
      view.setShowStickTopButton(showStickTopButton_Boolean);
    }
    // The last check mirrors the last line of the full bind, so both overloads cover the same 29
    // attributes.
    if (stickTopButtonEnable_Boolean != that.stickTopButtonEnable_Boolean) {
      view.setStickTopButtonEnable(stickTopButtonEnable_Boolean);
    }
  }

  /**
   * Runs after either bind overload.
   */
  @Override
  public void handlePostBind(final PostedJobItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the state check, so a listener that changes this model during
      // binding is caught as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener counts as a mutation, and because equals checks whether it is set, it can
   * make this model differ from its previous instance.
   */
  public PostedJobItemViewModel_ onBind(OnModelBoundListener<PostedJobItemViewModel_, PostedJobItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PostedJobItemView view) {
    // The base unbind and the optional callback run while the view still has the model's click
    // handlers attached.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // All five handlers are set to null so a recycled view neither holds nor calls this model's
    // handlers.
    view.setClickListener(null);
    view.setPrimaryButtonClickListener(null);
    view.setSecondaryButtonClickListener(null);
    view.setTertiaryButtonClickListener(null);
    view.setStickTopButtonClickListener(null);
  }

  /**
   * Stored for use in unbind; null removes the callback.
   */
  public PostedJobItemViewModel_ onUnbind(OnModelUnboundListener<PostedJobItemViewModel_, PostedJobItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostedJobItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Registering counts as a mutation, like any other setter.
   */
  public PostedJobItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostedJobItemViewModel_, PostedJobItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PostedJobItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Null removes the callback; only whether one is set affects equals and hashCode.
   */
  public PostedJobItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PostedJobItemViewModel_, PostedJobItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * onMutation runs before the write, so a change to a model already added to a controller can be
   * detected. The color is stored unconverted.
   */
  public PostedJobItemViewModel_ titleColor(@ColorInt int titleColor) {
    onMutation();
    this.titleColor_Int = titleColor;
    return this;
  }

  /**
   * Returns the stored title color, 0 if never set.
   */
  @ColorInt
  public int titleColor() {
    return titleColor_Int;
  }

  /**
   * Stored only; the view receives the flag during bind.
   */
  public PostedJobItemViewModel_ showExpiredAt(boolean showExpiredAt) {
    onMutation();
    this.showExpiredAt_Boolean = showExpiredAt;
    return this;
  }

  public boolean showExpiredAt() {
    return showExpiredAt_Boolean;
  }

  /**
   * Flag passed to setShowRejectReason at bind; the reject reason text is set separately through
   * rejectReasonString.
   */
  public PostedJobItemViewModel_ showRejectReason(boolean showRejectReason) {
    onMutation();
    this.showRejectReason_Boolean = showRejectReason;
    return this;
  }

  public boolean showRejectReason() {
    return showRejectReason_Boolean;
  }

  /**
   * Flag passed to setShowStatus; the status text comes from statusString.
   */
  public PostedJobItemViewModel_ showStatus(boolean showStatus) {
    onMutation();
    this.showStatus_Boolean = showStatus;
    return this;
  }

  public boolean showStatus() {
    return showStatus_Boolean;
  }

  /**
   * Flag for the stick-top button; whether the button is enabled is kept in a separate flag.
   */
  public PostedJobItemViewModel_ showStickTopButton(boolean showStickTopButton) {
    onMutation();
    this.showStickTopButton_Boolean = showStickTopButton;
    return this;
  }

  public boolean showStickTopButton() {
    return showStickTopButton_Boolean;
  }

  /**
   * Enabled state of the stick-top button, independent of showStickTopButton; both default to
   * false.
   */
  public PostedJobItemViewModel_ stickTopButtonEnable(boolean stickTopButtonEnable) {
    onMutation();
    this.stickTopButtonEnable_Boolean = stickTopButtonEnable;
    return this;
  }

  public boolean stickTopButtonEnable() {
    return stickTopButtonEnable_Boolean;
  }

  /**
   * The value must be a packed color, not a color resource id, since it reaches
   * setSecondaryTextColor unchanged.
   */
  public PostedJobItemViewModel_ secondaryTextColor(@ColorInt int secondaryTextColor) {
    onMutation();
    this.secondaryTextColor_Int = secondaryTextColor;
    return this;
  }

  @ColorInt
  public int secondaryTextColor() {
    return secondaryTextColor_Int;
  }

  /**
   * Visibility of the secondary button; its title and handler are set through their own setters.
   */
  public PostedJobItemViewModel_ showSecondaryButton(boolean showSecondaryButton) {
    onMutation();
    this.showSecondaryButton_Boolean = showSecondaryButton;
    return this;
  }

  public boolean showSecondaryButton() {
    return showSecondaryButton_Boolean;
  }

  /**
   * Flag paired with the text from fulfilHintString.
   */
  public PostedJobItemViewModel_ showFulfilHintView(boolean showFulfilHintView) {
    onMutation();
    this.showFulfilHintView_Boolean = showFulfilHintView;
    return this;
  }

  public boolean showFulfilHintView() {
    return showFulfilHintView_Boolean;
  }

  /**
   * Flag for the tertiary button, matched by setShowTertiaryButtonButton on the view.
   */
  public PostedJobItemViewModel_ showTertiaryButtonButton(boolean showTertiaryButtonButton) {
    onMutation();
    this.showTertiaryButtonButton_Boolean = showTertiaryButtonButton;
    return this;
  }

  public boolean showTertiaryButtonButton() {
    return showTertiaryButtonButton_Boolean;
  }

  /**
   * Flag for the published-info area, passed to setShowPublishedInfoLayout at bind.
   */
  public PostedJobItemViewModel_ showPublishedInfoLayout(boolean showPublishedInfoLayout) {
    onMutation();
    this.showPublishedInfoLayout_Boolean = showPublishedInfoLayout;
    return this;
  }

  public boolean showPublishedInfoLayout() {
    return showPublishedInfoLayout_Boolean;
  }

  /**
   * Resolves the stored title with the given context, so a title stored as a resource id yields
   * text from that context's resources.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * The bit is set before the null check. A null argument throws IllegalArgumentException but
   * leaves bit 11 set and the earlier title in place.
   */
  public PostedJobItemViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Stores only the resource id; it is resolved when bind or getTitle supplies a context.
   */
  @Override
  public PostedJobItemViewModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept with the id and applied when the text is resolved.
   */
  @Override
  public PostedJobItemViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity selects the plural form at resolution time, so quantity 1 and quantity 5 may pick
   * different entries of pluralRes; the format arguments fill its placeholders.
   */
  @Override
  public PostedJobItemViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves with the caller's context; returns the null default if no value was set.
   */
  public CharSequence getExpiredAtString(Context context) {
    return expiredAtString_StringAttributeData.toString(context);
  }

  /**
   * Unlike title, no bit is set and null is accepted, because this text is optional.
   */
  public PostedJobItemViewModel_ expiredAtString(@Nullable CharSequence expiredAtString) {
    onMutation();
    this.expiredAtString_StringAttributeData.setValue(expiredAtString);
    return this;
  }

  /**
   * Replaces any earlier value, whether it was text or a resource.
   */
  @Override
  public PostedJobItemViewModel_ expiredAtString(@StringRes int stringRes) {
    onMutation();
    expiredAtString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ expiredAtString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    expiredAtString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural form chosen by quantity when resolved, as with titleQuantityRes.
   */
  @Override
  public PostedJobItemViewModel_ expiredAtStringQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    expiredAtString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the published text with the given context.
   */
  public CharSequence getPublishedString(Context context) {
    return publishedString_StringAttributeData.toString(context);
  }

  /**
   * Optional text; null is stored as given, and no required-value bit is involved.
   */
  public PostedJobItemViewModel_ publishedString(@Nullable CharSequence publishedString) {
    onMutation();
    this.publishedString_StringAttributeData.setValue(publishedString);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ publishedString(@StringRes int stringRes) {
    onMutation();
    publishedString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ publishedString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    publishedString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Quantity and format arguments are stored with the plural id until bind resolves them.
   */
  @Override
  public PostedJobItemViewModel_ publishedStringQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    publishedString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the reject reason with the given context.
   */
  public CharSequence getRejectReasonString(Context context) {
    return rejectReasonString_StringAttributeData.toString(context);
  }

  /**
   * Optional; whether it shows is governed separately by showRejectReason.
   */
  public PostedJobItemViewModel_ rejectReasonString(@Nullable CharSequence rejectReasonString) {
    onMutation();
    this.rejectReasonString_StringAttributeData.setValue(rejectReasonString);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ rejectReasonString(@StringRes int stringRes) {
    onMutation();
    rejectReasonString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ rejectReasonString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    rejectReasonString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant; the quantity decides the form only when the text is resolved.
   */
  @Override
  public PostedJobItemViewModel_ rejectReasonStringQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    rejectReasonString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the candidate count text with the given context.
   */
  public CharSequence getCandidateCountString(Context context) {
    return candidateCountString_StringAttributeData.toString(context);
  }

  /**
   * Stored as a ready string; nothing here formats a number into it.
   */
  public PostedJobItemViewModel_ candidateCountString(@Nullable CharSequence candidateCountString) {
    onMutation();
    this.candidateCountString_StringAttributeData.setValue(candidateCountString);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ candidateCountString(@StringRes int stringRes) {
    onMutation();
    candidateCountString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ candidateCountString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    candidateCountString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant, which suits count text: quantity picks the form and formatArgs supply the
   * shown number.
   */
  @Override
  public PostedJobItemViewModel_ candidateCountStringQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    candidateCountString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the status text with the given context.
   */
  public CharSequence getStatusString(Context context) {
    return statusString_StringAttributeData.toString(context);
  }

  /**
   * Optional; shown or hidden through showStatus.
   */
  public PostedJobItemViewModel_ statusString(@Nullable CharSequence statusString) {
    onMutation();
    this.statusString_StringAttributeData.setValue(statusString);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ statusString(@StringRes int stringRes) {
    onMutation();
    statusString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ statusString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    statusString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ statusStringQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    statusString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the required primary action title with the given context.
   */
  public CharSequence getPrimaryActionTitle(Context context) {
    return primaryActionTitle_StringAttributeData.toString(context);
  }

  /**
   * Mirrors title: bit 17 is set before the null check, so a null argument throws but still marks
   * the attribute as set.
   */
  public PostedJobItemViewModel_ primaryActionTitle(@NonNull CharSequence primaryActionTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    if (primaryActionTitle == null) {
      throw new IllegalArgumentException("primaryActionTitle cannot be null");
    }
    this.primaryActionTitle_StringAttributeData.setValue(primaryActionTitle);
    return this;
  }

  /**
   * Each of the four overloads sets bit 17, so any one of them satisfies the check in addTo.
   */
  @Override
  public PostedJobItemViewModel_ primaryActionTitle(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    primaryActionTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ primaryActionTitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    primaryActionTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant of the required title, also marking bit 17.
   */
  @Override
  public PostedJobItemViewModel_ primaryActionTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    primaryActionTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the optional secondary action title with the given context.
   */
  public CharSequence getSecondaryActionTitle(Context context) {
    return secondaryActionTitle_StringAttributeData.toString(context);
  }

  /**
   * Optional, with no bit; the button's visibility comes from showSecondaryButton.
   */
  public PostedJobItemViewModel_ secondaryActionTitle(@Nullable CharSequence secondaryActionTitle) {
    onMutation();
    this.secondaryActionTitle_StringAttributeData.setValue(secondaryActionTitle);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ secondaryActionTitle(@StringRes int stringRes) {
    onMutation();
    secondaryActionTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ secondaryActionTitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    secondaryActionTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ secondaryActionTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    secondaryActionTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the tertiary button title with the given context.
   */
  public CharSequence getTertiaryButtonActionTitle(Context context) {
    return tertiaryButtonActionTitle_StringAttributeData.toString(context);
  }

  /**
   * Optional title for the button shown through showTertiaryButtonButton.
   */
  public PostedJobItemViewModel_ tertiaryButtonActionTitle(@Nullable CharSequence tertiaryButtonActionTitle) {
    onMutation();
    this.tertiaryButtonActionTitle_StringAttributeData.setValue(tertiaryButtonActionTitle);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ tertiaryButtonActionTitle(@StringRes int stringRes) {
    onMutation();
    tertiaryButtonActionTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ tertiaryButtonActionTitle(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    tertiaryButtonActionTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ tertiaryButtonActionTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    tertiaryButtonActionTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stick-top-until text with the given context.
   */
  public CharSequence getStickTopUntilString(Context context) {
    return stickTopUntilString_StringAttributeData.toString(context);
  }

  /**
   * Stored as given; any date formatting has to be done before this call.
   */
  public PostedJobItemViewModel_ stickTopUntilString(@Nullable CharSequence stickTopUntilString) {
    onMutation();
    this.stickTopUntilString_StringAttributeData.setValue(stickTopUntilString);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ stickTopUntilString(@StringRes int stringRes) {
    onMutation();
    stickTopUntilString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ stickTopUntilString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    stickTopUntilString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ stickTopUntilStringQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    stickTopUntilString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the hits text with the given context.
   */
  public CharSequence getHitsString(Context context) {
    return hitsString_StringAttributeData.toString(context);
  }

  public PostedJobItemViewModel_ hitsString(@Nullable CharSequence hitsString) {
    onMutation();
    this.hitsString_StringAttributeData.setValue(hitsString);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ hitsString(@StringRes int stringRes) {
    onMutation();
    hitsString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ hitsString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    hitsString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural variant; the quantity picks the form during bind.
   */
  @Override
  public PostedJobItemViewModel_ hitsStringQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    hitsString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stick-top button title with the given context.
   */
  public CharSequence getStickTopButtonTitle(Context context) {
    return stickTopButtonTitle_StringAttributeData.toString(context);
  }

  /**
   * Optional title for the button controlled by showStickTopButton and stickTopButtonEnable.
   */
  public PostedJobItemViewModel_ stickTopButtonTitle(@Nullable CharSequence stickTopButtonTitle) {
    onMutation();
    this.stickTopButtonTitle_StringAttributeData.setValue(stickTopButtonTitle);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ stickTopButtonTitle(@StringRes int stringRes) {
    onMutation();
    stickTopButtonTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ stickTopButtonTitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    stickTopButtonTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ stickTopButtonTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    stickTopButtonTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the fulfil hint text with the given context.
   */
  public CharSequence getFulfilHintString(Context context) {
    return fulfilHintString_StringAttributeData.toString(context);
  }

  /**
   * Optional text for the view shown through showFulfilHintView.
   */
  public PostedJobItemViewModel_ fulfilHintString(@Nullable CharSequence fulfilHintString) {
    onMutation();
    this.fulfilHintString_StringAttributeData.setValue(fulfilHintString);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ fulfilHintString(@StringRes int stringRes) {
    onMutation();
    fulfilHintString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ fulfilHintString(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    fulfilHintString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ fulfilHintStringQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    fulfilHintString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * An OnModelClickListener is wrapped in WrappedEpoxyModelClickListener so it can serve as a
   * plain OnClickListener on the view; null clears the handler instead of being wrapped.
   */
  public PostedJobItemViewModel_ clickListener(
      OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * A plain listener is stored unwrapped and replaces any wrapped one set through the other
   * overload.
   */
  public PostedJobItemViewModel_ clickListener(OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  /**
   * Returns whatever is stored, which may be the wrapper built from an OnModelClickListener.
   */
  public OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  /**
   * Same wrapping rule as clickListener, for the primary button.
   */
  public PostedJobItemViewModel_ primaryButtonClickListener(
      OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> primaryButtonClickListener) {
    onMutation();
    if (primaryButtonClickListener == null) {
      this.primaryButtonClickListener_OnClickListener = null;
    } else {
      this.primaryButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(primaryButtonClickListener);
    }
    return this;
  }

  /**
   * Unwrapped variant for the primary button; the last call of either overload wins.
   */
  public PostedJobItemViewModel_ primaryButtonClickListener(OnClickListener primaryButtonClickListener) {
    onMutation();
    this.primaryButtonClickListener_OnClickListener = primaryButtonClickListener;
    return this;
  }

  public OnClickListener primaryButtonClickListener() {
    return primaryButtonClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule for the secondary button.
   */
  public PostedJobItemViewModel_ secondaryButtonClickListener(
      OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> secondaryButtonClickListener) {
    onMutation();
    if (secondaryButtonClickListener == null) {
      this.secondaryButtonClickListener_OnClickListener = null;
    } else {
      this.secondaryButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(secondaryButtonClickListener);
    }
    return this;
  }

  public PostedJobItemViewModel_ secondaryButtonClickListener(
      OnClickListener secondaryButtonClickListener) {
    onMutation();
    this.secondaryButtonClickListener_OnClickListener = secondaryButtonClickListener;
    return this;
  }

  public OnClickListener secondaryButtonClickListener() {
    return secondaryButtonClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule for the tertiary button.
   */
  public PostedJobItemViewModel_ tertiaryButtonClickListener(
      OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> tertiaryButtonClickListener) {
    onMutation();
    if (tertiaryButtonClickListener == null) {
      this.tertiaryButtonClickListener_OnClickListener = null;
    } else {
      this.tertiaryButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(tertiaryButtonClickListener);
    }
    return this;
  }

  public PostedJobItemViewModel_ tertiaryButtonClickListener(
      OnClickListener tertiaryButtonClickListener) {
    onMutation();
    this.tertiaryButtonClickListener_OnClickListener = tertiaryButtonClickListener;
    return this;
  }

  public OnClickListener tertiaryButtonClickListener() {
    return tertiaryButtonClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule for the stick-top button.
   */
  public PostedJobItemViewModel_ stickTopButtonClickListener(
      OnModelClickListener<PostedJobItemViewModel_, PostedJobItemView> stickTopButtonClickListener) {
    onMutation();
    if (stickTopButtonClickListener == null) {
      this.stickTopButtonClickListener_OnClickListener = null;
    } else {
      this.stickTopButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(stickTopButtonClickListener);
    }
    return this;
  }

  /**
   * Unwrapped variant for the stick-top button.
   */
  public PostedJobItemViewModel_ stickTopButtonClickListener(
      OnClickListener stickTopButtonClickListener) {
    onMutation();
    this.stickTopButtonClickListener_OnClickListener = stickTopButtonClickListener;
    return this;
  }

  public OnClickListener stickTopButtonClickListener() {
    return stickTopButtonClickListener_OnClickListener;
  }

  /**
   * The id overloads delegate to the base model and return this type, so a chain can go on with
   * the setters declared here.
   */
  @Override
  public PostedJobItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Several numbers combine into one id through the base model.
   */
  @Override
  public PostedJobItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * String keys are turned into an id by the base model.
   */
  @Override
  public PostedJobItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and a layout resource would never be
   * used.
   */
  @Override
  public PostedJobItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Delegates to the base model; getSpanSize below is overridden here, so how it interacts with
   * this callback depends on the base class.
   */
  @Override
  public PostedJobItemViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Shown state is kept by the base model and returned as this type for chaining.
   */
  @Override
  public PostedJobItemViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * show(false) and hide() both lead to the base hidden state.
   */
  @Override
  public PostedJobItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostedJobItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout: the view is created in code.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostedJobItemViewModel_ reset() {
    // Resets all listeners, attributes and assigned bits to their declared defaults, with the base
    // reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes addTo again require title and primaryActionTitle on reuse.
    assignedAttributes_epoxyGeneratedModel.clear();
    titleColor_Int = 0;
    showExpiredAt_Boolean = false;
    showRejectReason_Boolean = false;
    showStatus_Boolean = false;
    showStickTopButton_Boolean = false;
    stickTopButtonEnable_Boolean = false;
    secondaryTextColor_Int = 0;
    showSecondaryButton_Boolean = false;
    showFulfilHintView_Boolean = false;
    showTertiaryButtonButton_Boolean = false;
    showPublishedInfoLayout_Boolean = false;
    // New StringAttributeData objects replace the old ones instead of being cleared, using the
    // same constructors as the field initializers, so the two required texts again start without a
    // null default.
    title_StringAttributeData = new StringAttributeData();
    expiredAtString_StringAttributeData = new StringAttributeData(null);
    publishedString_StringAttributeData = new StringAttributeData(null);
    rejectReasonString_StringAttributeData = new StringAttributeData(null);
    candidateCountString_StringAttributeData = new StringAttributeData(null);
    statusString_StringAttributeData = new StringAttributeData(null);
    primaryActionTitle_StringAttributeData = new StringAttributeData();
    secondaryActionTitle_StringAttributeData = new StringAttributeData(null);
    tertiaryButtonActionTitle_StringAttributeData = new StringAttributeData(null);
    stickTopUntilString_StringAttributeData = new StringAttributeData(null);
    hitsString_StringAttributeData = new StringAttributeData(null);
    stickTopButtonTitle_StringAttributeData = new StringAttributeData(null);
    fulfilHintString_StringAttributeData = new StringAttributeData(null);
    // Click handlers go back to null, matching their initial state.
    clickListener_OnClickListener = null;
    primaryButtonClickListener_OnClickListener = null;
    secondaryButtonClickListener_OnClickListener = null;
    tertiaryButtonClickListener_OnClickListener = null;
    stickTopButtonClickListener_OnClickListener = null;
    // The base reset runs after the attributes here have been restored.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PostedJobItemViewModel_)) {
      return false;
    }
    // The base comparison runs before any attribute here is compared.
    if (!super.equals(o)) {
      return false;
    }
    PostedJobItemViewModel_ that = (PostedJobItemViewModel_) o;
    // Two models with different bound listeners still compare equal if both have one.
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
    if (titleColor_Int != that.titleColor_Int) {
      return false;
    }
    if (showExpiredAt_Boolean != that.showExpiredAt_Boolean) {
      return false;
    }
    if (showRejectReason_Boolean != that.showRejectReason_Boolean) {
      return false;
    }
    if (showStatus_Boolean != that.showStatus_Boolean) {
      return false;
    }
    if (showStickTopButton_Boolean != that.showStickTopButton_Boolean) {
      return false;
    }
    if (stickTopButtonEnable_Boolean != that.stickTopButtonEnable_Boolean) {
      return false;
    }
    if (secondaryTextColor_Int != that.secondaryTextColor_Int) {
      return false;
    }
    if (showSecondaryButton_Boolean != that.showSecondaryButton_Boolean) {
      return false;
    }
    if (showFulfilHintView_Boolean != that.showFulfilHintView_Boolean) {
      return false;
    }
    if (showTertiaryButtonButton_Boolean != that.showTertiaryButtonButton_Boolean) {
      return false;
    }
    if (showPublishedInfoLayout_Boolean != that.showPublishedInfoLayout_Boolean) {
      return false;
    }
    // Texts are compared as stored data, before resolution, in the same way as the partial bind.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((expiredAtString_StringAttributeData != null ? !expiredAtString_StringAttributeData.equals(that.expiredAtString_StringAttributeData) : that.expiredAtString_StringAttributeData != null)) {
      return false;
    }
    if ((publishedString_StringAttributeData != null ? !publishedString_StringAttributeData.equals(that.publishedString_StringAttributeData) : that.publishedString_StringAttributeData != null)) {
      return false;
    }
    if ((rejectReasonString_StringAttributeData != null ? !rejectReasonString_StringAttributeData.equals(that.rejectReasonString_StringAttributeData) : that.rejectReasonString_StringAttributeData != null)) {
      return false;
    }
    if ((candidateCountString_StringAttributeData != null ? !candidateCountString_StringAttributeData.equals(that.candidateCountString_StringAttributeData) : that.candidateCountString_StringAttributeData != null)) {
      return false;
    }
    if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
      return false;
    }
    if ((primaryActionTitle_StringAttributeData != null ? !primaryActionTitle_StringAttributeData.equals(that.primaryActionTitle_StringAttributeData) : that.primaryActionTitle_StringAttributeData != null)) {
      return false;
    }
    if ((secondaryActionTitle_StringAttributeData != null ? !secondaryActionTitle_StringAttributeData.equals(that.secondaryActionTitle_StringAttributeData) : that.secondaryActionTitle_StringAttributeData != null)) {
      return false;
    }
    if ((tertiaryButtonActionTitle_StringAttributeData != null ? !tertiaryButtonActionTitle_StringAttributeData.equals(that.tertiaryButtonActionTitle_StringAttributeData) : that.tertiaryButtonActionTitle_StringAttributeData != null)) {
      return false;
    }
    if ((stickTopUntilString_StringAttributeData != null ? !stickTopUntilString_StringAttributeData.equals(that.stickTopUntilString_StringAttributeData) : that.stickTopUntilString_StringAttributeData != null)) {
      return false;
    }
    if ((hitsString_StringAttributeData != null ? !hitsString_StringAttributeData.equals(that.hitsString_StringAttributeData) : that.hitsString_StringAttributeData != null)) {
      return false;
    }
    if ((stickTopButtonTitle_StringAttributeData != null ? !stickTopButtonTitle_StringAttributeData.equals(that.stickTopButtonTitle_StringAttributeData) : that.stickTopButtonTitle_StringAttributeData != null)) {
      return false;
    }
    if ((fulfilHintString_StringAttributeData != null ? !fulfilHintString_StringAttributeData.equals(that.fulfilHintString_StringAttributeData) : that.fulfilHintString_StringAttributeData != null)) {
      return false;
    }
    // Nullness-only listener comparison, matching the partial bind, so a new handler alone never
    // makes two models unequal.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if ((primaryButtonClickListener_OnClickListener == null) != (that.primaryButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((secondaryButtonClickListener_OnClickListener == null) != (that.secondaryButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((tertiaryButtonClickListener_OnClickListener == null) != (that.tertiaryButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((stickTopButtonClickListener_OnClickListener == null) != (that.stickTopButtonClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + titleColor_Int;
    result = 31 * result + (showExpiredAt_Boolean ? 1 : 0);
    result = 31 * result + (showRejectReason_Boolean ? 1 : 0);
    result = 31 * result + (showStatus_Boolean ? 1 : 0);
    result = 31 * result + (showStickTopButton_Boolean ? 1 : 0);
    result = 31 * result + (stickTopButtonEnable_Boolean ? 1 : 0);
    result = 31 * result + secondaryTextColor_Int;
    result = 31 * result + (showSecondaryButton_Boolean ? 1 : 0);
    result = 31 * result + (showFulfilHintView_Boolean ? 1 : 0);
    result = 31 * result + (showTertiaryButtonButton_Boolean ? 1 : 0);
    result = 31 * result + (showPublishedInfoLayout_Boolean ? 1 : 0);
    // Texts contribute their stored data's hash, so equal models hash alike, as diffing requires.
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (expiredAtString_StringAttributeData != null ? expiredAtString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (publishedString_StringAttributeData != null ? publishedString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rejectReasonString_StringAttributeData != null ? rejectReasonString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (candidateCountString_StringAttributeData != null ? candidateCountString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (statusString_StringAttributeData != null ? statusString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (primaryActionTitle_StringAttributeData != null ? primaryActionTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (secondaryActionTitle_StringAttributeData != null ? secondaryActionTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (tertiaryButtonActionTitle_StringAttributeData != null ? tertiaryButtonActionTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (stickTopUntilString_StringAttributeData != null ? stickTopUntilString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (hitsString_StringAttributeData != null ? hitsString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (stickTopButtonTitle_StringAttributeData != null ? stickTopButtonTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (fulfilHintString_StringAttributeData != null ? fulfilHintString_StringAttributeData.hashCode() : 0);
    // Listeners add only 1 or 0, consistent with equals ignoring which handler is set.
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (primaryButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (secondaryButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (tertiaryButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (stickTopButtonClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all 29 attributes, including the click handlers, but not the four lifecycle listeners,
    // and appends the base model's text.
    return "PostedJobItemViewModel_{"
        + "titleColor_Int=" + titleColor_Int
        + ", showExpiredAt_Boolean=" + showExpiredAt_Boolean
        + ", showRejectReason_Boolean=" + showRejectReason_Boolean
        + ", showStatus_Boolean=" + showStatus_Boolean
        + ", showStickTopButton_Boolean=" + showStickTopButton_Boolean
        + ", stickTopButtonEnable_Boolean=" + stickTopButtonEnable_Boolean
        + ", secondaryTextColor_Int=" + secondaryTextColor_Int
        + ", showSecondaryButton_Boolean=" + showSecondaryButton_Boolean
        + ", showFulfilHintView_Boolean=" + showFulfilHintView_Boolean
        + ", showTertiaryButtonButton_Boolean=" + showTertiaryButtonButton_Boolean
        + ", showPublishedInfoLayout_Boolean=" + showPublishedInfoLayout_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", expiredAtString_StringAttributeData=" + expiredAtString_StringAttributeData
        + ", publishedString_StringAttributeData=" + publishedString_StringAttributeData
        + ", rejectReasonString_StringAttributeData=" + rejectReasonString_StringAttributeData
        + ", candidateCountString_StringAttributeData=" + candidateCountString_StringAttributeData
        + ", statusString_StringAttributeData=" + statusString_StringAttributeData
        + ", primaryActionTitle_StringAttributeData=" + primaryActionTitle_StringAttributeData
        + ", secondaryActionTitle_StringAttributeData=" + secondaryActionTitle_StringAttributeData
        + ", tertiaryButtonActionTitle_StringAttributeData=" + tertiaryButtonActionTitle_StringAttributeData
        + ", stickTopUntilString_StringAttributeData=" + stickTopUntilString_StringAttributeData
        + ", hitsString_StringAttributeData=" + hitsString_StringAttributeData
        + ", stickTopButtonTitle_StringAttributeData=" + stickTopButtonTitle_StringAttributeData
        + ", fulfilHintString_StringAttributeData=" + fulfilHintString_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + ", primaryButtonClickListener_OnClickListener=" + primaryButtonClickListener_OnClickListener
        + ", secondaryButtonClickListener_OnClickListener=" + secondaryButtonClickListener_OnClickListener
        + ", tertiaryButtonClickListener_OnClickListener=" + tertiaryButtonClickListener_OnClickListener
        + ", stickTopButtonClickListener_OnClickListener=" + stickTopButtonClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  // Each item spans the full row.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // For example, in a 3-column grid this returns 3, so the row takes all three columns whatever
    // its position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of deriving a type from a layout, since this model has no layout
    // and getDefaultLayout throws.
    return 0;
  }
}
