/*
 * Builds the list model for a tutorial page. It creates TutorialSinglePageItemView in code, pushes
 * imageResId onto it when bound, and relays bind, unbind and visibility events to optional
 * listeners. Every setter calls onMutation() first, so the model can't be changed once it has been
 * added to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * check it again, which rejects any change made between adding and binding or during the bind.
 * equals and hashCode cover the image id and whether each listener is set, so list diffing can
 * tell when a page has to be rebound.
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

public class TutorialSinglePageItemViewModel_ extends EpoxyModel<TutorialSinglePageItemView> implements GeneratedModel<TutorialSinglePageItemView>, TutorialSinglePageItemViewModelBuilder {
    /**
     * Listeners stay null until set; each callback checks for null before calling them.
     */
    private OnModelBoundListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * 0 is the default, and reset() restores it.
     */
    private int imageResId_Int = 0;

    public TutorialSinglePageItemViewModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass call adds the model to the controller; addWithDebugValidation then
        // records its hash so later validate calls can detect changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public TutorialSinglePageItemView buildView(ViewGroup parent) {
        // The view is created directly from the parent's context; there is no layout resource to
        // inflate, which is why layout() and getDefaultLayout() throw.
        TutorialSinglePageItemView view = new TutorialSinglePageItemView(parent.getContext());
        // MATCH_PARENT in both directions makes a page fill its container.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TutorialSinglePageItemView view, final int position) {
        // Compares the current hashCode with the one recorded in addTo and throws if they differ,
        // catching changes made after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(TutorialSinglePageItemView view) {
        super.bind(view);
        // Full bind: the image is always applied, whatever the view showed before.
        view.setImageResId(imageResId_Int);
    }

    @Override
    public void bind(TutorialSinglePageItemView view, EpoxyModel previousModel) {
        // A previous model of another class can't be compared field by field, so it falls back to
        // a full bind.
        if (!(previousModel instanceof TutorialSinglePageItemViewModel_)) {
            bind(view);
            return;
        }
        TutorialSinglePageItemViewModel_ that = (TutorialSinglePageItemViewModel_) previousModel;
        super.bind(view);
        // Diff bind: the image is set only when the id changed, for example from 0 to a real
        // resource; an equal id leaves the view untouched.
        if (imageResId_Int != that.imageResId_Int) {
            view.setImageResId(imageResId_Int);
        }
    }

    @Override
    public void handlePostBind(TutorialSinglePageItemView view, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the check below, so a listener that changes this
            // model also makes that check throw.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TutorialSinglePageItemViewModel_ onBind(OnModelBoundListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> listener) {
        // onMutation() comes before the assignment, so a model that was already added is rejected
        // before it changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TutorialSinglePageItemView view) {
        // The superclass unbind runs before the listener is told.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public TutorialSinglePageItemViewModel_ onUnbind(OnModelUnboundListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TutorialSinglePageItemView view) {
        // The listener is called before the superclass handling, with the arguments reordered to
        // (model, view, state).
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public TutorialSinglePageItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TutorialSinglePageItemView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TutorialSinglePageItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TutorialSinglePageItemViewModel_, TutorialSinglePageItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ imageResId(int imageResId) {
        onMutation();
        this.imageResId_Int = imageResId;
        return this;
    }

    /**
     * Plain getter; unlike the setter it doesn't go through onMutation().
     */
    public int imageResId() {
        return imageResId_Int;
    }

    @Override
    public TutorialSinglePageItemViewModel_ id(long id) {
        // Each id overload delegates to the superclass and returns this typed as the concrete
        // model, so chaining keeps its access to imageResId and the listener setters.
        super.id(id);
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ id(Number... _epoxyIdHashCodes) {
        super.id(_epoxyIdHashCodes);
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ layout(int layoutRes) {
        // The view is built in code by buildView, so a layout resource can't be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TutorialSinglePageItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ show() {
        // show and hide only override the return type for chaining; the visibility logic lives in
        // the superclass.
        super.show();
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TutorialSinglePageItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TutorialSinglePageItemViewModel_ reset() {
        // Clears every field to the same defaults a new instance has, then lets the superclass
        // clear its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        imageResId_Int = 0;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof TutorialSinglePageItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        TutorialSinglePageItemViewModel_ that = (TutorialSinglePageItemViewModel_) o;

        // Listeners are compared only by whether they are set, so replacing one listener with
        // another doesn't make two models differ, and diffing doesn't rebind because of it.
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
        // The image id is the only content field, so it alone decides a content change.
        if (imageResId_Int != that.imageResId_Int) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: one bit per listener for whether it is set, then the image id, in
        // 31-based int arithmetic that wraps on overflow; with super hash h, no listeners and
        // imageResId 5 the result is h*28629151 + 5.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + imageResId_Int;
        return result;
    }

    @Override
    public String toString() {
        // Only the image id is printed; listeners are left out, and the superclass text follows.
        return "TutorialSinglePageItemViewModel_{" +
                "imageResId_Int=" + imageResId_Int +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // A constant 0, so every instance reports the same view type.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns every span, so a page fills the row; in a 3-span grid it gets 3.
        return totalSpanCount;
    }
}
