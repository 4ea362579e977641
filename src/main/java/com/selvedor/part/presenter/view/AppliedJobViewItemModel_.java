/*
 * Describes one row of an Epoxy list by holding the values for an AppliedJobViewItem view and
 * pushing them onto that view, which it builds in code. Setters record each value, call
 * onMutation, and mark required values in a bitset; addTo then refuses a model that lacks
 * displayTags, title, appliedAtString, companyName or status. bind copies every value to the view,
 * and the two-argument bind copies only values that differ from the previous model. equals and
 * hashCode cover the same fields, so the library can diff models and detect a model that changed
 * after it was added. Calls run in the order addTo, handlePreBind, bind, handlePostBind and later
 * unbind.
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
import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class AppliedJobViewItemModel_ extends EpoxyModel<AppliedJobViewItem>
        implements GeneratedModel<AppliedJobViewItem>, AppliedJobViewItemModelBuilder {
    /**
     * The four lifecycle listeners are optional; equals and hashCode look only at whether each one
     * is set, not at which listener it is.
     */
    private OnModelBoundListener<AppliedJobViewItemModel_, AppliedJobViewItem> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AppliedJobViewItemModel_, AppliedJobViewItem> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AppliedJobViewItemModel_, AppliedJobViewItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AppliedJobViewItemModel_, AppliedJobViewItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which required values have been set: bit 2 is displayTags, 6 is title, 7 is
     * appliedAtString, 8 is companyName and 9 is status; the other bits are never set here, and 11
     * is only the starting capacity.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);
    private boolean fulfil_Boolean;
    private boolean featured_Boolean;
    private List<String> displayTags_List;
    /**
     * Starts at 0 and reset puts it back to 0; the int is handed to the view unchanged.
     */
    private int statusBg_Int= 0;
    /**
     * Both wage fields are boxed and may stay null; a null is passed to the view as is and counts
     * as equal only to another null.
     */
    private Double hourlyWage_Double;
    private Double dailyWage_Double;
    /**
     * Each StringAttributeData holds either a CharSequence or a string or plural resource id with
     * format arguments, and turns into text only when given a Context.
     */
    private StringAttributeData title_StringAttributeData = new StringAttributeData();
    private StringAttributeData appliedAtString_StringAttributeData = new StringAttributeData();
    private StringAttributeData companyName_StringAttributeData = new StringAttributeData();
    private StringAttributeData status_StringAttributeData = new StringAttributeData();
    /**
     * Holds either a plain View.OnClickListener or a model-aware listener wrapped into one;
     * equals, hashCode and diff binding look only at whether it is null.
     */
    private View.OnClickListener clickListener_OnClickListener;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class is called first, and the required-value checks come after it and after
        // the debug validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checks run in the order displayTags, title, appliedAtString, companyName, status, so the
        // first missing one is named; for example, a model with title and status set but no
        // displayTags fails with the displayTags message.
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setDisplayTags");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
            throw new IllegalStateException("A value is required for setAppliedAtString");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
            throw new IllegalStateException("A value is required for setCompanyName");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(9)) {
            throw new IllegalStateException("A value is required for setStatus");
        }
    }

    @Override
    public AppliedJobViewItem buildView(ViewGroup parent) {
        // No layout resource is inflated; the view is created from the parent's context, which is
        // why layout and getDefaultLayout throw.
        AppliedJobViewItem v = new AppliedJobViewItem(parent.getContext());
        // Fills the parent's width and wraps its content height; MarginLayoutParams leaves room
        // for margins set by the view itself.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            AppliedJobViewItem object, int position) {
        // Runs before either bind, using the base class check that compares the current state with
        // the state recorded when the model was added and fails if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(AppliedJobViewItem object) {
        // Sets all eleven view properties with no comparison; the four text values are turned into
        // strings with the view's own context on every call.
        super.bind(object);
        object.setFulfil(fulfil_Boolean);
        object.setDisplayTags(displayTags_List);
        object.setClickListener(clickListener_OnClickListener);
        object.setStatusBg(statusBg_Int);
        object.setDailyWage(dailyWage_Double);
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
        object.setAppliedAtString(appliedAtString_StringAttributeData.toString(object.getContext()));
        object.setCompanyName(companyName_StringAttributeData.toString(object.getContext()));
        object.setStatus(status_StringAttributeData.toString(object.getContext()));
        object.setFeatured(featured_Boolean);
        object.setHourlyWage(hourlyWage_Double);
    }

    @Override
    public void bind(AppliedJobViewItem object, EpoxyModel previousModel) {
        // If the previous model is of another type, nothing can be compared, so the full bind runs
        // and the method returns.
        if (!(previousModel instanceof AppliedJobViewItemModel_)) {
            bind(object);
            return;
        }
        AppliedJobViewItemModel_ that = (AppliedJobViewItemModel_) previousModel;
        super.bind(object);
        // Each property is pushed only when it differs from the previous model; for example, if
        // fulfil goes from false to true while statusBg stays 0, setFulfil(true) is called and
        // setStatusBg is skipped.
        if (fulfil_Boolean != that.fulfil_Boolean) {
            object.setFulfil(fulfil_Boolean);
        }
        if ((displayTags_List != null ? !displayTags_List.equals(that.displayTags_List) : that.displayTags_List != null)) {
            object.setDisplayTags(displayTags_List);
        }
        // Only a change between null and non-null is noticed here, so swapping one non-null
        // listener for another does not call setClickListener in this bind.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            object.setClickListener(clickListener_OnClickListener);
        }
        if (statusBg_Int != that.statusBg_Int) {
            object.setStatusBg(statusBg_Int);
        }
        if ((dailyWage_Double != null ? !dailyWage_Double.equals(that.dailyWage_Double) : that.dailyWage_Double != null)) {
            object.setDailyWage(dailyWage_Double);
        }
        // Text values are compared as StringAttributeData, so a change in resource id, format
        // arguments or CharSequence all count as a change; the new text is resolved with the
        // view's context.
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
        if ((appliedAtString_StringAttributeData != null ? !appliedAtString_StringAttributeData.equals(that.appliedAtString_StringAttributeData) : that.appliedAtString_StringAttributeData != null)) {
            object.setAppliedAtString(appliedAtString_StringAttributeData.toString(object.getContext()));
        }
        if ((companyName_StringAttributeData != null ? !companyName_StringAttributeData.equals(that.companyName_StringAttributeData) : that.companyName_StringAttributeData != null)) {
            object.setCompanyName(companyName_StringAttributeData.toString(object.getContext()));
        }
        if ((status_StringAttributeData != null ? !status_StringAttributeData.equals(that.status_StringAttributeData) : that.status_StringAttributeData != null)) {
            object.setStatus(status_StringAttributeData.toString(object.getContext()));
        }
        if (featured_Boolean != that.featured_Boolean) {
            object.setFeatured(featured_Boolean);
        }
        if ((hourlyWage_Double != null ? !hourlyWage_Double.equals(that.hourlyWage_Double) : that.hourlyWage_Double != null)) {
            object.setHourlyWage(hourlyWage_Double);
        }
    }

    @Override
    public void handlePostBind(AppliedJobViewItem object, int position) {
        // The bound listener runs first, then the state check, then afterPropsSet, so the view
        // sees afterPropsSet once after every setter from either bind variant.
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // A listener that changes this model during binding makes this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.afterPropsSet();
    }

    /**
     * An attribute
     */
    @Override
    public AppliedJobViewItemModel_ onBind(OnModelBoundListener<AppliedJobViewItemModel_, AppliedJobViewItem> listener) {
        // onMutation comes before the store in every setter, letting the base class reject a
        // change to a model already added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(AppliedJobViewItem object) {
        // The unbound listener, if any, runs after the base class unbind.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clears the view's click listener so the unbound view no longer holds this model's
        // listener.
        object.setClickListener(null);
    }

    /**
     * An attribute
     */
    @Override
    public AppliedJobViewItemModel_ onUnbind(OnModelUnboundListener<AppliedJobViewItemModel_, AppliedJobViewItem> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AppliedJobViewItem object) {
        // The user listener is told first and the base class second, with the visibility state
        // passed through unchanged.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * An attribute
     */
    @Override
    public AppliedJobViewItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AppliedJobViewItemModel_, AppliedJobViewItem> listener) {
        // Storing a listener changes equals and hashCode only when it switches between set and
        // unset.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, AppliedJobViewItem object) {
        // Forwards the visible height and width, in percent and in pixels, together with this
        // model and the view.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * An attribute
     */
    @Override
    public AppliedJobViewItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AppliedJobViewItemModel_, AppliedJobViewItem> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ fulfil(boolean param) {
        // fulfil is optional: it is not tracked in the bitset and defaults to false.
        onMutation();
        this.fulfil_Boolean = param;
        return this;
    }

    public boolean fulfil() {
        return fulfil_Boolean;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ featured(boolean param) {
        // featured is optional and defaults to false, like fulfil.
        onMutation();
        this.featured_Boolean = param;
        return this;
    }

    public boolean featured() {
        return featured_Boolean;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ displayTags(List<String> param) {
        // A null list is rejected before bit 2 is set, so a failed call leaves displayTags still
        // counting as missing in addTo.
        if (param == null) {
            throw new IllegalArgumentException("displayTags cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        // The caller's list itself is stored, so equals, hashCode and diff binding see its
        // contents as they are when compared.
        this.displayTags_List = param;
        return this;
    }

    public List<String> displayTags() {
        return displayTags_List;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ statusBg(int param) {
        // Any int is accepted; the value only matters when bind passes it to setStatusBg.
        onMutation();
        this.statusBg_Int = param;
        return this;
    }

    public int statusBg() {
        return statusBg_Int;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ hourlyWage(Double param) {
        // Optional; null is allowed and clears a wage set before.
        onMutation();
        this.hourlyWage_Double = param;
        return this;
    }

    public Double hourlyWage() {
        return hourlyWage_Double;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ dailyWage(Double param) {
        // Same rules as hourlyWage: optional, nullable, not tracked in the bitset.
        onMutation();
        this.dailyWage_Double = param;
        return this;
    }

    public Double dailyWage() {
        return dailyWage_Double;
    }

    public CharSequence getTitle(Context context) {
        // Resolves the stored text with the Context given here, which may differ from the context
        // the view uses at bind time.
        return title_StringAttributeData.toString(context);
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ title(CharSequence param) {
        // Any of the four title setters marks bit 6, so one of them is enough to satisfy addTo.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        if (param == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        title_StringAttributeData.setValue(param);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ title(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        // Only the resource id is stored; it becomes text at bind time with the view's context.
        title_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ title(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        // The id and format arguments are kept together and formatted when the text is resolved.
        title_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ titleQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        // Stores a plural resource id with the quantity that picks the plural form, plus format
        // arguments.
        title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getAppliedAtString(Context context) {
        // Same resolution rules as getTitle, for the appliedAtString text.
        return appliedAtString_StringAttributeData.toString(context);
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ appliedAtString(CharSequence param) {
        onMutation();
        // Every appliedAtString setter sets bit 7, which addTo requires.
        assignedAttributes_epoxyGeneratedModel.set(7);
        if (param == null) {
            throw new IllegalArgumentException("appliedAtString cannot be null");
        }
        appliedAtString_StringAttributeData.setValue(param);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ appliedAtString(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        // Resource text is resolved at bind time, not here.
        appliedAtString_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ appliedAtString(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        // Format arguments are applied when the text is resolved.
        appliedAtString_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ appliedAtStringQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        // The quantity chooses the plural form of pluralRes.
        appliedAtString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getCompanyName(Context context) {
        // Same resolution rules as getTitle, for the company name.
        return companyName_StringAttributeData.toString(context);
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ companyName(CharSequence param) {
        onMutation();
        // Every companyName setter sets bit 8, which addTo requires.
        assignedAttributes_epoxyGeneratedModel.set(8);
        if (param == null) {
            throw new IllegalArgumentException("companyName cannot be null");
        }
        companyName_StringAttributeData.setValue(param);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ companyName(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        // Resource text is resolved at bind time, not here.
        companyName_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ companyName(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        // Format arguments are applied when the text is resolved.
        companyName_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ companyNameQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(8);
        // The quantity chooses the plural form of pluralRes.
        companyName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getStatus(Context context) {
        // Same resolution rules as getTitle, for the status text.
        return status_StringAttributeData.toString(context);
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ status(CharSequence param) {
        onMutation();
        // Every status setter sets bit 9, which addTo requires.
        assignedAttributes_epoxyGeneratedModel.set(9);
        if (param == null) {
            throw new IllegalArgumentException("status cannot be null");
        }
        status_StringAttributeData.setValue(param);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ status(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(9);
        // Resource text is resolved at bind time, not here.
        status_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ status(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(9);
        // Format arguments are applied when the text is resolved.
        status_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * An attribute of the view
     */
    @Override
    public AppliedJobViewItemModel_ statusQuantityRes(int pluralRes, int quantity,
            Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(9);
        // The quantity chooses the plural form of pluralRes.
        status_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * click event
     */
    @Override
    public AppliedJobViewItemModel_ clickListener(OnModelClickListener<AppliedJobViewItemModel_, AppliedJobViewItem> param) {
        onMutation();
        // A null listener clears the field; otherwise the model-aware callback is wrapped in
        // WrappedEpoxyModelClickListener so the view can take it as a plain View.OnClickListener.
        if (param == null) {
            this.clickListener_OnClickListener = null;
        } else {
            this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(param);
        }
        return this;
    }

    /**
     * click event
     */
    @Override
    public AppliedJobViewItemModel_ clickListener(View.OnClickListener param) {
        onMutation();
        // A plain listener is stored without wrapping and replaces any wrapped one.
        this.clickListener_OnClickListener = param;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener_OnClickListener;
    }

    @Override
    public AppliedJobViewItemModel_ id(long id) {
        // Each id overload passes its arguments to the base class and returns this, so chained
        // calls keep this model's type.
        super.id(id);
        return this;
    }

    @Override
    public AppliedJobViewItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AppliedJobViewItemModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public AppliedJobViewItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AppliedJobViewItemModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public AppliedJobViewItemModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public AppliedJobViewItemModel_ layout(int layoutRes) {
        // Always throws, because the view comes from buildView and not from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AppliedJobViewItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Passes the callback to the base class; getSpanSize below is overridden here, so it does
        // not use this callback.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public AppliedJobViewItemModel_ show() {
        // show, show(boolean) and hide call the base class and return this, so chained calls keep
        // this model's type.
        super.show();
        return this;
    }

    @Override
    public AppliedJobViewItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AppliedJobViewItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Always throws for the same reason as layout: there is no layout resource to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public AppliedJobViewItemModel_ reset() {
        // Returns every field to its starting value, so the model can be filled again as if new.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // With the bits cleared, addTo fails again until every required value is set once more.
        assignedAttributes_epoxyGeneratedModel.clear();
        fulfil_Boolean = false;
        featured_Boolean = false;
        displayTags_List = null;
        statusBg_Int= 0;
        hourlyWage_Double = null;
        dailyWage_Double = null;
        // Fresh text holders replace the old ones, so text set before reset cannot leak through a
        // shared holder.
        title_StringAttributeData = new StringAttributeData();
        appliedAtString_StringAttributeData = new StringAttributeData();
        companyName_StringAttributeData = new StringAttributeData();
        status_StringAttributeData = new StringAttributeData();
        clickListener_OnClickListener = null;
        // The base class reset runs last, after this class has cleared its own fields.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the base class state first, then each listener by presence only, then every
        // value field, and the click listener by presence only.
        if (o == this) return true;
        if (!(o instanceof AppliedJobViewItemModel_)) return false;
        if (!super.equals(o)) return false;
        AppliedJobViewItemModel_ that = (AppliedJobViewItemModel_) o;
        // For example, two models with identical values where only one has a bound listener are
        // not equal.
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
        if (fulfil_Boolean != that.fulfil_Boolean) {
            return false;
        }
        if (featured_Boolean != that.featured_Boolean) {
            return false;
        }
        if ((displayTags_List != null ? !displayTags_List.equals(that.displayTags_List) : that.displayTags_List != null)) {
            return false;
        }
        if (statusBg_Int != that.statusBg_Int) {
            return false;
        }
        if ((hourlyWage_Double != null ? !hourlyWage_Double.equals(that.hourlyWage_Double) : that.hourlyWage_Double != null)) {
            return false;
        }
        if ((dailyWage_Double != null ? !dailyWage_Double.equals(that.dailyWage_Double) : that.dailyWage_Double != null)) {
            return false;
        }
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
            return false;
        }
        if ((appliedAtString_StringAttributeData != null ? !appliedAtString_StringAttributeData.equals(that.appliedAtString_StringAttributeData) : that.appliedAtString_StringAttributeData != null)) {
            return false;
        }
        if ((companyName_StringAttributeData != null ? !companyName_StringAttributeData.equals(that.companyName_StringAttributeData) : that.companyName_StringAttributeData != null)) {
            return false;
        }
        if ((status_StringAttributeData != null ? !status_StringAttributeData.equals(that.status_StringAttributeData) : that.status_StringAttributeData != null)) {
            return false;
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order as equals, folding each in with 31 * result; for
        // example, if super gives h and only the bound listener is set among the four listeners,
        // result becomes 31 * h + 1 at the first step.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // true adds 1 and false adds 0; so with fulfil true and featured false, result goes to 31
        // * r + 1 and then to 31 * (31 * r + 1).
        result = 31 * result + (fulfil_Boolean ? 1 : 0);
        result = 31 * result + (featured_Boolean ? 1 : 0);
        result = 31 * result + (displayTags_List != null ? displayTags_List.hashCode() : 0);
        result = 31 * result + statusBg_Int;
        result = 31 * result + (hourlyWage_Double != null ? hourlyWage_Double.hashCode() : 0);
        result = 31 * result + (dailyWage_Double != null ? dailyWage_Double.hashCode() : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result + (appliedAtString_StringAttributeData != null ? appliedAtString_StringAttributeData.hashCode() : 0);
        result = 31 * result + (companyName_StringAttributeData != null ? companyName_StringAttributeData.hashCode() : 0);
        result = 31 * result + (status_StringAttributeData != null ? status_StringAttributeData.hashCode() : 0);
        // Like equals, the click listener adds only 1 or 0 depending on whether it is set.
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Includes the value fields and the click listener but leaves out the four lifecycle
        // listeners, then appends the base class string.
        return "AppliedJobViewItemModel_{" +
                "fulfil_Boolean=" + fulfil_Boolean +
                ", featured_Boolean=" + featured_Boolean +
                ", displayTags_List=" + displayTags_List +
                ", statusBg_Int=" + statusBg_Int +
                ", hourlyWage_Double=" + hourlyWage_Double +
                ", dailyWage_Double=" + dailyWage_Double +
                ", title_StringAttributeData=" + title_StringAttributeData +
                ", appliedAtString_StringAttributeData=" + appliedAtString_StringAttributeData +
                ", companyName_StringAttributeData=" + companyName_StringAttributeData +
                ", status_StringAttributeData=" + status_StringAttributeData +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row; for example, in a grid with totalSpanCount 3 this returns 3
        // whatever the position or item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Every instance reports view type 0, in place of a layout-based type, since no layout
        // resource is used.
        return 0;
    }
}
