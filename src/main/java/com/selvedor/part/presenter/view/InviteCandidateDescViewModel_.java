/*
 * Describes an Epoxy list item that shows an InviteCandidateDescView with a hint text, a context
 * text and an error flag. Callers configure it through chained setters, each of which calls
 * onMutation first. addTo then refuses to add the model unless both hint and context were given.
 * On binding, the texts are resolved against the view's Context and pushed into the view; when the
 * previous model has the same type, only changed values are re-applied. equals and hashCode cover
 * the same attribute state, which Epoxy uses to tell whether a model has changed.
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

/**
 * Generated EpoxyModel that implements InviteCandidateDescViewModelBuilder and overrides methods in EpoxyModel.
 */
public class InviteCandidateDescViewModel_ extends EpoxyModel<InviteCandidateDescView> implements GeneratedModel<InviteCandidateDescView>, InviteCandidateDescViewModelBuilder {
    /**
     * Each listener is optional and only called when non-null; equals and hashCode look at whether
     * a listener is present, never at which listener it is.
     */
    private OnModelBoundListener<InviteCandidateDescViewModel_, InviteCandidateDescView> onModelBoundListener;

    private OnModelUnboundListener<InviteCandidateDescViewModel_, InviteCandidateDescView> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<InviteCandidateDescViewModel_, InviteCandidateDescView> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<InviteCandidateDescViewModel_, InviteCandidateDescView> onModelVisibilityChangedListener;

    /**
     * Bit 1 records that a hint setter ran and bit 2 that a context setter ran; addTo reads these
     * bits to enforce that both are required.
     */
    private final BitSet assignedAttributes = new BitSet(3);

    /**
     * The error flag is optional, so it starts false and addTo does not check it.
     */
    private boolean error_Boolean = false;

    /**
     * Holds either a literal CharSequence or a string or plural resource with format arguments,
     * and turns it into text only when given a Context.
     */
    private StringAttributeData hint_StringAttributeData = new StringAttributeData();

    private StringAttributeData context_StringAttributeData = new StringAttributeData();

