/*
 * Holds the data for one chat group row in an Epoxy list and pushes it into a ChatGroupRowView
 * built in code. Fluent setters call onMutation, store a value and, for the three required
 * strings, mark a bit in a BitSet that addTo checks before the model is accepted. bind either
 * copies every value to the view or, given an earlier model of this type, only the values that
 * differ. equals and hashCode compare values but only whether each listener is present, so two
 * models that differ only in which listener they hold compare equal.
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

import java.util.BitSet;

@SuppressWarnings("unchecked")
public class ChatGroupRowViewModel_ extends EpoxyModel<ChatGroupRowView> implements GeneratedModel<ChatGroupRowView>, ChatGroupRowViewModelBuilder {
    private OnModelBoundListener<ChatGroupRowViewModel_, ChatGroupRowView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChatGroupRowViewModel_, ChatGroupRowView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ChatGroupRowViewModel_, ChatGroupRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ChatGroupRowViewModel_, ChatGroupRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bits 0, 1 and 2 record that jobTitle, name and updatedAt were set. Only the setters set
     * them, and only reset clears them. The capacity matches the seven attributes, though only
     * these three bits are used.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

    /**
     * Required values: null until their setters run, and those setters reject null.
     */
    private String jobTitle_String;
    private String name_String;
    private String updatedAt_String;
    /**
     * Optional values keep these defaults when never set, and bind passes them to the view as they
     * are, null included.
     */
    private String avatar_String = null;
    private String lastMessage_String = null;
    private boolean bold_Boolean = false;
    private android.view.View.OnClickListener clickListener_ClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo and debug validation run before the required-value checks, so a missing
        // value throws IllegalStateException only after those have run. The checks read the
        // BitSet, not the fields.
        super.addTo(controller);
        addWithDebugValidation(controller);

        // Name is checked first, so a model missing all three required values reports setName.
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setName");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setJobTitle");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setUpdatedAt");
        }
    }

    @Override
    public ChatGroupRowView buildView(ViewGroup parent) {
        // Full width and content height, with no layout resource; that is why layout and
        // getDefaultLayout throw.
        ChatGroupRowView v = new ChatGroupRowView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ChatGroupRowView object, final int position) {
        // Fails if the model's state differs from when it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ChatGroupRowView object) {
        // Every value is pushed, nulls and false included, so a recycled view keeps nothing from
        // the row it showed before.
        super.bind(object);
        object.setName(name_String);
        object.setJobTitle(jobTitle_String);
        object.setClickListener(clickListener_ClickListener);
        object.setAvatar(avatar_String);
        object.setLastMessage(lastMessage_String);
        object.setUpdatedAt(updatedAt_String);
        object.setBold(bold_Boolean);
    }

    @Override
    public void bind(ChatGroupRowView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so the full bind
        // runs.
        if (!(previousModel instanceof ChatGroupRowViewModel_)) {
            bind(object);
            return;
        }
        ChatGroupRowViewModel_ that = (ChatGroupRowViewModel_) previousModel;
        super.bind(object);
        // Each string is pushed only when it differs from the previous model's, compared
        // null-safely: null against "x" differs, null against null does not.
        if ((name_String == null) ? that.name_String != null : !name_String.equals(that.name_String)) {
            object.setName(name_String);
        }
        if ((jobTitle_String == null) ? that.jobTitle_String != null : !jobTitle_String.equals(that.jobTitle_String)) {
            object.setJobTitle(jobTitle_String);
        }
        // Only a change between null and non-null reaches the view here, matching how equals
        // compares listeners.
        if ((clickListener_ClickListener == null) != (that.clickListener_ClickListener == null)) {
            object.setClickListener(clickListener_ClickListener);
        }
        if ((avatar_String == null) ? that.avatar_String != null : !avatar_String.equals(that.avatar_String)) {
            object.setAvatar(avatar_String);
        }
        if ((lastMessage_String == null) ? that.lastMessage_String != null : !lastMessage_String.equals(that.lastMessage_String)) {
            object.setLastMessage(lastMessage_String);
        }
        if ((updatedAt_String == null) ? that.updatedAt_String != null : !updatedAt_String.equals(that.updatedAt_String)) {
            object.setUpdatedAt(updatedAt_String);
        }
        if (bold_Boolean != that.bold_Boolean) {
            object.setBold(bold_Boolean);
        }
    }

    @Override
    public void handlePostBind(final ChatGroupRowView object, int position) {
        // The bound listener runs before the check below, so that check also covers changes made
        // inside the listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChatGroupRowViewModel_ onBind(OnModelBoundListener<ChatGroupRowViewModel_, ChatGroupRowView> listener) {
        // onMutation runs before the field is touched, so a model that may no longer be changed
        // fails with its state intact. Every setter here follows this order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ChatGroupRowView object) {
        // The unbound listener still sees the view holding this row's click listener. Clearing it
        // afterwards keeps a recycled view from firing this row's handler.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    @Override
    public ChatGroupRowViewModel_ onUnbind(OnModelUnboundListener<ChatGroupRowViewModel_, ChatGroupRowView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ChatGroupRowView object) {
        // The listener is notified before the base class handles the state change, and the same
        // order is used for onVisibilityChanged.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ChatGroupRowViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatGroupRowViewModel_, ChatGroupRowView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ChatGroupRowView object) {

        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ChatGroupRowViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ChatGroupRowViewModel_, ChatGroupRowView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ jobTitle(String jobTitle) {
        // Null is rejected before bit 0 is set, so a failed call leaves jobTitle unassigned and
        // addTo still fails.
        if (jobTitle == null) {
            throw new IllegalArgumentException("jobTitle cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.jobTitle_String = jobTitle;
        return this;
    }

    public String jobTitle() {
        return jobTitle_String;
    }

    @Override
    public ChatGroupRowViewModel_ name(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Bit 1 marks name as assigned for the check in addTo.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.name_String = name;
        return this;
    }

    public String name() {
        return name_String;
    }

    @Override
    public ChatGroupRowViewModel_ updatedAt(String updatedAt) {
        if (updatedAt == null) {
            throw new IllegalArgumentException("updatedAt cannot be null");
        }
        // Bit 2 marks updatedAt as assigned for the check in addTo.
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.updatedAt_String = updatedAt;
        return this;
    }

    public String updatedAt() {
        return updatedAt_String;
    }

    @Override
    public ChatGroupRowViewModel_ avatar(String avatar) {
        // Avatar accepts null and sets no bit, since addTo does not require it. The same holds for
        // lastMessage and bold.
        onMutation();
        this.avatar_String = avatar;
        return this;
    }

    public String avatar() {
        return avatar_String;
    }

    @Override
    public ChatGroupRowViewModel_ lastMessage(String lastMessage) {
        onMutation();
        this.lastMessage_String = lastMessage;
        return this;
    }

    public String lastMessage() {
        return lastMessage_String;
    }

    @Override
    public ChatGroupRowViewModel_ bold(boolean bold) {
        onMutation();
        this.bold_Boolean = bold;
        return this;
    }

    public boolean bold() {
        return bold_Boolean;
    }

    @Override
    public ChatGroupRowViewModel_ clickListener(OnModelClickListener<ChatGroupRowViewModel_, ChatGroupRowView> listener) {
        onMutation();
        // A model-aware listener is wrapped into a plain View.OnClickListener so bind can hand it
        // to the view. Null clears the field instead of being wrapped.
        if (listener == null) {
            this.clickListener_ClickListener = null;
        } else {
            this.clickListener_ClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ clickListener(android.view.View.OnClickListener clickListener) {
        onMutation();
        // A plain listener is stored as given and replaces any wrapped one.
        this.clickListener_ClickListener = clickListener;
        return this;
    }

    public android.view.View.OnClickListener clickListener() {
        return clickListener_ClickListener;
    }

    @Override
    public ChatGroupRowViewModel_ id(long id) {
        // Each id overload defers to EpoxyModel and returns this, typed as this model, so calls
        // can keep chaining.
        super.id(id);
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ layout(int layoutRes) {
        // The view is built in code, so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ChatGroupRowViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChatGroupRowViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row takes every span: in a grid of 3 spans it covers all 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ChatGroupRowViewModel_ reset() {
        // Returns the model to its initial state: listeners and values are cleared, and the
        // required bits are cleared so addTo again demands name, jobTitle and updatedAt. bold
        // returns to false, and super.reset runs last.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        jobTitle_String = null;
        name_String = null;
        updatedAt_String = null;
        avatar_String = null;
        lastMessage_String = null;
        bold_Boolean = false;
        clickListener_ClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChatGroupRowViewModel_)) {
            return false;
        }
        // The base comparison runs before any field here is compared.
        if (!super.equals(o)) {
            return false;
        }
        ChatGroupRowViewModel_ that = (ChatGroupRowViewModel_) o;
        // Listeners count only by presence, so two models holding different non-null listeners are
        // still equal.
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
        if ((jobTitle_String == null) ? that.jobTitle_String != null : !jobTitle_String.equals(that.jobTitle_String)) {
            return false;
        }
        if ((name_String == null) ? that.name_String != null : !name_String.equals(that.name_String)) {
            return false;
        }
        if ((updatedAt_String == null) ? that.updatedAt_String != null : !updatedAt_String.equals(that.updatedAt_String)) {
            return false;
        }
        if ((avatar_String == null) ? that.avatar_String != null : !avatar_String.equals(that.avatar_String)) {
            return false;
        }
        if ((lastMessage_String == null) ? that.lastMessage_String != null : !lastMessage_String.equals(that.lastMessage_String)) {
            return false;
        }
        if (bold_Boolean != that.bold_Boolean) {
            return false;
        }
        if ((clickListener_ClickListener == null) != (that.clickListener_ClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0, and each string adds its hash or 0. With
        // every field absent, the base hash is just multiplied by 31 once per field.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (jobTitle_String != null ? jobTitle_String.hashCode() : 0);
        result = 31 * result + (name_String != null ? name_String.hashCode() : 0);
        result = 31 * result + (updatedAt_String != null ? updatedAt_String.hashCode() : 0);
        result = 31 * result + (avatar_String != null ? avatar_String.hashCode() : 0);
        result = 31 * result + (lastMessage_String != null ? lastMessage_String.hashCode() : 0);
        result = 31 * result + (bold_Boolean ? 1 : 0);
        result = 31 * result + (clickListener_ClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the values and the click listener under the label clickListener_OnClickListener,
        // and leaves out the four model listeners.
        return "ChatGroupRowViewModel_{" +
                "jobTitle_String=" + jobTitle_String +
                ", name_String=" + name_String +
                ", updatedAt_String=" + updatedAt_String +
                ", avatar_String=" + avatar_String +
                ", lastMessage_String=" + lastMessage_String +
                ", bold_Boolean=" + bold_Boolean +
                ", clickListener_OnClickListener=" + clickListener_ClickListener +
                "}" + super.toString();
    }
}
