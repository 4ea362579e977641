/*
 * Describes one Epoxy list row that shows a title, name, gender and age, building its
 * ResumeNameGenderAgeView in code rather than from a layout. Callers chain setters to fill the
 * fields and attach listeners, then add the model to an EpoxyController, where addTo refuses a
 * model that is missing name, gender or age. Binding either pushes every value to the view or,
 * when given a previous model of this type, calls only the setters whose values differ. Each
 * setter calls onMutation before changing state, and equals and hashCode cover the same content,
 * so Epoxy can notice changes and tell rows apart when diffing.
 */
package com.selvedor.part.presenter.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

/**
 * Extends EpoxyModel for the view lifecycle and implements the builder with this concrete return
 * type, so chained calls keep access to this class's own methods.
 */
public class ResumeNameGenderAgeViewModel_ extends EpoxyModel<ResumeNameGenderAgeView> implements GeneratedModel<ResumeNameGenderAgeView>, ResumeNameGenderAgeViewModelBuilder {
    private OnModelBoundListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which required attributes were assigned: bit 2 is name, bit 3 is age and bit 4 is
     * gender. Bits 0 and 1 are never set here, because themeColor and title are optional.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    /**
     * themeColor and title fall back to 0 when unset, and reset restores that value.
     */
    private int themeColor_Int = 0;
    private int title_Int = 0;
    /**
     * The string fields stay null until their setters run. Because the setters refuse null, a null
     * here means the field has not been assigned since construction or reset.
     */
    private String name_String;
    private String age_String;
    private String gender_String;

    public ResumeNameGenderAgeViewModel_() {
    }

