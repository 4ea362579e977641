/*
 * Holds the state of one ProfileMobileView row for an Epoxy controller and writes that state onto
 * the view when it is bound. Each setter calls onMutation first and then records the mobile text,
 * the required click listener or one of the optional lifecycle callbacks; addTo then checks that a
 * listener setter ran. Binding takes either the full path or a diff against the previous model,
 * and handlePreBind and handlePostBind check that the model did not change after it was added.
 * equals and hashCode use the mobile value but only whether each listener is set, and the diffed
 * bind compares the same way.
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

public class ProfileMobileViewModel_ extends EpoxyModel<ProfileMobileView> implements GeneratedModel<ProfileMobileView>, ProfileMobileViewModelBuilder {
    /**
     * Stored as a plain View.OnClickListener; the OnModelClickListener overload wraps its argument
     * into one before storing it.
     */
    private View.OnClickListener mobileClickListener;
    private OnModelBoundListener<ProfileMobileViewModel_, ProfileMobileView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProfileMobileViewModel_, ProfileMobileView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ProfileMobileViewModel_, ProfileMobileView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ProfileMobileViewModel_, ProfileMobileView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 1 records that a click-listener setter ran, even with a null OnModelClickListener; addTo
     * reads it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    /**
     * Optional: when it is unset, bind passes null straight to the view.
     */
    private String mobile = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the model's state so the later validate calls can detect
        // a change made after this point.
        addWithDebugValidation(controller);
        // Throws when neither mobileClickListener overload was called; mobile has no such required
        // check.
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setMobileClickListener");
        }
    }

    @Override
    public ProfileMobileView buildView(ViewGroup parent) {
        // The view is created in code from the parent's context, filling the width and as tall as
        // its content.
        ProfileMobileView view = new ProfileMobileView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ProfileMobileView object, final int position) {
        // Runs before bind and confirms the model was not changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ProfileMobileView object) {
        super.bind(object);
        // The full bind writes both values, nulls included, so a recycled view does not keep an
        // earlier row's text or listener.
        object.setMobile(mobile);
        object.setMobileClickListener(mobileClickListener);
    }

    @Override
    public void bind(ProfileMobileView object, EpoxyModel previousModel) {
        // A previous model of any other class gives no basis for a diff, so everything is rebound.
        if (!(previousModel instanceof ProfileMobileViewModel_)) {
            bind(object);
            return;
        }
        ProfileMobileViewModel_ that = (ProfileMobileViewModel_) previousModel;
        super.bind(object);
        // The text is rewritten only when it differs by equals, with two nulls counting as equal;
        // for example, "A" followed by "A" skips the call.
        if (mobile != null ? !mobile.equals(that.mobile) : that.mobile != null) {
            object.setMobile(mobile);
        }
        // The listener is compared only by whether it is set, as in equals, so replacing one
        // non-null listener with another does not call the setter here.
        if ((mobileClickListener == null) != (that.mobileClickListener == null)) {
            object.setMobileClickListener(mobileClickListener);
        }
    }

    @Override
    public void handlePostBind(final ProfileMobileView object, int position) {
        // The bound callback runs after binding, and the state is then checked again, so a
        // callback that changes the model is caught.
        final OnModelBoundListener<ProfileMobileViewModel_, ProfileMobileView> boundListener = onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ProfileMobileViewModel_ onBind(OnModelBoundListener<ProfileMobileViewModel_, ProfileMobileView> listener)
    {
        // onMutation comes before the assignment, as in every setter here, so Epoxy can refuse a
        // change to a model that was already added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ProfileMobileView object) {
        super.unbind(object);
        // The unbind callback runs after the base unbind, and only when one is set.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ProfileMobileViewModel_ onUnbind(OnModelUnboundListener<ProfileMobileViewModel_, ProfileMobileView> listener)
    {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileMobileView object) {
        // The visibility callbacks run before the base handler in both visibility methods.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ProfileMobileViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileMobileViewModel_, ProfileMobileView> listener)
    {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileMobileView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ProfileMobileViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileMobileViewModel_, ProfileMobileView> listener)
    {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProfileMobileViewModel_ mobile(String mobile) {
        onMutation();
        this.mobile = mobile;
        return this;
    }

    public String mobile() {
        return mobile;
    }

    @Override
    public ProfileMobileViewModel_ mobileClickListener(OnModelClickListener<ProfileMobileViewModel_, ProfileMobileView> mobileClickListener) {
        // The required bit is set even when the listener is null, so this overload can satisfy
        // addTo while leaving no listener; a non-null listener is wrapped so its callback also
        // gets the model.
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        if (mobileClickListener == null) {
            this.mobileClickListener = null;
        } else {
            this.mobileClickListener = new WrappedEpoxyModelClickListener<>(mobileClickListener);
        }
        return this;
    }

    @Override
    public ProfileMobileViewModel_ mobileClickListener(View.OnClickListener mobileClickListener) {
        // Unlike the other overload, this one rejects null before changing any state.
        if (mobileClickListener == null) {
            throw new IllegalArgumentException("mobileClickListener cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.mobileClickListener = mobileClickListener;
        return this;
    }

    public View.OnClickListener mobileClickListener() {
        return mobileClickListener;
    }

    @Override
    public ProfileMobileViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileMobileViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProfileMobileViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileMobileViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileMobileViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ProfileMobileViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProfileMobileViewModel_ layout(int layoutRes) {
        // Layout resources are refused because buildView constructs the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ProfileMobileViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ProfileMobileViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ProfileMobileViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileMobileViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ProfileMobileViewModel_ reset() {
        // Returns the model to its starting state by clearing the callbacks, the required-bit
        // record and both values before the base reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        mobile = null;
        mobileClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileMobileViewModel_)) return false;
        if (!super.equals(o)) return false;
        ProfileMobileViewModel_ that = (ProfileMobileViewModel_) o;
        // Listeners are compared only by whether they are set, while mobile is compared by value,
        // with null equal to null.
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
        if (mobile != null ? !mobile.equals(that.mobile) : that.mobile != null) {
            return false;
        }
        return (mobileClickListener == null) == (that.mobileClickListener == null);
    }

    @Override
    public int hashCode() {
        // Mixes in the same facts as equals: 1 or 0 for each listener and mobile's hash. With no
        // listeners and a null mobile, each step is result times 31 plus 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
        result = 31 * result + (mobileClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists mobile and the listener, then appends the base description.
        return "ProfileMobileViewModel_{"
            + "mobile_" + "String=" + mobile
            + ", mobileClickListener_" + "OnClickListener=" + mobileClickListener
            + "}"
            + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always spans the full width; in a 3-span grid this returns 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Every model of this class reports view type 0.
        return 0;
    }
}
