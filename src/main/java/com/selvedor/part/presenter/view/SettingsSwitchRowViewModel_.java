/*
 * Describes one settings row with a switch, a required title and an optional subtitle for an Epoxy
 * list. A caller chains setters such as checked, title, subtitle and checkedChangeListener, then
 * adds the model to an EpoxyController. Epoxy builds a SettingsSwitchRowView in code and binds the
 * stored values to it, fully or only where they differ from the previously bound model. The value
 * setters call onMutation before changing a field, and the pre-bind and post-bind validation
 * checks the model against its state when it was added. equals and hashCode compare values, but
 * listeners only by whether they are null.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import java.util.BitSet;

public class SettingsSwitchRowViewModel_ extends EpoxyModel<SettingsSwitchRowView> implements GeneratedModel<SettingsSwitchRowView>, SettingsSwitchRowViewModelBuilder {
    private OnModelBoundListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which attributes were assigned. The shown code uses only index 1, which every title
     * overload sets, addTo reads and reset clears.
     */
    private final BitSet assignedAttributes = new BitSet(4);
    private boolean checked;
    /**
     * Title starts with no value and must be set before addTo; subtitle starts from a null default
     * and may stay unset.
     */
    private StringAttributeData title = new StringAttributeData();
    private StringAttributeData subtitle = new StringAttributeData(null);
    /**
     * Both checkedChangeListener overloads store into this one field; the model-aware overload
     * stores a wrapper.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    @Override
    public void addTo(EpoxyController controller) {
        // The title check runs only after the model has been handed to the controller, so a
        // missing title throws while the controller's models are being built.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public SettingsSwitchRowView buildView(ViewGroup parent) {
        // The view is built in code instead of inflated; the layout params make each row span the
        // parent's width and take the height its content needs.
        SettingsSwitchRowView v = new SettingsSwitchRowView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    protected int getDefaultLayout() {
        // Views come only from buildView, so there is no layout resource; layout(int) refuses one
        // for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SettingsSwitchRowView object,
            final int position) {
        // Throws with this message if a setter changed the model after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind: pushes all four values, resolving title and subtitle text (literal, string
     * resource or plural) with the view's own context.
     */
    public void bind(SettingsSwitchRowView object) {
        super.bind(object);
        object.setChecked(checked);
        object.setTitle(title.toString(object.getContext()));
        object.setSubtitle(subtitle.toString(object.getContext()));
        object.setCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void bind(SettingsSwitchRowView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof SettingsSwitchRowViewModel_)) {
            bind(object);
            return;
        }
        SettingsSwitchRowViewModel_ that = (SettingsSwitchRowViewModel_) previousModel;
        super.bind(object);
        // Listeners are compared only by null-ness, as in equals: an old null and a new listener
        // give true and the new one is installed, while two non-null listeners give false and the
        // view keeps the one it already has.
        boolean isCheckedChangeListenerSet = (checkedChangeListener == null) != (that.checkedChangeListener == null);
        if (checked != that.checked) {
            object.setChecked(checked);
        }
        // The title text is pushed only when the StringAttributeData differs by equals, so an
        // unchanged title is not resolved again.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title.toString(object.getContext()));
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            object.setSubtitle(subtitle.toString(object.getContext()));
        }
        if (isCheckedChangeListenerSet) {
            object.setCheckedChangeListener(checkedChangeListener);
        }
    }

    @Override
    public void handlePostBind(final SettingsSwitchRowView object, int position) {
        // The bound listener runs first, then validation catches any change it made to the model,
        // and afterPropsSet is called last, once every value for this bind is on the view.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.afterPropsSet();
    }

    @Override
    public void unbind(SettingsSwitchRowView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // The view's listener is set to null, so a view detached from this model no longer holds
        // its listener.
        object.setCheckedChangeListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always fills a full grid row: with 3 total spans it returns 3, whatever the
        // position.
        return totalSpanCount;
    }

    @Override
    public SettingsSwitchRowViewModel_ id(long id) {
        // The id overloads only narrow the return type to this class so calls can keep chaining.
        super.id(id);
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SettingsSwitchRowViewModel_ onBind(
            OnModelBoundListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> listener) {
        // onMutation comes before the assignment in each listener setter, as in the value setters.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ onUnbind(
            OnModelUnboundListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SettingsSwitchRowView view) {
        // The model's own listener is told first, then the base class handles the visibility
        // state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SettingsSwitchRowView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public SettingsSwitchRowViewModel_ checked(boolean checked) {
        onMutation();
        this.checked = checked;
        return this;
    }

    public boolean checked() {
        return this.checked;
    }

    public SettingsSwitchRowViewModel_ title(CharSequence title) {
        onMutation();
        // The bit is set before the null check, so title(null) throws IllegalArgumentException but
        // leaves bit 1 set.
        assignedAttributes.set(1);
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        this.title.setValue(title);
        return this;
    }

    /**
     * Stores a string resource id; the text is resolved later with the view's context at bind
     * time.
     */
    public SettingsSwitchRowViewModel_ title(int stringRes) {
        onMutation();
        assignedAttributes.set(1);
        this.title.setValue(stringRes);
        return this;
    }

    public SettingsSwitchRowViewModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(1);
        this.title.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plural resource, the quantity that selects its form and format arguments, all
     * resolved at bind time.
     */
    public SettingsSwitchRowViewModel_ titleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes.set(1);
        this.title.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the title with the given context, the same way bind does with the view's context.
     */
    public CharSequence getTitle(Context context) {
        return this.title.toString(context);
    }

    /**
     * Unlike title, subtitle sets no attribute bit and accepts null.
     */
    public SettingsSwitchRowViewModel_ subtitle(CharSequence subtitle) {
        onMutation();
        this.subtitle.setValue(subtitle);
        return this;
    }

    public SettingsSwitchRowViewModel_ subtitle(int stringRes) {
        onMutation();
        this.subtitle.setValue(stringRes);
        return this;
    }

    public SettingsSwitchRowViewModel_ subtitle(int stringRes, Object... formatArgs) {
        onMutation();
        this.subtitle.setValue(stringRes, formatArgs);
        return this;
    }

    public SettingsSwitchRowViewModel_ subtitleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        this.subtitle.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getSubtitle(Context context) {
        return this.subtitle.toString(context);
    }

    @Override
    public SettingsSwitchRowViewModel_ checkedChangeListener(
            OnModelCheckedChangeListener<SettingsSwitchRowViewModel_, SettingsSwitchRowView> checkedChangeListener) {
        onMutation();
        // Null clears the listener; otherwise the model-aware callback is wrapped so it can be
        // stored as a plain CompoundButton listener.
        if (checkedChangeListener == null) {
            this.checkedChangeListener = null;
        } else {
            this.checkedChangeListener = new WrappedEpoxyModelCheckedChangeListener<>(checkedChangeListener);
        }
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ checkedChangeListener(
            CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        onMutation();
        this.checkedChangeListener = checkedChangeListener;
        return this;
    }

    public CompoundButton.OnCheckedChangeListener checkedChangeListener() {
        return checkedChangeListener;
    }

    @Override
    public SettingsSwitchRowViewModel_ spanSizeOverride(
            SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SettingsSwitchRowViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public SettingsSwitchRowViewModel_ reset() {
        // Restores every field to its initial value, including fresh StringAttributeData objects,
        // before the base reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        checked = false;
        this.title = new StringAttributeData();
        this.subtitle = new StringAttributeData(null);
        checkedChangeListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsSwitchRowViewModel_)) return false;
        if (!super.equals(o)) return false;
        SettingsSwitchRowViewModel_ that = (SettingsSwitchRowViewModel_) o;
        // Listeners count only by whether they are null, so two models with different non-null
        // lambdas still compare equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (checked != that.checked) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        if ((checkedChangeListener == null) != (that.checkedChangeListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the same fields as equals; each listener adds 1 if
        // set and 0 if not, so swapping one non-null listener for another keeps the hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (checkedChangeListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Lists the values and the checked-change listener; the other listeners are left out.
        return "SettingsSwitchRowViewModel_{" +
                "checked_Boolean=" + checked +
                ", title_StringAttributeData=" + title +
                ", subtitle_StringAttributeData=" + subtitle +
                ", checkedChangeListener_OnCheckedChangeListener=" + checkedChangeListener +
                "}" + super.toString();
    }
}
