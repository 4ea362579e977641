/*
 * Describes one LatestCandidateView row for an Epoxy list: callers set the row's attributes
 * through chained setters, add the model to an EpoxyController, and Epoxy later builds the view in
 * code and copies the attributes onto it. addTo requires five attributes (avatar URL, name, job
 * title, applied-at text and status text), which their setters record in a shared BitSet. bind
 * either pushes every attribute onto the view or, given a previous model of the same class, pushes
 * only the attributes that differ. equals and hashCode cover the same fields bind reads, and the
 * base class's change checks around adding and binding depend on them. Optional listeners receive
 * bind, unbind and visibility events.
 */
package com.selvedor.part.presenter.view;

import java.net.URL;
import java.util.BitSet;

/**
 * Model for LatestCandidateView.
 */
public class LatestCandidateViewModel_ extends com.airbnb.epoxy.EpoxyModel<LatestCandidateView>
        implements com.airbnb.epoxy.GeneratedModel<LatestCandidateView>, LatestCandidateViewModelBuilder {

    /**
     * Called from handlePostBind after the attributes are on the view; only its presence takes
     * part in equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<LatestCandidateViewModel_, LatestCandidateView> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Called from unbind before the click listener is cleared from the view.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<LatestCandidateViewModel_, LatestCandidateView> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Called from onVisibilityStateChanged before the base class handles the same event.
     */
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LatestCandidateViewModel_, LatestCandidateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Called from onVisibilityChanged before the base class handles the same event.
     */
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<LatestCandidateViewModel_, LatestCandidateView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Records which required attributes have been given a value: bit 2 is the avatar URL, 4 the
     * name, 5 the job title, 6 the applied-at text and 7 the status text; addTo reads these bits
     * and reset clears them.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

    /**
     * Not required, so an unset model binds false to the view.
     */
    private boolean showStatus_Boolean = false;

    private int statusBgResId_Int = 0;

    /**
     * Stays null until avatarURL(URL) runs, and that setter rejects null, so a model that passes
     * addTo always holds a non-null URL.
     */
    private URL avatarURL_URL;

    private int genderResId_Int = 0;

    /**
     * A StringAttributeData can hold plain text, a string resource or a plural resource, so the
     * text is only resolved against a Context when needed (in bind and the get* methods).
     */
    private com.airbnb.epoxy.StringAttributeData name_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();

    private com.airbnb.epoxy.StringAttributeData jobTitle_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();

    private com.airbnb.epoxy.StringAttributeData appliedAt_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();

    private com.airbnb.epoxy.StringAttributeData statusString_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();

    /**
     * Built with a null default, unlike the four required texts, because attendanceString is
     * optional and its setters never mark a bit.
     */
    private com.airbnb.epoxy.StringAttributeData attendanceString_StringAttributeData = new com.airbnb.epoxy.StringAttributeData(null);

    /**
     * Holds either a plain listener or an OnModelClickListener adapted by
     * clickListener(OnModelClickListener); null means the view gets no listener.
     */
    private android.view.View.OnClickListener clickListener_OnClickListener = null;

    /**
     * Lets the base class register the model first and record its state for later change checks,
     * then fails fast if any required attribute was never set. For example, a model built with
     * name and job title but no avatar throws at the avatar check before anything is bound.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);

        // The checks run in a fixed order (avatar, name, applied-at, job title, status), so only
        // the first missing attribute is reported.
        if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
            throw new IllegalStateException("A value is required for setAvatarURL");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
            throw new IllegalStateException("A value is required for setName");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
            throw new IllegalStateException("A value is required for setAppliedAt");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
            throw new IllegalStateException("A value is required for setJobTitle");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
            throw new IllegalStateException("A value is required for setStatusString");
        }
    }


    /**
     * Builds the view in code instead of from a layout resource, so it fills the parent's width
     * and takes its height from its content.
     */
    @Override
    public LatestCandidateView buildView(android.view.ViewGroup parent) {
        LatestCandidateView v = new LatestCandidateView(parent.getContext());
        v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs before any setter touches the view, so a model changed after being added is caught
     * before its state reaches the screen.
     */
    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final LatestCandidateView object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Full bind: every attribute, optional or not, is pushed onto the view in a fixed order, and
     * text attributes are resolved against the view's own Context.
     */
    @Override
    public void bind(LatestCandidateView object) {
        super.bind(object);
        object.setAvatarURL(avatarURL_URL);
        object.setName(name_StringAttributeData.toString(object.getContext()));
        object.setAppliedAt(appliedAt_StringAttributeData.toString(object.getContext()));
        object.setJobTitle(jobTitle_StringAttributeData.toString(object.getContext()));
        object.setClickListener(clickListener_OnClickListener);
        object.setStatusString(statusString_StringAttributeData.toString(object.getContext()));
        object.setShowStatus(showStatus_Boolean);
        object.setStatusBgResId(statusBgResId_Int);
        object.setAttendanceString(attendanceString_StringAttributeData.toString(object.getContext()));
        object.setGenderResId(genderResId_Int);
    }

    /**
     * Partial bind used when the view last showed another model. If that model is a different
     * class, nothing can be compared, so it falls back to the full bind; otherwise only attributes
     * that differ are set again, which avoids resetting unchanged views.
     */
    @Override
    public void bind(LatestCandidateView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof LatestCandidateViewModel_)) {
            bind(object);
            return;
        }
        LatestCandidateViewModel_ that = (LatestCandidateViewModel_) previousModel;
        // super.bind is called directly here because calling bind(object) would set every
        // attribute and make the comparisons below pointless.
        super.bind(object);
        // Null-safe comparison: it sets the view when exactly one URL is null or when both are
        // non-null and not equal. Two null URLs count as equal and are skipped.
        if ((avatarURL_URL != null ? !avatarURL_URL.equals(that.avatarURL_URL) : that.avatarURL_URL != null)) {
            object.setAvatarURL(avatarURL_URL);
        }
        if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
            object.setName(name_StringAttributeData.toString(object.getContext()));
        }
        if ((appliedAt_StringAttributeData != null ? !appliedAt_StringAttributeData.equals(that.appliedAt_StringAttributeData) : that.appliedAt_StringAttributeData != null)) {
            object.setAppliedAt(appliedAt_StringAttributeData.toString(object.getContext()));
        }
        if ((jobTitle_StringAttributeData != null ? !jobTitle_StringAttributeData.equals(that.jobTitle_StringAttributeData) : that.jobTitle_StringAttributeData != null)) {
            object.setJobTitle(jobTitle_StringAttributeData.toString(object.getContext()));
        }
        // Listeners are compared only by whether one is present, the same test equals uses, so a
        // change from none to some, or back, is what triggers setClickListener here.
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            object.setClickListener(clickListener_OnClickListener);
        }
        if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
            object.setStatusString(statusString_StringAttributeData.toString(object.getContext()));
        }
        // Primitive attributes are compared by value; for example, a statusBgResId that stays the
        // same between the two models is not set again.
        if (showStatus_Boolean != that.showStatus_Boolean) {
            object.setShowStatus(showStatus_Boolean);
        }
        if (statusBgResId_Int != that.statusBgResId_Int) {
            object.setStatusBgResId(statusBgResId_Int);
        }
        if ((attendanceString_StringAttributeData != null ? !attendanceString_StringAttributeData.equals(that.attendanceString_StringAttributeData) : that.attendanceString_StringAttributeData != null)) {
            object.setAttendanceString(attendanceString_StringAttributeData.toString(object.getContext()));
        }
        if (genderResId_Int != that.genderResId_Int) {
            object.setGenderResId(genderResId_Int);
        }
    }

    /**
     * Runs after the attributes are on the view. The bound listener runs first so any change it
     * makes to the model is then caught by the validation step, and afterPropsSet runs last so the
     * view sees every attribute at once.
     */
    @Override
    public void handlePostBind(final LatestCandidateView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.afterPropsSet();
    }

    /**
     * Stores the bind listener; onMutation is called first so the base class can react to a change
     * made after the model was added.
     */
    @Override
    public LatestCandidateViewModel_ onBind(com.airbnb.epoxy.OnModelBoundListener<LatestCandidateViewModel_, LatestCandidateView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Calls the unbind listener, then removes the click listener from the view so a recycled view
     * does not keep reacting to clicks with this model's listener.
     */
    @Override
    public void unbind(LatestCandidateView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    @Override
    public LatestCandidateViewModel_ onUnbind(com.airbnb.epoxy.OnModelUnboundListener<LatestCandidateViewModel_, LatestCandidateView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener sees the new visibility state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, LatestCandidateView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Replaces any earlier visibility-state listener; null removes it.
     */
    @Override
    public LatestCandidateViewModel_ onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<LatestCandidateViewModel_, LatestCandidateView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes unchanged to the listener, then to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            LatestCandidateView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Replaces any earlier visibility listener; null removes it.
     */
    @Override
    public LatestCandidateViewModel_ onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<LatestCandidateViewModel_, LatestCandidateView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Optional attribute: it marks no bit, so addTo does not require it.
     */
    @Override
    public LatestCandidateViewModel_ showStatus(boolean showStatus) {
        onMutation();
        this.showStatus_Boolean = showStatus;
        return this;
    }

    /**
     * Reads the stored flag without going through onMutation, so it can be called at any time.
     */
    public boolean showStatus() {
        return showStatus_Boolean;
    }

    /**
     * Stores a resource id as given; 0 is the initial value and the value reset restores.
     */
    @Override
    public LatestCandidateViewModel_ statusBgResId(int statusBgResId) {
        onMutation();
        this.statusBgResId_Int = statusBgResId;
        return this;
    }

    public int statusBgResId() {
        return statusBgResId_Int;
    }

    /**
     * Null is rejected before anything is stored. On success, bit 2 is marked before the value is
     * stored, which is what satisfies the avatar check in addTo.
     */
    @Override
    public LatestCandidateViewModel_ avatarURL(URL avatarURL) {
        if (avatarURL == null) {
            throw new IllegalArgumentException("avatarURL cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.avatarURL_URL = avatarURL;
        return this;
    }

    public URL avatarURL() {
        return avatarURL_URL;
    }

    /**
     * Optional like statusBgResId, so it marks no bit and an unset model binds 0.
     */
    @Override
    public LatestCandidateViewModel_ genderResId(int genderResId) {
        onMutation();
        this.genderResId_Int = genderResId;
        return this;
    }

    public int genderResId() {
        return genderResId_Int;
    }

    /**
     * Needs a Context because the name may be a resource id or a plural that only resolves against
     * the app's resources.
     */
    public java.lang.CharSequence getName(android.content.Context context) {
        return name_StringAttributeData.toString(context);
    }

    /**
     * Marks the name as set; a null value is rejected with IllegalArgumentException.
     */
    @Override
    public LatestCandidateViewModel_ name(java.lang.CharSequence name) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        name_StringAttributeData.setValue(name);
        return this;
    }

    /**
     * Stores the resource id and resolves it later, so the text follows the Context used at bind
     * time.
     */
    @Override
    public LatestCandidateViewModel_ name(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        name_StringAttributeData.setValue(stringRes);
        return this;
    }

    /**
     * The format arguments are stored with the resource id and applied when the text is resolved.
     */
    @Override
    public LatestCandidateViewModel_ name(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        name_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Stores a plural resource with its quantity, so the plural form is chosen for that quantity
     * when the text is resolved.
     */
    @Override
    public LatestCandidateViewModel_ nameQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored job title, whether plain text or a resource, against the given Context.
     */
    public java.lang.CharSequence getJobTitle(android.content.Context context) {
        return jobTitle_StringAttributeData.toString(context);
    }

    /**
     * Marks bit 5 so addTo accepts the job title; a null value is rejected with
     * IllegalArgumentException.
     */
    @Override
    public LatestCandidateViewModel_ jobTitle(java.lang.CharSequence jobTitle) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (jobTitle == null) {
            throw new IllegalArgumentException("jobTitle cannot be null");
        }
        jobTitle_StringAttributeData.setValue(jobTitle);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ jobTitle(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        jobTitle_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ jobTitle(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        jobTitle_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ jobTitleQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        jobTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored applied-at text against the given Context.
     */
    public java.lang.CharSequence getAppliedAt(android.content.Context context) {
        return appliedAt_StringAttributeData.toString(context);
    }

    /**
     * Marks bit 6 for the applied-at check in addTo; a null value is rejected with
     * IllegalArgumentException.
     */
    @Override
    public LatestCandidateViewModel_ appliedAt(java.lang.CharSequence appliedAt) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        if (appliedAt == null) {
            throw new IllegalArgumentException("appliedAt cannot be null");
        }
        appliedAt_StringAttributeData.setValue(appliedAt);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ appliedAt(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        appliedAt_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ appliedAt(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        appliedAt_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * Same as the other quantity setters: the plural and its quantity are stored and resolved at
     * bind time.
     */
    @Override
    public LatestCandidateViewModel_ appliedAtQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        appliedAt_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored status text against the given Context.
     */
    public java.lang.CharSequence getStatusString(android.content.Context context) {
        return statusString_StringAttributeData.toString(context);
    }

    /**
     * Marks bit 7 for the status check in addTo; a null value is rejected with
     * IllegalArgumentException.
     */
    @Override
    public LatestCandidateViewModel_ statusString(java.lang.CharSequence statusString) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        if (statusString == null) {
            throw new IllegalArgumentException("statusString cannot be null");
        }
        statusString_StringAttributeData.setValue(statusString);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ statusString(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        statusString_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ statusString(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        statusString_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ statusStringQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        statusString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the attendance text; when it was never set, this returns what the null default
     * resolves to.
     */
    public java.lang.CharSequence getAttendanceString(android.content.Context context) {
        return attendanceString_StringAttributeData.toString(context);
    }

    /**
     * Optional text: no bit is marked, and unlike the required setters a null value is passed
     * straight to setValue without a check.
     */
    @Override
    public LatestCandidateViewModel_ attendanceString(java.lang.CharSequence attendanceString) {
        onMutation();
        attendanceString_StringAttributeData.setValue(attendanceString);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ attendanceString(int stringRes) {
        onMutation();
        attendanceString_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ attendanceString(int stringRes, Object... formatArgs) {
        onMutation();
        attendanceString_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ attendanceStringQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        attendanceString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Adapts a model-aware click listener into a plain View.OnClickListener so the view and the
     * partial bind only ever deal with one listener type; null clears the stored listener.
     */
    @Override
    public LatestCandidateViewModel_ clickListener(
            com.airbnb.epoxy.OnModelClickListener<LatestCandidateViewModel_, LatestCandidateView> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            this.clickListener_OnClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    /**
     * Stores a plain listener as given; null means no listener is set on the view.
     */
    @Override
    public LatestCandidateViewModel_ clickListener(android.view.View.OnClickListener clickListener) {
        onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    /**
     * Returns the stored listener, which is the adapter when the OnModelClickListener overload was
     * used.
     */
    public android.view.View.OnClickListener clickListener() {
        return clickListener_OnClickListener;
    }

    /**
     * The id overloads delegate to the base class and only narrow the return type so calls can
     * keep chaining with this model's setters.
     */
    @Override
    public LatestCandidateViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ id(Number... vals) {
        super.id(vals);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, because this model's view is built in buildView rather than from a layout
     * resource.
     */
    @Override
    public LatestCandidateViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with "
                + "programmatic views.");
    }

    /**
     * Returns this model's type for chaining; the callback is stored by the base class.
     * getSpanSize below is also overridden here.
     */
    @Override
    public LatestCandidateViewModel_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show and hide delegate to the base class and return this model for chaining.
     */
    @Override
    public LatestCandidateViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LatestCandidateViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LatestCandidateViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Throws for the same reason as layout: no layout resource exists for a view built in code.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Restores every field to its initial value so the model can be filled again from scratch.
     */
    @Override
    public LatestCandidateViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // Clearing the bits means addTo again requires all five attributes after a reset.
        assignedAttributes_epoxyGeneratedModel.clear();
        showStatus_Boolean = false;
        statusBgResId_Int = 0;
        avatarURL_URL = null;
        genderResId_Int = 0;
        // New StringAttributeData objects are created instead of reused, so text data shared with
        // an earlier state is not carried over.
        name_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();
        jobTitle_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();
        appliedAt_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();
        statusString_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();
        attendanceString_StringAttributeData = new com.airbnb.epoxy.StringAttributeData(null);
        clickListener_OnClickListener = null;
        // super.reset runs last, after this model's own fields, and resets the state the base
        // class keeps.
        super.reset();
        return this;
    }


    /**
     * Two models are equal when the base class agrees and every bound attribute matches. Listeners
     * count only by whether they are present, so two models with different but non-null listeners
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LatestCandidateViewModel_)) return false;
        // The base class comparison runs before any field here is compared.
        if (!super.equals(o)) return false;
        LatestCandidateViewModel_ that = (LatestCandidateViewModel_) o;
        // A listener set on one model but not the other makes them unequal.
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
        if (showStatus_Boolean != that.showStatus_Boolean) {
            return false;
        }
        if (statusBgResId_Int != that.statusBgResId_Int) {
            return false;
        }
        if ((avatarURL_URL != null ? !avatarURL_URL.equals(that.avatarURL_URL) : that.avatarURL_URL != null)) {
            return false;
        }
        if (genderResId_Int != that.genderResId_Int) {
            return false;
        }
        if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
            return false;
        }
        if ((jobTitle_StringAttributeData != null ? !jobTitle_StringAttributeData.equals(that.jobTitle_StringAttributeData) : that.jobTitle_StringAttributeData != null)) {
            return false;
        }
        if ((appliedAt_StringAttributeData != null ? !appliedAt_StringAttributeData.equals(that.appliedAt_StringAttributeData) : that.appliedAt_StringAttributeData != null)) {
            return false;
        }
        if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
            return false;
        }
        if ((attendanceString_StringAttributeData != null ? !attendanceString_StringAttributeData.equals(that.attendanceString_StringAttributeData) : that.attendanceString_StringAttributeData != null)) {
            return false;
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields equals compares, in the same order, each step multiplying by 31.
     * Example: if super.hashCode() were 0 with no listeners, showStatus true gives 1 and
     * statusBgResId 5 then gives 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add only 1 or 0, matching equals, so replacing one listener with another
        // leaves the hash unchanged.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (showStatus_Boolean ? 1 : 0);
        result = 31 * result + statusBgResId_Int;
        result = 31 * result + (avatarURL_URL != null ? avatarURL_URL.hashCode() : 0);
        result = 31 * result + genderResId_Int;
        result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
        result = 31 * result + (jobTitle_StringAttributeData != null ? jobTitle_StringAttributeData.hashCode() : 0);
        result = 31 * result + (appliedAt_StringAttributeData != null ? appliedAt_StringAttributeData.hashCode() : 0);
        result = 31 * result + (statusString_StringAttributeData != null ? statusString_StringAttributeData.hashCode() : 0);
        result = 31 * result + (attendanceString_StringAttributeData != null ? attendanceString_StringAttributeData.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists every attribute and the click listener, then appends the base class's text; the four
     * event listeners are not shown.
     */
    @Override
    public String toString() {
        return "LatestCandidateViewModel_{" +
            "showStatus_Boolean=" + showStatus_Boolean +
            ", statusBgResId_Int=" + statusBgResId_Int +
            ", avatarURL_URL=" + avatarURL_URL +
            ", genderResId_Int=" + genderResId_Int +
            ", name_StringAttributeData=" + name_StringAttributeData +
            ", jobTitle_StringAttributeData=" + jobTitle_StringAttributeData +
            ", appliedAt_StringAttributeData=" + appliedAt_StringAttributeData +
            ", statusString_StringAttributeData=" + statusString_StringAttributeData +
            ", attendanceString_StringAttributeData=" + attendanceString_StringAttributeData +
            ", clickListener_OnClickListener=" + clickListener_OnClickListener +
            "}" + super.toString();
    }

    /**
     * Always takes the whole span count, so in a grid the row fills the full width whatever its
     * position or the item count.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Returns a fixed 0 instead of a layout id, since getDefaultLayout throws for this model.
     */
    @Override
    protected int getViewType() {
        return 0;
    }
}