    /**
     * This model never uses a layout resource because buildView creates the view directly, so
     * asking for a default layout always throws.
     */
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * After the base add and debug validation, checks required fields in the order name, gender,
     * age, so only the first missing one is reported. For example, a model with only age set fails
     * with the setName message.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setName");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            throw new IllegalStateException("A value is required for setGender");
        } else if (!this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setAge");
        }
    }

    /**
     * Builds the view from the parent's context with MarginLayoutParams of -1 by -2 (MATCH_PARENT
     * width, WRAP_CONTENT height), so the row fills the list's width and sizes its height to its
     * content.
     */
    public ResumeNameGenderAgeView buildView(ViewGroup parent) {
        ResumeNameGenderAgeView v = new ResumeNameGenderAgeView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Before binding, compares the model with the state recorded when it was added. A setter
     * called in between makes this report the given message.
     */
    public void handlePreBind(EpoxyViewHolder holder, final ResumeNameGenderAgeView view, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Always takes every span, so in a grid of 3 spans the row occupies all 3 at any position.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Full bind: pushes all five values to the view in a fixed order, including the 0 defaults for
     * themeColor and title.
     */
    public void bind(ResumeNameGenderAgeView view) {
        super.bind(view);
        view.setName(this.name_String);
        view.setGender(this.gender_String);
        view.setThemeColor(this.themeColor_Int);
        view.setTitle(this.title_Int);
        view.setAge(this.age_String);
    }

    /**
     * Partial bind for rebinding a view: a previous model of another type falls back to a full
     * bind. Otherwise only changed values are pushed; if only age changed from "30" to "31", only
     * setAge runs.
     */
    public void bind(ResumeNameGenderAgeView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof ResumeNameGenderAgeViewModel_)) {
            this.bind(view);
        } else {
            ResumeNameGenderAgeViewModel_ that = (ResumeNameGenderAgeViewModel_)previousModel;
            super.bind(view);
            // Null-safe comparison, so a change from null to a value or back counts as a
            // difference just like two unequal strings.
            if ((this.name_String != null) ? !this.name_String.equals(that.name_String) : that.name_String != null) {
                view.setName(this.name_String);
            }

            if ((this.gender_String != null) ? !this.gender_String.equals(that.gender_String) : that.gender_String != null) {
                view.setGender(this.gender_String);
            }

            if (this.themeColor_Int != that.themeColor_Int) {
                view.setThemeColor(this.themeColor_Int);
            }

            if (this.title_Int != that.title_Int) {
                view.setTitle(this.title_Int);
            }

            if ((this.age_String != null) ? !this.age_String.equals(that.age_String) : that.age_String != null) {
                view.setAge(this.age_String);
            }

        }
    }

    /**
     * Runs after binding: the bound listener is notified first, then the state check runs again,
     * so a listener or bind that changes the model is reported.
     */
    public void handlePostBind(ResumeNameGenderAgeView view, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Listener setters also call onMutation, because whether a listener is present counts toward
     * equals and hashCode.
     */
    public ResumeNameGenderAgeViewModel_ onBind(OnModelBoundListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> onModelBoundListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * The unbound listener runs after the base unbind and receives this model and the view.
     */
    public void unbind(ResumeNameGenderAgeView view) {
        super.unbind(view);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

    }

    public ResumeNameGenderAgeViewModel_ onUnbind(OnModelUnboundListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> onModelUnboundListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Notifies the visibility-state listener before the base class handles the new state.
     */
    public void onVisibilityStateChanged(int visibilityState, ResumeNameGenderAgeView view) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    public ResumeNameGenderAgeViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Passes visible percentages and pixel sizes to the listener first, then to the base class,
     * with the same values in both calls.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ResumeNameGenderAgeView view) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public ResumeNameGenderAgeViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ResumeNameGenderAgeViewModel_, ResumeNameGenderAgeView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Optional setter: marks no bit in the required-attribute set, so addTo accepts a model that
     * never called it.
     */
    public ResumeNameGenderAgeViewModel_ themeColor(int themeColor) {
        this.onMutation();
        this.themeColor_Int = themeColor;
        return this;
    }

    public int themeColor() {
        return this.themeColor_Int;
    }

    public ResumeNameGenderAgeViewModel_ title(int title) {
        this.onMutation();
        this.title_Int = title;
        return this;
    }

    public int title() {
        return this.title_Int;
    }

    /**
     * Null is rejected with IllegalArgumentException before any state changes. A non-null value
     * marks bit 2, which satisfies the setName check in addTo.
     */
    public ResumeNameGenderAgeViewModel_ name(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            this.assignedAttributes_epoxyGeneratedModel.set(2);
            this.onMutation();
            this.name_String = name;
            return this;
        }
    }

    public String name() {
        return this.name_String;
    }

    /**
     * Same contract as name, recording bit 3 for the setAge check.
     */
    public ResumeNameGenderAgeViewModel_ age(String age) {
        if (age == null) {
            throw new IllegalArgumentException("age cannot be null");
        } else {
            this.assignedAttributes_epoxyGeneratedModel.set(3);
            this.onMutation();
            this.age_String = age;
            return this;
        }
    }

    public String age() {
        return this.age_String;
    }

    /**
     * Same contract as name, recording bit 4 for the setGender check.
     */
    public ResumeNameGenderAgeViewModel_ gender(String gender) {
        if (gender == null) {
            throw new IllegalArgumentException("gender cannot be null");
        } else {
            this.assignedAttributes_epoxyGeneratedModel.set(4);
            this.onMutation();
            this.gender_String = gender;
            return this;
        }
    }

    public String gender() {
        return this.gender_String;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this concrete type so chaining can
     * continue.
     */
    public ResumeNameGenderAgeViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ResumeNameGenderAgeViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ResumeNameGenderAgeViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ResumeNameGenderAgeViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ResumeNameGenderAgeViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ResumeNameGenderAgeViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, matching getDefaultLayout, because this model never inflates a layout
     * resource.
     */
    public ResumeNameGenderAgeViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ResumeNameGenderAgeViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show and hide set the base visibility flag and return this type for chaining.
     */
    public ResumeNameGenderAgeViewModel_ show() {
        super.show();
        return this;
    }

    public ResumeNameGenderAgeViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ResumeNameGenderAgeViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns the model to its just-constructed state: listeners are cleared, every required bit
     * is dropped and fields go back to 0 or null before the base reset. Afterwards addTo fails
     * until name, gender and age are set again.
     */
    public ResumeNameGenderAgeViewModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.themeColor_Int = 0;
        this.title_Int = 0;
        this.name_String = null;
        this.age_String = null;
        this.gender_String = null;
        super.reset();
        return this;
    }

    /**
     * Content-based equality: the base state must match, each listener must be present or absent
     * on both sides (the listener objects are not compared), the ints must be equal and the
     * strings must be null-safe equal. Two models that differ only in which onBind listener they
     * hold are therefore equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ResumeNameGenderAgeViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ResumeNameGenderAgeViewModel_ that = (ResumeNameGenderAgeViewModel_)o;
            if (this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.themeColor_Int != that.themeColor_Int) {
                return false;
            } else if (this.title_Int != that.title_Int) {
                return false;
            } else {
                if (this.name_String != null) {
                    if (!this.name_String.equals(that.name_String)) {
                        return false;
                    }
                } else if (that.name_String != null) {
                    return false;
                }

                if (this.age_String != null) {
                    if (!this.age_String.equals(that.age_String)) {
                        return false;
                    }
                } else if (that.age_String != null) {
                    return false;
                }

                if (this.gender_String != null) {
                    if (!this.gender_String.equals(that.gender_String)) {
                        return false;
                    }
                } else if (that.gender_String != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Mirrors equals field by field so that equal models hash alike. Each listener adds only 1 or
     * 0 for its presence before the next multiplication by 31.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + this.themeColor_Int;
        result = 31 * result + this.title_Int;
        result = 31 * result + (this.name_String != null ? this.name_String.hashCode() : 0);
        result = 31 * result + (this.age_String != null ? this.age_String.hashCode() : 0);
        result = 31 * result + (this.gender_String != null ? this.gender_String.hashCode() : 0);
        return result;
    }

    /**
     * Lists the content fields and then appends the base description; listeners are left out.
     */
    public String toString() {
        return "ResumeNameGenderAgeViewModel_{themeColor_Int=" + this.themeColor_Int + ", title_Int=" + this.title_Int + ", name_String=" + this.name_String + ", age_String=" + this.age_String + ", gender_String=" + this.gender_String + "}" + super.toString();
    }

    /**
     * Returns 0 instead of a layout id, since this model has no layout resource.
     */
    protected int getViewType() {
        return 0;
    }
}
