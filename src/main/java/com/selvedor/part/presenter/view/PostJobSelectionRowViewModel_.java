/*
 * Describes one full-width row of a post-job form in an Epoxy list. The model holds the row's
 * title and hint resource ids, its required and error flags, an optional description id, the text
 * content and a click listener, and copies them onto a PostJobSelectionRowView when bound. Every
 * setter calls onMutation before writing, so a change made after the model is added to a
 * controller is caught by the checks in handlePreBind and handlePostBind. Binding against a
 * previous model calls only the view setters whose values differ. equals and hashCode cover the
 * same fields, so Epoxy's diffing can tell which rows need rebinding.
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

public class PostJobSelectionRowViewModel_ extends EpoxyModel<PostJobSelectionRowView> implements GeneratedModel<PostJobSelectionRowView>, PostJobSelectionRowViewModelBuilder {
    /**
     * The four lifecycle listeners are optional and are called only when non-null. equals and
     * hashCode look only at whether each one is set, not at which instance it is.
     */
    private OnModelBoundListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * These starting values must match the ones reset restores. Otherwise a reset model would
     * compare unequal to a fresh one, and the diff would rebind rows that did not change.
     */
    private int title = 0;
    private boolean required = true;
    /**
     * Starts from the view's own default and may be null. For that reason bind, equals and
     * hashCode all compare it null-safely rather than unboxing it.
     */
    private Integer fieldDesc = PostJobSelectionRowView.DEFAULT_FIELD_DESCRIPTION;
    private int hint = 0;
    private String content = null;
    private boolean error = false;
    /**
     * Holds either a plain View.OnClickListener or a wrapped model click listener. Only its
     * nullness affects equality and rebinding, so replacing one non-null listener with another
     * leaves the model equal to before.
     */
    private View.OnClickListener clickListener_View$OnClickListener = null;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after super.addTo so the state just added is recorded. The later
        // validateStateHasNotChangedSinceAdded calls compare against that recorded state.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public PostJobSelectionRowView buildView(ViewGroup parent) {
        // The view is built in code instead of from a layout resource. Its width matches the
        // parent and its height wraps the content, so each row fills the list's width.
        PostJobSelectionRowView view_epoxyGeneratedModel = new PostJobSelectionRowView(parent.getContext());
        view_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view_epoxyGeneratedModel;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel, final PostJobSelectionRowView object_epoxyGeneratedModel, final int position) {
        // Throws if any field changed between addTo and this bind, using the message given here,
        // before any value reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(PostJobSelectionRowView object) {
        // A full bind pushes all seven fields to the view, whatever state the recycled view had
        // before.
        super.bind(object);
        object.setRequired(required);
        object.setHint(hint);
        object.setContent(content);
        object.setClickListener(clickListener_View$OnClickListener);
        object.setError(error);
        object.setTitle(title);
        object.setFieldDesc(fieldDesc);
    }

    @Override
    public void bind(PostJobSelectionRowView object, EpoxyModel previousModel) {
        // Without a previous model of this same type there is nothing to compare against, so the
        // method falls back to a full bind.
        if (!(previousModel instanceof PostJobSelectionRowViewModel_)) {
            bind(object);
            return;
        }
        PostJobSelectionRowViewModel_ that = (PostJobSelectionRowViewModel_) previousModel;
        super.bind(object);
        if (required != that.required) {
            object.setRequired(required);
        }
        if (hint != that.hint) {
            object.setHint(hint);
        }
        // Null-safe string comparison. For example, old null and new null skip the call, while old
        // "a" and new null call setContent(null).
        if ((content != null) ? !content.equals(that.content) : that.content != null) {
            object.setContent(content);
        }
        // Only the presence of a listener is compared. Going from none to some, or from some to
        // none, resets it on the view; a change from one non-null listener to another does not
        // call the setter here.
        if ((clickListener_View$OnClickListener == null) != (that.clickListener_View$OnClickListener == null)) {
            object.setClickListener(clickListener_View$OnClickListener);
        }
        if (error != that.error) {
            object.setError(error);
        }
        if (title != that.title) {
            object.setTitle(title);
        }
        // Uses the same null-safe comparison as content, because fieldDesc is a boxed Integer that
        // may be null.
        if ((fieldDesc != null) ? !fieldDesc.equals(that.fieldDesc) : that.fieldDesc != null) {
            object.setFieldDesc(fieldDesc);
        }
    }

    @Override
    public void handlePostBind(final PostJobSelectionRowView object, int position) {
        // The bound listener runs before the validation. If the listener itself changes the model,
        // the check below throws.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PostJobSelectionRowViewModel_ onBind(OnModelBoundListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> listener) {
        // onMutation runs before the assignment so EpoxyModel can reject a change to a model
        // already added to a controller. Every setter below follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(PostJobSelectionRowView object) {
        // The base unbind runs first, then the unbound listener, and only after that is the view's
        // click listener cleared.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the listener keeps a recycled view from still calling this row's listener when
        // it shows another row.
        object.setClickListener(null);
    }

    @Override
    public PostJobSelectionRowViewModel_ onUnbind(OnModelUnboundListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PostJobSelectionRowView object) {
        // The model's own listener sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PostJobSelectionRowViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final PostJobSelectionRowView object) {
        // Forwards the visible percentages and pixel sizes unchanged to the listener, then to the
        // base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PostJobSelectionRowViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PostJobSelectionRowViewModel_ title(int title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * The plain getters return the stored values without calling onMutation, so reading is always
     * allowed.
     */
    public int title() {
        return title;
    }

    @Override
    public PostJobSelectionRowViewModel_ required(boolean required) {
        onMutation();
        this.required = required;
        return this;
    }

    public boolean required() {
        return required;
    }

    @Override
    public PostJobSelectionRowViewModel_ fieldDesc(Integer fieldDesc) {
        onMutation();
        this.fieldDesc = fieldDesc;
        return this;
    }

    public Integer fieldDesc() {
        return fieldDesc;
    }

    @Override
    public PostJobSelectionRowViewModel_ hint(int hint) {
        onMutation();
        this.hint = hint;
        return this;
    }

    public int hint() {
        return hint;
    }

    @Override
    public PostJobSelectionRowViewModel_ content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    public String content() {
        return content;
    }

    @Override
    public PostJobSelectionRowViewModel_ error(boolean error) {
        onMutation();
        this.error = error;
        return this;
    }

    public boolean error() {
        return error;
    }

    @Override
    public PostJobSelectionRowViewModel_ clickListener(OnModelClickListener<PostJobSelectionRowViewModel_, PostJobSelectionRowView> clickListener) {
        onMutation();
        // A null argument clears any listener, whichever overload set it. A non-null model click
        // listener is wrapped into a View.OnClickListener so both overloads share one field.
        if (clickListener == null) {
            this.clickListener_View$OnClickListener = null;
        } else {
            this.clickListener_View$OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public PostJobSelectionRowViewModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener_View$OnClickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener_View$OnClickListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ id(long id) {
        // Each id overload only delegates to the base class and returns this type, which keeps
        // builder calls chainable.
        super.id(id);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PostJobSelectionRowViewModel_ layout(int layoutRes) {
        // The view is always created by buildView, so a layout id has no meaning for this model
        // and is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ show(boolean show) {
        super.show(show);
        // Passing false has the same effect as hide(). The base class keeps the shown flag, and
        // super.equals compares it.
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PostJobSelectionRowViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Throws for the same reason as layout(int). Nothing here may fall back on a default
        // layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PostJobSelectionRowViewModel_ reset() {
        // Clears the listeners and restores the same field defaults as the declarations, then lets
        // the base class reset its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title = 0;
        required = true;
        fieldDesc = PostJobSelectionRowView.DEFAULT_FIELD_DESCRIPTION;
        hint = 0;
        content = null;
        error = false;
        clickListener_View$OnClickListener = null;

        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostJobSelectionRowViewModel_)) return false;
        // super.equals compares the base model state first. The fields below are checked only when
        // that state matches.
        if (!super.equals(o)) return false;

        PostJobSelectionRowViewModel_ that = (PostJobSelectionRowViewModel_) o;
        // Listeners are compared by presence alone. Two models with different non-null bound
        // listeners are still equal.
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
        if (title != that.title) return false;
        if (required != that.required) return false;
        if ((fieldDesc != null) ? !fieldDesc.equals(that.fieldDesc) : that.fieldDesc != null) {
            return false;
        }
        if (hint != that.hint) return false;
        if ((content != null) ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if (error != that.error) return false;
        if ((clickListener_View$OnClickListener == null) != (that.clickListener_View$OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the usual multiply-by-31 step and uses the same fields as
        // equals, so equal models hash the same. Set listeners and true flags add 1, and false
        // ones add 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + title;
        result = 31 * result + (required ? 1 : 0);
        result = 31 * result + (fieldDesc != null ? fieldDesc.hashCode() : 0);
        result = 31 * result + hint;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (error ? 1 : 0);
        result = 31 * result + (clickListener_View$OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four lifecycle listeners are left out of this text. The click listener is printed
        // through its own toString.
        return "PostJobSelectionRowViewModel_{" +
                "title_Int=" + title +
                ", required_Boolean=" + required +
                ", fieldDesc_Integer=" + fieldDesc +
                ", hint_Int=" + hint +
                ", content_String=" + content +
                ", error_Boolean=" + error +
                ", clickListener_OnClickListener=" + clickListener_View$OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span. For example, in a grid of 3 columns this row uses all 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 instead of a layout id, since this model has no layout resource and
        // getDefaultLayout throws.
        return 0;
    }
}
