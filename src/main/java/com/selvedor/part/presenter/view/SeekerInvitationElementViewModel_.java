/*
 * Describes one invitation row for an Epoxy-driven RecyclerView. A controller builds an instance
 * through chained setters and registers it with addTo; Epoxy then creates a
 * SeekerInvitationElementView with buildView and copies the stored values onto it in bind. State
 * lives in plain fields plus the assignedAttributes bit set, which records which setters ran:
 * addTo rejects a model missing address, title, desc or time, and bind reads bit 2 to choose
 * between an explicit accept-button visibility and the view's no-argument default. Calls run in
 * order: setters, addTo, handlePreBind, one bind overload, handlePostBind (ending with
 * afterPropSet), and later unbind, which clears the view's listeners. equals and hashCode cover
 * every attribute, and the diffing bind(view, previousModel) pushes only attributes that differ
 * from the model the view showed before.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Typed to SeekerInvitationElementView so bind and unbind receive the concrete view. The builder
 * interface lets each setter return this class, so calls chain, for example
 * model.id(1).title("A").address("B").desc("C").time("D") before addTo.
 */
public class SeekerInvitationElementViewModel_ extends EpoxyModel<SeekerInvitationElementView>
        implements GeneratedModel<SeekerInvitationElementView>, SeekerInvitationElementViewModelBuilder {
  /**
   * Optional lifecycle callbacks stored by onBind, onUnbind and the two visibility setters. They
   * are never passed to the view. handlePostBind, unbind and the visibility overrides call them
   * with this model, and equals and hashCode see only whether each one is null.
   */
  private OnModelBoundListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> onModelBoundListener;
  private OnModelUnboundListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> onModelVisibilityChangedListener;
  // Tracks which attributes have been explicitly set (bit index per attribute).
  private final BitSet assignedAttributes = new BitSet(17);

  /**
   * Plain attributes start at false or 0 and carry no assigned bit. The exception is
   * acceptButtonVisible, whose setter also sets bit 2 so bind can tell an explicit false from a
   * value that was never set.
   */
  private boolean textSelectable_Boolean = false;
  private boolean negativeButtonVisible_Boolean = false;
  private boolean acceptButtonVisible_Boolean = false;
  private int statusTextViewStyle_Int = 0;
  /**
   * Required text attributes start empty through the no-argument constructor. Title, address, desc
   * and time are tracked by bits 4, 5, 6 and 7, and addTo throws if any of those bits is missing.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData address_StringAttributeData = new StringAttributeData();
  private StringAttributeData desc_StringAttributeData = new StringAttributeData();
  private StringAttributeData time_StringAttributeData = new StringAttributeData();
  /**
   * Optional text attributes are built with a null default and have no assigned bit. addTo never
   * checks them, and bind always passes whatever they resolve to.
   */
  private StringAttributeData negativeButtonTitle_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData meetingTimeComingSoonText_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData acceptButtonTitle_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData annotationStatus_StringAttributeData = new StringAttributeData(null);
  /**
   * Click listeners are held as View.OnClickListener. The overloads taking OnModelClickListener
   * wrap the listener before storing it. unbind passes null to the view's setter for each of these
   * four fields and for the link listener.
   */
  private View.OnClickListener clickListener_OnClickListener = null;
  private View.OnClickListener sendMessageClickListener_OnClickListener = null;
  private View.OnClickListener negativeButtonClickListener_OnClickListener = null;
  private View.OnClickListener acceptButtonClickListener_OnClickListener = null;
  /**
   * Stored exactly as given; unlike the click listeners it has no wrapping overload. bind and
   * unbind pass it to setClickLinkListener in the same way as the others.
   */
  private OnClickLinkListener clickLinkListener_OnClickLinkListener = null;

  /**
   * Registers the model, then enforces the required attributes. super.addTo attaches it to the
   * controller, and addWithDebugValidation records the current state so handlePreBind and
   * handlePostBind can later detect edits. The checks run after registration and stop at the first
   * missing bit, in the order address, title, desc, time. For example, a model given only title
   * and address fails with the setDesc message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setAddress");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
    if (!assignedAttributes.get(7)) {
      throw new IllegalStateException("A value is required for setTime");
    }
  }

  /**
   * Builds the view in code from the parent's context instead of inflating a layout, which is why
   * layout() and getDefaultLayout throw. MarginLayoutParams with MATCH_PARENT width and
   * WRAP_CONTENT height make the row as wide as the parent and as tall as its content.
   */
  @Override
  public SeekerInvitationElementView buildView(ViewGroup parent) {
    SeekerInvitationElementView v = new SeekerInvitationElementView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before either bind overload. It compares the model's state with what
   * addWithDebugValidation recorded in addTo, so a setter called between adding and binding
   * produces an error carrying this message and the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SeekerInvitationElementView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used for a fresh view or when the previous model is of another class. Every
   * attribute is pushed with no change checks. Text attributes are resolved with the view's
   * context at this point, so a string or plural resource id stored by a setter becomes text only
   * here. super.bind runs first so the base model's bind work happens before the setters.
   */
  @Override
  public void bind(SeekerInvitationElementView view) {
    super.bind(view);
    view.setMeetingTimeComingSoonText(meetingTimeComingSoonText_StringAttributeData.toString(view.getContext()));
    view.setClickLinkListener(clickLinkListener_OnClickLinkListener);
    view.setAnnotationStatus(annotationStatus_StringAttributeData.toString(view.getContext()));
    view.setClickListener(clickListener_OnClickListener);
    view.setAddress(address_StringAttributeData.toString(view.getContext()));
    view.setStatusTextViewStyle(statusTextViewStyle_Int);
    view.setNegativeButtonVisible(negativeButtonVisible_Boolean);
    view.setAcceptButtonClickListener(acceptButtonClickListener_OnClickListener);
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setTextSelectable(textSelectable_Boolean);
    view.setNegativeButtonTitle(negativeButtonTitle_StringAttributeData.toString(view.getContext()));
    view.setAcceptButtonTitle(acceptButtonTitle_StringAttributeData.toString(view.getContext()));
    // Bit 2 separates an explicit choice from none. acceptButtonVisible(false) sends false, while
    // a model that never called the setter gets the view's no-argument setAcceptButtonVisible
    // instead.
    if (assignedAttributes.get(2)) {
      view.setAcceptButtonVisible(acceptButtonVisible_Boolean);
    } else {
      view.setAcceptButtonVisible();
    }
    view.setDesc(desc_StringAttributeData.toString(view.getContext()));
    view.setNegativeButtonClickListener(negativeButtonClickListener_OnClickListener);
    view.setTime(time_StringAttributeData.toString(view.getContext()));
    view.setSendMessageClickListener(sendMessageClickListener_OnClickListener);
  }

  /**
   * Partial rebind for a view that last showed another model of this class. Each attribute is
   * compared with the previous model's value, and its setter runs only on a difference, so two
   * models that differ only in time lead to a single setTime call. super.bind still runs on this
   * path.
   */
  @Override
  public void bind(SeekerInvitationElementView view, EpoxyModel previousModel) {
    // A previous model of any other type carries none of these fields, so the full bind is the
    // only way to set every attribute.
    if (!(previousModel instanceof SeekerInvitationElementViewModel_)) {
      bind(view);
      return;
    }
    SeekerInvitationElementViewModel_ that = (SeekerInvitationElementViewModel_) previousModel;
    super.bind(view);
    // These text fields are non-null after construction and reset, and no setter assigns null to
    // them, so each such check reduces to StringAttributeData.equals against the previous model's
    // field.
    if ((meetingTimeComingSoonText_StringAttributeData != null ? !meetingTimeComingSoonText_StringAttributeData.equals(that.meetingTimeComingSoonText_StringAttributeData) : that.meetingTimeComingSoonText_StringAttributeData != null)) {
      view.setMeetingTimeComingSoonText(meetingTimeComingSoonText_StringAttributeData.toString(view.getContext()));
    }
    // Listener checks look only at null-ness: the setter runs when a listener is present on one
    // model and absent on the other.
    if (((clickLinkListener_OnClickLinkListener == null) != (that.clickLinkListener_OnClickLinkListener == null))) {
      view.setClickLinkListener(clickLinkListener_OnClickLinkListener);
    }
    if ((annotationStatus_StringAttributeData != null ? !annotationStatus_StringAttributeData.equals(that.annotationStatus_StringAttributeData) : that.annotationStatus_StringAttributeData != null)) {
      view.setAnnotationStatus(annotationStatus_StringAttributeData.toString(view.getContext()));
    }
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      view.setClickListener(clickListener_OnClickListener);
    }
    if ((address_StringAttributeData != null ? !address_StringAttributeData.equals(that.address_StringAttributeData) : that.address_StringAttributeData != null)) {
      view.setAddress(address_StringAttributeData.toString(view.getContext()));
    }
    if (statusTextViewStyle_Int != that.statusTextViewStyle_Int) {
      view.setStatusTextViewStyle(statusTextViewStyle_Int);
    }
    if (negativeButtonVisible_Boolean != that.negativeButtonVisible_Boolean) {
      view.setNegativeButtonVisible(negativeButtonVisible_Boolean);
    }
    if (((acceptButtonClickListener_OnClickListener == null) != (that.acceptButtonClickListener_OnClickListener == null))) {
      view.setAcceptButtonClickListener(acceptButtonClickListener_OnClickListener);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    if (textSelectable_Boolean != that.textSelectable_Boolean) {
      view.setTextSelectable(textSelectable_Boolean);
    }
    if ((negativeButtonTitle_StringAttributeData != null ? !negativeButtonTitle_StringAttributeData.equals(that.negativeButtonTitle_StringAttributeData) : that.negativeButtonTitle_StringAttributeData != null)) {
      view.setNegativeButtonTitle(negativeButtonTitle_StringAttributeData.toString(view.getContext()));
    }
    if ((acceptButtonTitle_StringAttributeData != null ? !acceptButtonTitle_StringAttributeData.equals(that.acceptButtonTitle_StringAttributeData) : that.acceptButtonTitle_StringAttributeData != null)) {
      view.setAcceptButtonTitle(acceptButtonTitle_StringAttributeData.toString(view.getContext()));
    }
    // Three cases for accept-button visibility. If this model set it, the value is pushed only
    // when it differs from the previous model's. If only the previous model set it, the
    // no-argument setter replaces the leftover explicit value. If neither set it, nothing is
    // called, because the view already received the no-argument call when the previous model was
    // bound.
    if (assignedAttributes.get(2)) {
      if (acceptButtonVisible_Boolean != that.acceptButtonVisible_Boolean) {
        view.setAcceptButtonVisible(acceptButtonVisible_Boolean);
      }
    } else if (that.assignedAttributes.get(2)) {
      view.setAcceptButtonVisible();
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      view.setDesc(desc_StringAttributeData.toString(view.getContext()));
    }
    if (((negativeButtonClickListener_OnClickListener == null) != (that.negativeButtonClickListener_OnClickListener == null))) {
      view.setNegativeButtonClickListener(negativeButtonClickListener_OnClickListener);
    }
    if ((time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null)) {
      view.setTime(time_StringAttributeData.toString(view.getContext()));
    }
    if (((sendMessageClickListener_OnClickListener == null) != (that.sendMessageClickListener_OnClickListener == null))) {
      view.setSendMessageClickListener(sendMessageClickListener_OnClickListener);
    }
  }

  /**
   * Runs after either bind overload. The bound listener goes first and may read the fully set
   * view. The second state check then catches a setter called on this model during the bind or
   * from that listener. afterPropSet comes last, so the view sees it only after all of this bind's
   * setters, such as setTime and setAcceptButtonVisible, have run.
   */
  @Override
  public void handlePostBind(final SeekerInvitationElementView view, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, view, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.afterPropSet();

  }

  /**
   * Stores the callback that handlePostBind fires with the model, view and position; null removes
   * it. onMutation runs first so that a change made after addTo is reported like any attribute
   * change. Whether this callback is set also affects equals and hashCode.
   */
  @Override
  public SeekerInvitationElementViewModel_ onBind(
      OnModelBoundListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * super.unbind runs, then the unbound callback, then every click and link listener on the view
   * is set to null. A view waiting for reuse therefore cannot fire the handlers of the model it
   * last showed. Text, style and visibility values are left on the view.
   */
  @Override
  public void unbind(SeekerInvitationElementView view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    view.setClickListener(null);
    view.setSendMessageClickListener(null);
    view.setNegativeButtonClickListener(null);
    view.setAcceptButtonClickListener(null);
    view.setClickLinkListener(null);
  }

  /**
   * Stores the callback that unbind invokes with this model and the view. It runs before the
   * view's listeners are cleared, so it still sees them in place.
   */
  @Override
  public SeekerInvitationElementViewModel_ onUnbind(
      OnModelUnboundListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * The stored callback runs before super. It receives the model, the view and the state code in
   * that order, which differs from this method's own parameter order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SeekerInvitationElementView view) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Stores or, with null, removes the callback used by onVisibilityStateChanged. onMutation comes
   * first, as in every setter.
   */
  @Override
  public SeekerInvitationElementViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the stored callback before calling super.
   * The callback takes the view before the numbers, reversing this method's parameter order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SeekerInvitationElementView view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Stores or, with null, removes the callback used by onVisibilityChanged.
   */
  @Override
  public SeekerInvitationElementViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }


  /**
   * Default is false.
   *
   * @return This builder to continue chaining calls to the builder object.
   */
  @Override
  public SeekerInvitationElementViewModel_ textSelectable(boolean textSelectable) {
    // Like every setter here, onMutation runs before the field is written, so an edit made after
    // addTo is reported instead of silently diverging from the recorded state.
    onMutation();
    this.textSelectable_Boolean = textSelectable;
    return this;
  }

  /**
   * Plain getters return the stored field and leave assignedAttributes untouched.
   */
  public boolean textSelectable() {
    return textSelectable_Boolean;
  }

  @Override
  public SeekerInvitationElementViewModel_ negativeButtonVisible(boolean negativeButtonVisible) {
    onMutation();
    this.negativeButtonVisible_Boolean = negativeButtonVisible;
    return this;
  }

  public boolean negativeButtonVisible() {
    return negativeButtonVisible_Boolean;
  }

  /**
   * The only non-text setter that marks an assigned bit, and here the bit is set before
   * onMutation. Only reset clears the bit, so from this call onward both bind overloads send the
   * explicit value instead of the no-argument default.
   */
  @Override
  public SeekerInvitationElementViewModel_ acceptButtonVisible(boolean acceptButtonVisible) {
    assignedAttributes.set(2);
    onMutation();
    this.acceptButtonVisible_Boolean = acceptButtonVisible;
    return this;
  }

  public boolean acceptButtonVisible() {
    return acceptButtonVisible_Boolean;
  }

  /**
   * Stored as given with no range check and sent through setStatusTextViewStyle. Its starting
   * value is 0, and reset restores 0.
   */
  @Override
  public SeekerInvitationElementViewModel_ statusTextViewStyle(int statusTextViewStyle) {
    onMutation();
    this.statusTextViewStyle_Int = statusTextViewStyle;
    return this;
  }

  public int statusTextViewStyle() {
    return statusTextViewStyle_Int;
  }

  /**
   * @param context Context
   * @return The title for this view.<br>
   */
  public CharSequence getTitle(Context context) {
    // Resolves with the caller's context rather than a bound view's, so a resource-based title
    // becomes text for whatever context is supplied.
    return title_StringAttributeData.toString(context);
  }

  /**
   * @param title The title of this view. Must not be null.
   * @return This builder to continue chaining calls to the builder object.
   */
  @Override
  public SeekerInvitationElementViewModel_ title(CharSequence title) {
    // onMutation and bit 4 come before the null check. title(null) therefore throws
    // IllegalArgumentException with bit 4 already set, while the previously stored text stays in
    // place.
    onMutation();
    assignedAttributes.set(4);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ title(int stringRes) {
    // Each of the four title forms satisfies the same requirement by setting bit 4. The resource
    // is stored as an id and resolved only in bind or getTitle.
    onMutation();
    assignedAttributes.set(4);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ title(int stringRes, Object... formatArgs) {
    // The format arguments are stored together with the id and applied when the text is resolved
    // with a context.
    onMutation();
    assignedAttributes.set(4);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    // The plural resource and quantity choose the plural form when the text is resolved. For
    // example, quantities 1 and 5 can select different strings from the same pluralRes.
    onMutation();
    assignedAttributes.set(4);
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param context Context
   * @return The address for this view.<br>
   */
  public CharSequence getAddress(Context context) {
    // Resolves the stored address with the supplied context, as getTitle does for the title.
    return address_StringAttributeData.toString(context);
  }

  /**
   * @param address The address of this view.
   * @return This builder to continue chaining calls to the builder object.
   */
  @Override
  public SeekerInvitationElementViewModel_ address(CharSequence address) {
    // Same ordering as title, using bit 5: a null address throws after the bit is already set,
    // leaving the stored address unchanged.
    onMutation();
    assignedAttributes.set(5);
    if (address == null) {
      throw new IllegalArgumentException("address cannot be null");
    }
    this.address_StringAttributeData.setValue(address);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ address(int stringRes) {
    onMutation();
    // Any address form sets bit 5, the first bit addTo checks.
    assignedAttributes.set(5);
    this.address_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ address(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.address_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ addressQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    this.address_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param context Context
   * @return The desc for this view.<br>
   */
  public CharSequence getDesc(Context context) {
    // Resolves the stored desc with the supplied context.
    return desc_StringAttributeData.toString(context);
  }

  /**
   * @param desc The desc for this view. The "desc" property is a required property for the view.
   * @return This builder to continue chaining calls to the builder object.
   */
  @Override
  public SeekerInvitationElementViewModel_ desc(CharSequence desc) {
    // Same ordering as title, using bit 6: a null desc throws after the bit is set.
    onMutation();
    assignedAttributes.set(6);
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ desc(int stringRes) {
    onMutation();
    assignedAttributes.set(6);
    this.desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ desc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(6);
    this.desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param context Context
   * @return The time text for this view.<br>
   */
  public CharSequence getTime(Context context) {
    // Resolves the stored time with the supplied context.
    return time_StringAttributeData.toString(context);
  }

  /**
   * @param time The time that is to be set to.
   * @return This builder to continue chaining calls to the builder object.
   */
  @Override
  public SeekerInvitationElementViewModel_ time(CharSequence time) {
    // Same ordering as title, using bit 7, the last bit addTo checks. A null time throws after the
    // bit is set.
    onMutation();
    assignedAttributes.set(7);
    if (time == null) {
      throw new IllegalArgumentException("time cannot be null");
    }
    this.time_StringAttributeData.setValue(time);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ time(int stringRes) {
    onMutation();
    assignedAttributes.set(7);
    this.time_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ time(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.time_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ timeQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(7);
    this.time_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param context Context
   * @return The negative button title for this view.<br>
   */
  public CharSequence getNegativeButtonTitle(Context context) {
    // Resolves the optional negative button title with the supplied context, starting from its
    // null default when no setter ran.
    return negativeButtonTitle_StringAttributeData.toString(context);
  }

  /**
   * @param negativeButtonTitle The negative text displayed on the button.
   * @return This builder to continue chaining calls to the builder object.
   */
  @Override
  public SeekerInvitationElementViewModel_ negativeButtonTitle(CharSequence negativeButtonTitle) {
    // Optional attribute: there is no bit and no null check, so a null argument goes to setValue
    // unchanged and addTo is not affected.
    onMutation();
    this.negativeButtonTitle_StringAttributeData.setValue(negativeButtonTitle);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ negativeButtonTitle(int stringRes) {
    onMutation();
    this.negativeButtonTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ negativeButtonTitle(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.negativeButtonTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ negativeButtonTitleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.negativeButtonTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param context Context
   * @return The meeting time coming soon text for this view.<br>
   */
  public CharSequence getMeetingTimeComingSoonText(Context context) {
    // Resolves the optional coming-soon text with the supplied context.
    return meetingTimeComingSoonText_StringAttributeData.toString(context);
  }

  /**
   * @param meetingTimeComingSoonText The meeting time coming soon text
   * @return This builder to continue chaining calls to the builder object.
   */
  @Override
  public SeekerInvitationElementViewModel_ meetingTimeComingSoonText(CharSequence meetingTimeComingSoonText) {
    // Optional like the negative button title: there is no bit and no null check, and the value
    // reaches the view through setMeetingTimeComingSoonText in bind.
    onMutation();
    this.meetingTimeComingSoonText_StringAttributeData.setValue(meetingTimeComingSoonText);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ meetingTimeComingSoonText(int stringRes) {
    onMutation();
    this.meetingTimeComingSoonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ meetingTimeComingSoonText(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.meetingTimeComingSoonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ meetingTimeComingSoonTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.meetingTimeComingSoonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param context Context
   * @return The accept button title for this view.<br>
   */
  public CharSequence getAcceptButtonTitle(Context context) {
    return acceptButtonTitle_StringAttributeData.toString(context);
  }

  /**
   * @param acceptButtonTitle The accept text displayed on the button.
   * @return This builder to continue chaining calls to the builder object.
   */
  @Override
  public SeekerInvitationElementViewModel_ acceptButtonTitle(CharSequence acceptButtonTitle) {
    // Optional, with no bit or null check. bind sends the resolved text through
    // setAcceptButtonTitle, independently of accept-button visibility.
    onMutation();
    this.acceptButtonTitle_StringAttributeData.setValue(acceptButtonTitle);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ acceptButtonTitle(int stringRes) {
    onMutation();
    this.acceptButtonTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ acceptButtonTitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.acceptButtonTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ acceptButtonTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.acceptButtonTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param context Context
   * @return The annotation status for this view.<br>
   */
  public CharSequence getAnnotationStatus(Context context) {
    return annotationStatus_StringAttributeData.toString(context);
  }

  /**
   * @param annotationStatus The annotation status
   * @return This builder to continue chaining calls to the builder object.
   */
  @Override
  public SeekerInvitationElementViewModel_ annotationStatus(CharSequence annotationStatus) {
    // Optional, with no bit or null check. The value is sent through setAnnotationStatus and takes
    // part in equals and hashCode like the other texts.
    onMutation();
    this.annotationStatus_StringAttributeData.setValue(annotationStatus);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ annotationStatus(int stringRes) {
    onMutation();
    this.annotationStatus_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ annotationStatus(int stringRes, Object... formatArgs) {
    onMutation();
    this.annotationStatus_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ annotationStatusQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.annotationStatus_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ clickListener(
      OnModelClickListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> clickListener) {
    // Wraps the model-aware listener in WrappedEpoxyModelClickListener and stores it in the same
    // field as the plain overload, so the last call to either overload wins. Null clears the field
    // instead of being wrapped.
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ clickListener(View.OnClickListener clickListener) {
    // Stored unwrapped, so the view receives this exact listener in bind.
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  /**
   * Returns the stored form: the wrapper when the model-aware overload was used, not the listener
   * originally passed.
   */
  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public SeekerInvitationElementViewModel_ sendMessageClickListener(
      OnModelClickListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> sendMessageClickListener) {
    // Same wrapping rule as clickListener, applied to the send-message listener; null clears it.
    onMutation();
    if (sendMessageClickListener == null) {
      this.sendMessageClickListener_OnClickListener = null;
    } else {
      this.sendMessageClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(sendMessageClickListener);
    }
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ sendMessageClickListener(
      View.OnClickListener sendMessageClickListener) {
    onMutation();
    this.sendMessageClickListener_OnClickListener = sendMessageClickListener;
    return this;
  }

  public View.OnClickListener sendMessageClickListener() {
    return sendMessageClickListener_OnClickListener;
  }

  @Override
  public SeekerInvitationElementViewModel_ negativeButtonClickListener(
      OnModelClickListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> negativeButtonClickListener) {
    // Same wrapping rule as clickListener, applied to the negative button listener.
    onMutation();
    if (negativeButtonClickListener == null) {
      this.negativeButtonClickListener_OnClickListener = null;
    } else {
      this.negativeButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(negativeButtonClickListener);
    }
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ negativeButtonClickListener(
      View.OnClickListener negativeButtonClickListener) {
    onMutation();
    this.negativeButtonClickListener_OnClickListener = negativeButtonClickListener;
    return this;
  }

  public View.OnClickListener negativeButtonClickListener() {
    return negativeButtonClickListener_OnClickListener;
  }

  @Override
  public SeekerInvitationElementViewModel_ acceptButtonClickListener(
      OnModelClickListener<SeekerInvitationElementViewModel_, SeekerInvitationElementView> acceptButtonClickListener) {
    // Same wrapping rule as clickListener, applied to the accept button listener.
    onMutation();
    if (acceptButtonClickListener == null) {
      this.acceptButtonClickListener_OnClickListener = null;
    } else {
      this.acceptButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(acceptButtonClickListener);
    }
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ acceptButtonClickListener(
      View.OnClickListener acceptButtonClickListener) {
    onMutation();
    this.acceptButtonClickListener_OnClickListener = acceptButtonClickListener;
    return this;
  }

  public View.OnClickListener acceptButtonClickListener() {
    return acceptButtonClickListener_OnClickListener;
  }

  @Override
  public SeekerInvitationElementViewModel_ clickLinkListener(
      OnClickLinkListener clickLinkListener) {
    // Stored as given; null clears it. Only its null-ness affects equals and hashCode.
    onMutation();
    this.clickLinkListener_OnClickLinkListener = clickLinkListener;
    return this;
  }

  public OnClickLinkListener clickLinkListener() {
    return clickLinkListener_OnClickLinkListener;
  }

  /**
   * The id overloads only delegate to the base model and narrow the return type, so chaining can
   * continue with this class's setters.
   */
  @Override
  public SeekerInvitationElementViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ layout(int layoutRes) {
    // Always throws: the view comes from buildView, so no layout resource can be applied.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SeekerInvitationElementViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback callback) {
    // Delegates to the base model; getSpanSize below is still overridden.
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ show() {
    // show, show(boolean) and hide delegate to the base model and return this class for chaining.
    super.show();
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeekerInvitationElementViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every field to its declared initial value and clears all assigned bits, so addTo again
   * demands the four required texts. New StringAttributeData objects replace the old ones rather
   * than being modified. The four model callbacks are dropped as well, and super.reset runs last.
   * A new attribute needs a line here that matches its field initializer, or it will keep its
   * value across reset.
   */
  @Override
  public SeekerInvitationElementViewModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    textSelectable_Boolean = false;
    negativeButtonVisible_Boolean = false;
    acceptButtonVisible_Boolean = false;
    statusTextViewStyle_Int = 0;
    this.title_StringAttributeData = new StringAttributeData();
    this.address_StringAttributeData = new StringAttributeData();
    this.desc_StringAttributeData = new StringAttributeData();
    this.time_StringAttributeData = new StringAttributeData();
    this.negativeButtonTitle_StringAttributeData = new StringAttributeData(null);
    this.meetingTimeComingSoonText_StringAttributeData = new StringAttributeData(null);
    this.acceptButtonTitle_StringAttributeData = new StringAttributeData(null);
    this.annotationStatus_StringAttributeData = new StringAttributeData(null);
    clickListener_OnClickListener = null;
    sendMessageClickListener_OnClickListener = null;
    negativeButtonClickListener_OnClickListener = null;
    acceptButtonClickListener_OnClickListener = null;
    clickLinkListener_OnClickLinkListener = null;
    super.reset();
    return this;
  }

  /**
   * Compares base state through super.equals, then every attribute. Listener fields, including the
   * four model callbacks, count only by null-ness, so two models with different non-null click
   * listeners are equal. Text fields compare StringAttributeData values.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SeekerInvitationElementViewModel_)) return false;
    if (!super.equals(o)) return false;
    SeekerInvitationElementViewModel_ that = (SeekerInvitationElementViewModel_) o;
    if (((onModelBoundListener == null) != (that.onModelBoundListener == null))) {
      return false;
    }
    if (((onModelUnboundListener == null) != (that.onModelUnboundListener == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null))) {
      return false;
    }
    if (textSelectable_Boolean != that.textSelectable_Boolean) {
      return false;
    }
    if (negativeButtonVisible_Boolean != that.negativeButtonVisible_Boolean) {
      return false;
    }
    if (acceptButtonVisible_Boolean != that.acceptButtonVisible_Boolean) {
      return false;
    }
    if (statusTextViewStyle_Int != that.statusTextViewStyle_Int) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((address_StringAttributeData != null ? !address_StringAttributeData.equals(that.address_StringAttributeData) : that.address_StringAttributeData != null)) {
      return false;
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      return false;
    }
    if ((time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null)) {
      return false;
    }
    if ((negativeButtonTitle_StringAttributeData != null ? !negativeButtonTitle_StringAttributeData.equals(that.negativeButtonTitle_StringAttributeData) : that.negativeButtonTitle_StringAttributeData != null)) {
      return false;
    }
    if ((meetingTimeComingSoonText_StringAttributeData != null ? !meetingTimeComingSoonText_StringAttributeData.equals(that.meetingTimeComingSoonText_StringAttributeData) : that.meetingTimeComingSoonText_StringAttributeData != null)) {
      return false;
    }
    if ((acceptButtonTitle_StringAttributeData != null ? !acceptButtonTitle_StringAttributeData.equals(that.acceptButtonTitle_StringAttributeData) : that.acceptButtonTitle_StringAttributeData != null)) {
      return false;
    }
    if ((annotationStatus_StringAttributeData != null ? !annotationStatus_StringAttributeData.equals(that.annotationStatus_StringAttributeData) : that.annotationStatus_StringAttributeData != null)) {
      return false;
    }
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      return false;
    }
    if (((sendMessageClickListener_OnClickListener == null) != (that.sendMessageClickListener_OnClickListener == null))) {
      return false;
    }
    if (((negativeButtonClickListener_OnClickListener == null) != (that.negativeButtonClickListener_OnClickListener == null))) {
      return false;
    }
    if (((acceptButtonClickListener_OnClickListener == null) != (that.acceptButtonClickListener_OnClickListener == null))) {
      return false;
    }
    if (((clickLinkListener_OnClickLinkListener == null) != (that.clickLinkListener_OnClickLinkListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals term by term, with each step computing result = 31 * result + term; listeners
   * add 1 when set and 0 when null. With all other terms equal, textSelectable true and false
   * differ by 1 at their step, and sixteen steps follow it. The two hashes therefore differ by 31
   * to the 16th power, wrapped in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (textSelectable_Boolean ? 1 : 0);
    result = 31 * result + (negativeButtonVisible_Boolean ? 1 : 0);
    result = 31 * result + (acceptButtonVisible_Boolean ? 1 : 0);
    result = 31 * result + statusTextViewStyle_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (address_StringAttributeData != null ? address_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (time_StringAttributeData != null ? time_StringAttributeData.hashCode() : 0);
    result = 31 * result + (negativeButtonTitle_StringAttributeData != null ? negativeButtonTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (meetingTimeComingSoonText_StringAttributeData != null ? meetingTimeComingSoonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (acceptButtonTitle_StringAttributeData != null ? acceptButtonTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (annotationStatus_StringAttributeData != null ? annotationStatus_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (sendMessageClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (negativeButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (acceptButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (clickLinkListener_OnClickLinkListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the attribute fields in declaration order and appends the base model's string. The four
   * model callbacks and assignedAttributes are not included.
   */
  @Override
  public String toString() {
    return "SeekerInvitationElementViewModel_{"
        + "textSelectable_Boolean=" + textSelectable_Boolean
        + ", negativeButtonVisible_Boolean=" + negativeButtonVisible_Boolean
        + ", acceptButtonVisible_Boolean=" + acceptButtonVisible_Boolean
        + ", statusTextViewStyle_Int=" + statusTextViewStyle_Int
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", address_StringAttributeData=" + address_StringAttributeData
        + ", desc_StringAttributeData=" + desc_StringAttributeData
        + ", time_StringAttributeData=" + time_StringAttributeData
        + ", negativeButtonTitle_StringAttributeData=" + negativeButtonTitle_StringAttributeData
        + ", meetingTimeComingSoonText_StringAttributeData=" + meetingTimeComingSoonText_StringAttributeData
        + ", acceptButtonTitle_StringAttributeData=" + acceptButtonTitle_StringAttributeData
        + ", annotationStatus_StringAttributeData=" + annotationStatus_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + ", sendMessageClickListener_OnClickListener=" + sendMessageClickListener_OnClickListener
        + ", negativeButtonClickListener_OnClickListener=" + negativeButtonClickListener_OnClickListener
        + ", acceptButtonClickListener_OnClickListener=" + acceptButtonClickListener_OnClickListener
        + ", clickLinkListener_OnClickLinkListener=" + clickLinkListener_OnClickLinkListener
        + "}"
        + super.toString();
  }

  /**
   * Returns the whole span count, so in a grid the row fills its line. With 3 spans per line it
   * returns 3, whatever the position or itemCount.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns a fixed 0 for every instance instead of a layout id, since getDefaultLayout throws
   * here.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
