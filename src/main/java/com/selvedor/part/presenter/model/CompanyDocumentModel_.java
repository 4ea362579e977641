/*
 * Concrete Epoxy model for the document item and the implementation of
 * CompanyDocumentModelBuilder. Its chainable setters store the image URL, add-button flag, two
 * click listeners and four lifecycle callbacks; CompanyDocumentModel.bind applies the first four
 * to the view, while handlePostBind, unbind and the visibility methods call the callbacks. Each
 * setter calls onMutation before writing, so changes to a model already added to a controller are
 * rejected, and handlePreBind and handlePostBind run the same kind of check around binding. equals
 * and hashCode compare the URL and flag by value but every listener only by whether it is set.
 */
package com.selvedor.part.presenter.model;

import android.view.View;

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
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.CompanyDocumentView;

public class CompanyDocumentModel_ extends CompanyDocumentModel implements GeneratedModel<CompanyDocumentView>, CompanyDocumentModelBuilder {
    /**
     * Four optional lifecycle callbacks. Each stays null until its setter runs, and reset sets all
     * of them back to null. equals and hashCode look only at whether each one is set.
     */
    private OnModelBoundListener<CompanyDocumentModel_, CompanyDocumentView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CompanyDocumentModel_, CompanyDocumentView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CompanyDocumentModel_, CompanyDocumentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CompanyDocumentModel_, CompanyDocumentView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * After the base add, addWithDebugValidation links the model to this controller, the point
     * from which later changes count as errors for onMutation and
     * validateStateHasNotChangedSinceAdded.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public void handlePreBind(EpoxyViewHolder holder, CompanyDocumentView object, int position) {
        // Throws with this message when the model's state, as seen through hashCode, differs from
        // its state when it was added to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(CompanyDocumentView object, int position) {
        // The bound listener runs before the second check, so a listener that changes this model
        // makes that check throw.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public CompanyDocumentModel_ onBind(OnModelBoundListener<CompanyDocumentModel_, CompanyDocumentView> listener) {
        // onMutation comes before the write, so a change to a model already added to a controller
        // is caught when it is made rather than at bind time.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(CompanyDocumentView object) {
        // The base unbind runs first, and the listener is called afterwards with the same view.
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    public CompanyDocumentModel_ onUnbind(OnModelUnboundListener<CompanyDocumentModel_, CompanyDocumentView> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, CompanyDocumentView object) {
        // The registered listener sees the new state before the base class handles it;
        // onVisibilityChanged keeps the same order.
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public CompanyDocumentModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CompanyDocumentModel_, CompanyDocumentView> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CompanyDocumentView object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public CompanyDocumentModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CompanyDocumentModel_, CompanyDocumentView> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public CompanyDocumentModel_ imageURLString(String imageURLString) {
        this.onMutation();
        this.imageURLString = imageURLString;
        return this;
    }

    public String imageURLString() {
        return this.imageURLString;
    }

    public CompanyDocumentModel_ addButtonVisible(boolean addButtonVisible) {
        this.onMutation();
        this.addButtonVisible = addButtonVisible;
        return this;
    }

    public boolean addButtonVisible() {
        return this.addButtonVisible;
    }

    public CompanyDocumentModel_ clickListener(OnModelClickListener<CompanyDocumentModel_, CompanyDocumentView> clickListener) {
        this.onMutation();
        // A null listener stays null instead of being wrapped, so the view gets no listener and
        // equals treats it as unset. A non-null listener is wrapped into a View.OnClickListener
        // that also passes this model and its view.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }

        return this;
    }

    /**
     * Plain listeners are stored as given, without wrapping.
     */
    public CompanyDocumentModel_ clickListener(View.OnClickListener clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener;
    }

    /**
     * Same null handling as the model-aware clickListener setter.
     */
    public CompanyDocumentModel_ imageClickListener(OnModelClickListener<CompanyDocumentModel_, CompanyDocumentView> imageClickListener) {
        this.onMutation();
        if (imageClickListener == null) {
            this.imageClickListener = null;
        } else {
            this.imageClickListener = new WrappedEpoxyModelClickListener<>(imageClickListener);
        }

        return this;
    }

    public CompanyDocumentModel_ imageClickListener(View.OnClickListener imageClickListener) {
        this.onMutation();
        this.imageClickListener = imageClickListener;
        return this;
    }

    public View.OnClickListener imageClickListener() {
        return this.imageClickListener;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this type, so chained calls keep access
     * to this class's setters.
     */
    @Override
    public CompanyDocumentModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CompanyDocumentModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CompanyDocumentModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CompanyDocumentModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CompanyDocumentModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CompanyDocumentModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * A layout set here replaces getDefaultLayout's layout for this model.
     */
    @Override
    public CompanyDocumentModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CompanyDocumentModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide only change whether the model is displayed, and each returns
     * this for chaining.
     */
    public CompanyDocumentModel_ show() {
        super.show();
        return this;
    }

    public CompanyDocumentModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CompanyDocumentModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Puts every field this class adds back to its default of null or false, then lets the base
     * class reset its own state.
     */
    public CompanyDocumentModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.imageURLString = null;
        this.addButtonVisible = false;
        this.clickListener = null;
        this.imageClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Decides equality for rebinding by checking the base fields first. The four callbacks and two
     * click listeners are then compared only by whether each is set, and the URL and flag by
     * value.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CompanyDocumentModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CompanyDocumentModel_ that = (CompanyDocumentModel_) o;
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // Null-safe URL comparison: both null, or equal strings, break out and continue,
                // while one null, or two different strings such as "a" and "b", fall through to
                // return false.
                imageUrlCheck:
                {
                    if (this.imageURLString != null) {
                        if (this.imageURLString.equals(that.imageURLString)) {
                            break imageUrlCheck;
                        }
                    } else if (that.imageURLString == null) {
                        break imageUrlCheck;
                    }

                    return false;
                }

                if (this.addButtonVisible != that.addButtonVisible) {
                    return false;
                } else if ((this.clickListener == null) != (that.clickListener == null)) {
                    return false;
                } else {
                    return (this.imageClickListener == null) == (that.imageClickListener == null);
                }
            }
        }
    }

    /**
     * Mirrors equals: each listener adds 1 if set and 0 if not. Two models that differ only in
     * which non-null click listener they hold therefore hash alike, and the mutation checks do not
     * see that swap.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.imageURLString != null ? this.imageURLString.hashCode() : 0);
        result = 31 * result + (this.addButtonVisible ? 1 : 0);
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        result = 31 * result + (this.imageClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Shows the URL, the flag and both click listeners, leaving out the four callbacks.
     */
    public String toString() {
        return "CompanyDocumentModel_{imageURLString=" + this.imageURLString + ", addButtonVisible=" + this.addButtonVisible + ", clickListener=" + this.clickListener + ", imageClickListener=" + this.imageClickListener + "}" + super.toString();
    }

    /**
     * Layout used when layout() was not called on this model.
     */
    protected int getDefaultLayout() {
        return R.layout.model_company_document;
    }
}
