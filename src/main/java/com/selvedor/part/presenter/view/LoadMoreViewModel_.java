/*
 * Epoxy model for the load-more row: it builds a LoadMoreView in code, carries no data of its own,
 * and forwards bind, unbind and visibility events to listeners set through the builder methods. A
 * controller adds it with addTo; Epoxy then calls handlePreBind, bind and handlePostBind, and
 * later unbind, checking before and after binding that the model has not changed since it was
 * added. Each listener setter calls onMutation before storing its listener, so listeners must be
 * set before the model is added. equals and hashCode look only at whether each listener is set, so
 * a fresh listener object on every rebuild does not make the model count as changed.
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

/**
 * Generated file. Do not modify! */
public class LoadMoreViewModel_ extends EpoxyModel<LoadMoreView> implements GeneratedModel<LoadMoreView>, LoadMoreViewModelBuilder {
/**
 * Listener slots, each null until its setter is called; reset clears all four.
 */
private OnModelBoundListener<LoadMoreViewModel_, LoadMoreView> onModelBoundListener_epoxyGeneratedModel;
private OnModelUnboundListener<LoadMoreViewModel_, LoadMoreView> onModelUnboundListener_epoxyGeneratedModel;
private OnModelVisibilityStateChangedListener<LoadMoreViewModel_, LoadMoreView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
private OnModelVisibilityChangedListener<LoadMoreViewModel_, LoadMoreView> onModelVisibilityChangedListener_epoxyGeneratedModel;


    /**
     * Adds the model to the controller, then passes it to addWithDebugValidation so that later
     * edits can be caught by the checks made at bind time.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * Creates the row in code instead of inflating a layout: it fills the parent's width and takes
     * its height from its content. MarginLayoutParams let margins be applied to it.
     */
    @Override
    public LoadMoreView buildView(ViewGroup parent) {
        LoadMoreView v = new LoadMoreView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Runs before binding and fails if the model's state differs from the state recorded when it
     * was added.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final LoadMoreView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        
    }

    @Override
    public void bind(final LoadMoreView view) {
        super.bind(view);
        
    }
    
    /**
     * Bind that can compare with the previous model: with no attributes to compare, both branches
     * end in a plain super.bind.
     */
    @Override
    public void bind(LoadMoreView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof LoadMoreViewModel_)) {
            bind(view);
            return;
        }
        LoadMoreViewModel_ that = (LoadMoreViewModel_) previousModel;
        super.bind(view);
        
    }


    /**
     * Calls the bound listener first and validates afterwards, so a listener that changes this
     * model is caught here with the "during the bind call" message.
     */
    @Override
    public void handlePostBind(final LoadMoreView view, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation comes before the assignment so that Epoxy can refuse the change if the model is
     * already added; all four listener setters use this same order.
     */
    @Override
    public LoadMoreViewModel_ onBind(OnModelBoundListener<LoadMoreViewModel_, LoadMoreView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Runs the library's unbind first, then notifies the unbound listener if one is set.
     */
    @Override
    public void unbind(LoadMoreView view) {
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public LoadMoreViewModel_ onUnbind(OnModelUnboundListener<LoadMoreViewModel_, LoadMoreView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener is notified before super here, the reverse of unbind; a null listener skips
     * straight to super.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, LoadMoreView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public LoadMoreViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadMoreViewModel_, LoadMoreView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the visible fractions and pixel sizes to the listener unchanged, then to super.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadMoreView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public LoadMoreViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LoadMoreViewModel_, LoadMoreView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LoadMoreViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadMoreViewModel_ id(Number... _epoxyIdHashCodeIds) {
        super.id(_epoxyIdHashCodeIds);
        return this;
    }

    @Override
    public LoadMoreViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoadMoreViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadMoreViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LoadMoreViewModel_ id(CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    /**
     * Any layout id is rejected because the view comes from buildView, not from a layout resource.
     */
    @Override
    public LoadMoreViewModel_ layout(int arg) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }



    @Override
    public LoadMoreViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg) {
        super.spanSizeOverride(arg);
        return this;
    }

    /**
     * Always spans the whole row: in a grid with 3 spans this returns 3, whatever the position or
     * item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public LoadMoreViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LoadMoreViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoadMoreViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * For the same reason as layout, there is no default layout to report.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }



    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Clears the four listeners before the library's reset runs, which returns the model to an
     * unset state.
     */
    @Override
    public LoadMoreViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }


    /**
     * Listeners are compared only by whether they are set, never by identity. Two models that each
     * hold a different bound listener object are equal, but a model with a listener and one
     * without are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadMoreViewModel_)) return false;
        if (!super.equals(o)) return false;
        LoadMoreViewModel_ that = (LoadMoreViewModel_) o;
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
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals by adding 1 or 0 per listener. With only the bound listener set and a
        // super hash h, the result is 923521h + 29791, that is h*31^4 + 31^3, with int overflow
        // wrapping around.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    /**
     * There are no fields of its own, so the braces stay empty and the library's description
     * follows them.
     */
    @Override
    public String toString() {
        return "LoadMoreViewModel_{" +
            "}" + super.toString();
    }
}
