/*
 * Describes one chat message row for an Epoxy list. Callers set content, createdAt and three
 * optional display values through chained setters, then add the model to an EpoxyController, which
 * requires that content and createdAt were set. At bind time the model builds a ChatMessageRowView
 * in code and pushes its values to it; given a previous model of the same class, it pushes only
 * the values that differ. It then runs any bound listener and calls setUpView last. equals and
 * hashCode cover every value plus whether each listener is set, so the list can tell changed rows
 * apart.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;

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

@SuppressWarnings({ "unused", "unchecked" })
public class ChatMessageRowViewModel_ extends EpoxyModel<ChatMessageRowView>
    implements GeneratedModel<ChatMessageRowView>, ChatMessageRowViewModelBuilder {
  private OnModelBoundListener<ChatMessageRowViewModel_, ChatMessageRowView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatMessageRowViewModel_, ChatMessageRowView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatMessageRowViewModel_, ChatMessageRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatMessageRowViewModel_, ChatMessageRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Records which required attributes were supplied: bit 3 for content and bit 4 for createdAt.
  // addTo checks both bits, and reset clears them.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  private boolean isOutMessage_Boolean = false;

  private boolean showDate_Boolean = false;

  private CharSequence messageDate_CharSequence = null;

  // Holds the content either as a CharSequence or as a string or plural resource with format
  // arguments. It is resolved against a Context only when read.
  private StringAttributeData content_StringAttributeData = new StringAttributeData();

  private StringAttributeData createdAt_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // These checks run while the model is added, so a row missing content or createdAt fails here
    // with IllegalStateException rather than later at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setContent");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setCreatedAt");
    }
  }

  @Override
  public ChatMessageRowView buildView(ViewGroup parent) {
    ChatMessageRowView v = new ChatMessageRowView(parent.getContext());
    // The view is built in code rather than inflated, so the row is given full width and the
    // height of its content. getDefaultLayout and layout() throw for the same reason.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatMessageRowView view,
      final int position) {
    // Compares the model's current hash code with the one recorded when it was added, so a setter
    // called in between makes this throw with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ChatMessageRowView view) {
    super.bind(view);
    // Text attributes are resolved with the view's Context here, so a resource id stored on the
    // model becomes its string only when the row is bound.
    view.setContent(content_StringAttributeData.toString(view.getContext()));
    view.setCreatedAt(createdAt_StringAttributeData.toString(view.getContext()));
    view.setIsOutMessage(isOutMessage_Boolean);
    view.setShowDate(showDate_Boolean);
    view.setMessageDate(messageDate_CharSequence);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(ChatMessageRowView view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every value
    // is pushed, as in a full bind.
    if (!(previousModel instanceof ChatMessageRowViewModel_)) {
      bind(view);
      return;
    }
    ChatMessageRowViewModel_ that = (ChatMessageRowViewModel_) previousModel;
    super.bind(view);

    // Each value is pushed only if it differs from the previous model's value. For example, if
    // only showDate flipped from false to true, only setShowDate(true) is called and the other
    // four setters are skipped.
    if ((content_StringAttributeData != null ? !content_StringAttributeData.equals(that.content_StringAttributeData) : that.content_StringAttributeData != null)) {
      view.setContent(content_StringAttributeData.toString(view.getContext()));
    }
    if ((createdAt_StringAttributeData != null ? !createdAt_StringAttributeData.equals(that.createdAt_StringAttributeData) : that.createdAt_StringAttributeData != null)) {
      view.setCreatedAt(createdAt_StringAttributeData.toString(view.getContext()));
    }
    if (isOutMessage_Boolean != that.isOutMessage_Boolean) {
      view.setIsOutMessage(isOutMessage_Boolean);
    }
    if (showDate_Boolean != that.showDate_Boolean) {
      view.setShowDate(showDate_Boolean);
    }
    if ((messageDate_CharSequence != null ? !messageDate_CharSequence.equals(that.messageDate_CharSequence) : that.messageDate_CharSequence != null)) {
      view.setMessageDate(messageDate_CharSequence);
    }
  }

  @Override
  public void handlePostBind(final ChatMessageRowView view, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // Runs after the bound listener, so a listener that changes this model makes the check fail.
    // setUpView comes last, after every setter from bind has been applied.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.setUpView();
  }

  @Override
  public ChatMessageRowViewModel_ onBind(
      OnModelBoundListener<ChatMessageRowViewModel_, ChatMessageRowView> listener) {
    // Every setter here, the listener setters included, calls onMutation first, so a change to a
    // model that is already added can be reported by the base class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMessageRowView view) {
    super.unbind(view);
    // The unbound listener is told only after the base class has finished unbinding.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ChatMessageRowViewModel_ onUnbind(
      OnModelUnboundListener<ChatMessageRowViewModel_, ChatMessageRowView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMessageRowView view) {
    // The listener sees the new state before the base class handles it; the two-size variant below
    // follows the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ChatMessageRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMessageRowViewModel_, ChatMessageRowView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, ChatMessageRowView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  @Override
  public ChatMessageRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMessageRowViewModel_, ChatMessageRowView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ isOutMessage(boolean isOutMessage) {
    onMutation();
    this.isOutMessage_Boolean = isOutMessage;
    return this;
  }

  public boolean isOutMessage() {
    return isOutMessage_Boolean;
  }

  @Override
  public ChatMessageRowViewModel_ showDate(boolean showDate) {
    onMutation();
    this.showDate_Boolean = showDate;
    return this;
  }

  public boolean showDate() {
    return showDate_Boolean;
  }

  @Override
  public ChatMessageRowViewModel_ messageDate(CharSequence messageDate) {
    onMutation();
    this.messageDate_CharSequence = messageDate;
    return this;
  }

  public CharSequence messageDate() {
    return messageDate_CharSequence;
  }

  // Resolves content with the given Context, whatever form it was stored in.
  public CharSequence getContent(Context context) {
    return content_StringAttributeData.toString(context);
  }

  @Override
  public ChatMessageRowViewModel_ content(CharSequence content) {
    onMutation();
    // Marks content as supplied for the check in addTo. A null CharSequence is rejected with
    // IllegalArgumentException.
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (content == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    content_StringAttributeData.setValue(content);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ content(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Stores only the resource id; the string is looked up when the row is bound or getContent is
    // called.
    content_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ content(int stringRes, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    content_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ contentQuantityRes(int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Keeps the plural resource, quantity and arguments together. For example, quantity 3 selects
    // the plural form for 3 when resolved, and args fill that form's placeholders.
    content_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  public CharSequence getCreatedAt(Context context) {
    return createdAt_StringAttributeData.toString(context);
  }

  @Override
  public ChatMessageRowViewModel_ createdAt(CharSequence createdAt) {
    onMutation();
    // Same pattern as content: bit 4 marks createdAt as supplied for addTo, and null text is
    // rejected.
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (createdAt == null) {
      throw new IllegalArgumentException("createdAt cannot be null");
    }
    createdAt_StringAttributeData.setValue(createdAt);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ createdAt(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    createdAt_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ createdAt(int stringRes, Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    createdAt_StringAttributeData.setValue(stringRes, args);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ createdAtQuantityRes(int pluralRes, int quantity,
      Object... args) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    createdAt_StringAttributeData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ id(long id) {
    // These id, span, show and hide overrides only call the base class and return this, so chained
    // calls keep this model's type.
    super.id(id);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatMessageRowViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatMessageRowViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatMessageRowViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // With the bits cleared, a reset model must have content and createdAt set again before it can
    // be added.
    assignedAttributes_epoxyGeneratedModel.clear();
    isOutMessage_Boolean = false;
    showDate_Boolean = false;
    messageDate_CharSequence = null;
    // Fresh StringAttributeData objects replace the old ones rather than being cleared in place.
    content_StringAttributeData = new StringAttributeData();
    createdAt_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatMessageRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    ChatMessageRowViewModel_ that = (ChatMessageRowViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Swapping one non-null
    // listener for another therefore leaves the models equal.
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
    if (isOutMessage_Boolean != that.isOutMessage_Boolean) {
      return false;
    }
    if (showDate_Boolean != that.showDate_Boolean) {
      return false;
    }
    if (messageDate_CharSequence != null ? !messageDate_CharSequence.equals(that.messageDate_CharSequence) : that.messageDate_CharSequence != null) {
      return false;
    }
    if (content_StringAttributeData != null ? !content_StringAttributeData.equals(that.content_StringAttributeData) : that.content_StringAttributeData != null) {
      return false;
    }
    if (createdAt_StringAttributeData != null ? !createdAt_StringAttributeData.equals(that.createdAt_StringAttributeData) : that.createdAt_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with only the bound
    // listener set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isOutMessage_Boolean ? 1 : 0);
    result = 31 * result + (showDate_Boolean ? 1 : 0);
    result = 31 * result + (messageDate_CharSequence != null ? messageDate_CharSequence.hashCode() : 0);
    result = 31 * result + (content_StringAttributeData != null ? content_StringAttributeData.hashCode() : 0);
    result = 31 * result + (createdAt_StringAttributeData != null ? createdAt_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base class's description follows the closing
    // brace.
    return "ChatMessageRowViewModel_{"
        + "isOutMessage_Boolean=" + isOutMessage_Boolean
        + ", showDate_Boolean=" + showDate_Boolean
        + ", messageDate_CharSequence=" + messageDate_CharSequence
        + ", content_StringAttributeData=" + content_StringAttributeData
        + ", createdAt_StringAttributeData=" + createdAt_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so in a grid each message row fills a full line. For example,
    // with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