    /**
     * The required-attribute checks run after the model has been handed to the controller, so a
     * missing hint or context fails as soon as the model is added, not later during binding.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setHint");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setContext");
        }
    }

    @Override
    public InviteCandidateDescView buildView(ViewGroup parent) {
        // The view is built in code rather than inflated, using the parent's Context.
        InviteCandidateDescView v = new InviteCandidateDescView(parent.getContext());
        // Fills the parent's width, and its height wraps the content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final InviteCandidateDescView viewToBind,
            final int position) {
        // Compares the model's current state with its state when it was added, so a setter called
        // after addTo is caught before the view shows stale data.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound."
                , position);
    }

    @Override
    public void bind(InviteCandidateDescView view) {
        super.bind(view);
        // Resource-based values become text here, through the view's own Context, so the same
        // model can resolve differently if that Context changes.
        view.setHint(hint_StringAttributeData.toString(view.getContext()));
        view.setError(error_Boolean);
        view.setContext(context_StringAttributeData.toString(view.getContext()));
    }

    @Override
    public void bind(InviteCandidateDescView view, EpoxyModel previousModel) {
        // A previous model of another class cannot be compared field by field, so the full bind is
        // used instead.
        if (!(previousModel instanceof InviteCandidateDescViewModel_)) {
            bind(view);
            return;
        }
        InviteCandidateDescViewModel_ that = (InviteCandidateDescViewModel_) previousModel;
        super.bind(view);
        // Both hint fields are created at construction and replaced in reset, so the null branches
        // are defensive; in practice equals decides whether setHint runs again.
        if ((hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null)) {
            view.setHint(hint_StringAttributeData.toString(view.getContext()));
        }
        // For example, a previous model with error false and this one with error true calls
        // setError(true) only, leaving hint and context untouched if they match.
        if (error_Boolean != that.error_Boolean) {
            view.setError(error_Boolean);
        }
        if ((context_StringAttributeData != null ? !context_StringAttributeData.equals(that.context_StringAttributeData) : that.context_StringAttributeData != null)) {
            view.setContext(context_StringAttributeData.toString(view.getContext()));
        }
    }

    @Override
    public void handlePostBind(final InviteCandidateDescView view, final int position) {
        // The bound listener runs before the state check, so any change the listener makes to the
        // model is also detected by the check.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the assignment, so Epoxy can react to the change before the field is
     * altered.
     */
    public InviteCandidateDescViewModel_ onBind(OnModelBoundListener<InviteCandidateDescViewModel_, InviteCandidateDescView> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(InviteCandidateDescView view) {
        // Base unbinding runs first, and the unbound listener is called afterwards.
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
    }

    public InviteCandidateDescViewModel_ onUnbind(OnModelUnboundListener<InviteCandidateDescViewModel_, InviteCandidateDescView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final InviteCandidateDescView view) {
        // The listener is told about the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public InviteCandidateDescViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InviteCandidateDescViewModel_, InviteCandidateDescView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final InviteCandidateDescView view) {
        // Passes the percentages and pixel sizes on to the listener unchanged, then lets the base
        // class handle them.
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public InviteCandidateDescViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InviteCandidateDescViewModel_, InviteCandidateDescView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Changing the error flag does not touch assignedAttributes because the flag is never
     * required.
     */
    public InviteCandidateDescViewModel_ error(boolean error) {
        onMutation();
        this.error_Boolean = error;
        return this;
    }

    public boolean error() {
        return error_Boolean;
    }

    /**
     * Resolves the stored hint, whether literal text or a resource, with the given Context.
     */
    public CharSequence getHint(Context context) {
        return hint_StringAttributeData.toString(context);
    }

    /**
     * A null hint is rejected with IllegalArgumentException; the resource overloads take an int
     * and so cannot be null.
     */
    public InviteCandidateDescViewModel_ hint(CharSequence hint) {
        onMutation();
        assignedAttributes.set(1);
        if (hint == null) {
            throw new IllegalArgumentException("hint cannot be null");
        }
        hint_StringAttributeData.setValue(hint);
        return this;
    }

    /**
     * Stores only the resource id; it becomes text later, in bind or getHint.
     */
    public InviteCandidateDescViewModel_ hint(int stringRes) {
        onMutation();
        assignedAttributes.set(1);
        hint_StringAttributeData.setValue(stringRes);
        return this;
    }

    public InviteCandidateDescViewModel_ hint(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(1);
        hint_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Selects the plural form by quantity, for example quantity 1 versus 5, and applies formatArgs
     * when the text is resolved.
     */
    public InviteCandidateDescViewModel_ hintQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(1);
        hint_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * This "context" is a text attribute of the view; the Context parameter is only used to
     * resolve it.
     */
    public CharSequence getContext(Context context) {
        return context_StringAttributeData.toString(context);
    }

    /**
     * Follows the same rules as hint, but marks bit 2, which addTo checks for setContext.
     */
    public InviteCandidateDescViewModel_ context(CharSequence context) {
        onMutation();
        assignedAttributes.set(2);
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }
        context_StringAttributeData.setValue(context);
        return this;
    }

    public InviteCandidateDescViewModel_ context(int stringRes) {
        onMutation();
        assignedAttributes.set(2);
        context_StringAttributeData.setValue(stringRes);
        return this;
    }

    public InviteCandidateDescViewModel_ context(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(2);
        context_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Resolves like hintQuantityRes, and also counts as setting the required context.
     */
    public InviteCandidateDescViewModel_ contextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(2);
        context_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Each id overload only delegates to the base class, returning this subclass type so that call
     * chains keep their setters.
     */
    @Override
    public InviteCandidateDescViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InviteCandidateDescViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InviteCandidateDescViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public InviteCandidateDescViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InviteCandidateDescViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public InviteCandidateDescViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * The view comes from buildView, so a layout resource has nothing to apply to and any attempt
     * to set one throws.
     */
    @Override
    public InviteCandidateDescViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Narrows the return type so the callback can be chained with this model's setters.
     */
    public InviteCandidateDescViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public InviteCandidateDescViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InviteCandidateDescViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InviteCandidateDescViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // As with layout, this model has no layout resource, so the default layout lookup throws
        // instead of returning one.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears every attribute and listener, and sets fresh StringAttributeData objects rather than
     * mutating the old ones. After a reset, addTo fails again until hint and context are set.
     */
    @Override
    public InviteCandidateDescViewModel_ reset() {
        // The base reset runs last, after this model's own state is cleared.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        error_Boolean = false;
        hint_StringAttributeData = new StringAttributeData();
        context_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    /**
     * Equality covers the base state, the presence of each listener, the error flag and both
     * texts, which is what lets bind skip unchanged values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteCandidateDescViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InviteCandidateDescViewModel_ that = (InviteCandidateDescViewModel_) o;
        // Only presence is compared, so replacing one non-null bound listener with another leaves
        // two models equal.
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
        if (error_Boolean != that.error_Boolean) {
            return false;
        }
        if ((hint_StringAttributeData != null ? !hint_StringAttributeData.equals(that.hint_StringAttributeData) : that.hint_StringAttributeData != null)) {
            return false;
        }
        if ((context_StringAttributeData != null ? !context_StringAttributeData.equals(that.context_StringAttributeData) : that.context_StringAttributeData != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each component is folded in with multiplier 31, matching the fields equals compares. For
        // example, with only onModelBoundListener set, that step adds 1 and the other listener
        // steps add 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (error_Boolean ? 1 : 0);
        result = 31 * result + (hint_StringAttributeData != null ? hint_StringAttributeData.hashCode() : 0);
        result = 31 * result + (context_StringAttributeData != null ? context_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out, and the base class's description is appended after the closing
        // brace.
        return "InviteCandidateDescViewModel_{"
                + "error_Boolean=" + error_Boolean
                + ", hint_StringAttributeData=" + hint_StringAttributeData
                + ", context_StringAttributeData=" + context_StringAttributeData
                + "}"
                + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Always returns the full span count, so in a grid with spanCount 3 the item takes all 3
        // columns and sits alone on its row.
        return spanCount;
    }

    // Programmatic views have no layout resource, so a fixed view type is used.
    @Override
    protected int getViewType() {
        return 0;
    }
}
