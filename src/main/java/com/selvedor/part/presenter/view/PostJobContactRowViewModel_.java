/*
 * Describes one full-width contact input row for an Epoxy list. Callers set content, hint and a
 * text-change listener through chained setters, the controller adds the model, and binding pushes
 * those values onto a PostJobContactRowView built in code. Each setter calls onMutation so the
 * base class can detect changes made after the model was added, and handlePreBind and
 * handlePostBind check that nothing changed between adding and binding or during binding. The
 * assignedAttributes bits record which required values were set, addTo refuses a model missing
 * hint or listener, and equals and hashCode compare the same state so the controller can tell
 * which rows changed.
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
import com.selvedor.part.presenter.listener.EditTextChangedListener;

import java.util.BitSet;

public class PostJobContactRowViewModel_ extends EpoxyModel<PostJobContactRowView> implements GeneratedModel<PostJobContactRowView>, PostJobContactRowViewModelBuilder {
    /**
     * Bit 1 marks hint as set and bit 2 marks textChangedListener as set; bit 0 is never set in
     * this class because content is optional and may stay null, and reset clears every bit.
     */
    private final BitSet assignedAttributes = new BitSet(3);
    private OnModelBoundListener<PostJobContactRowViewModel_, PostJobContactRowView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PostJobContactRowViewModel_, PostJobContactRowView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PostJobContactRowViewModel_, PostJobContactRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PostJobContactRowViewModel_, PostJobContactRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Optional value; a null here is still passed to the view on a full bind.
     */
    private String content = null;
    private Integer hint;
    private EditTextChangedListener textChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The required-value checks run after super.addTo has already handed the model to the
        // controller, so a model missing hint or listener throws IllegalStateException at this
        // point rather than when it is bound.
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setHint");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setTextChangedListener");
        }
    }

    @Override
    public PostJobContactRowView buildView(ViewGroup parent) {
        // The view is built in code instead of being inflated, which is why layout and
        // getDefaultLayout throw.
        PostJobContactRowView v = new PostJobContactRowView(parent.getContext());
        // MATCH_PARENT width with WRAP_CONTENT height makes the row span the list width and grow
        // only as tall as its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PostJobContactRowView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(PostJobContactRowView object) {
        super.bind(object);
        // A full bind pushes all three values every time, including a null content.
        object.setContent(content);
        object.setHint(hint);
        object.setTextChangedListener(textChangedListener);
    }

    @Override
    public void bind(PostJobContactRowView object, EpoxyModel previousModel) {
        // With a previous model of another type there is nothing to diff against, so a full bind
        // runs instead.
        if (!(previousModel instanceof PostJobContactRowViewModel_)) {
            bind(object);
            return;
        }
        PostJobContactRowViewModel_ that = (PostJobContactRowViewModel_) previousModel;
        super.bind(object);
        // Null-safe comparison: previous content "a" and new null differ, so setContent(null) is
        // called, while both null means no call at all.
        if ((content != null ? !content.equals(that.content) : that.content != null)) {
            object.setContent(content);
        }
        if ((hint != null ? !hint.equals(that.hint) : that.hint != null)) {
            object.setHint(hint);
        }
        // Listeners are compared by null-ness only, not by identity, matching how equals and
        // hashCode treat them.
        if ((textChangedListener == null) != (that.textChangedListener == null)) {
            object.setTextChangedListener(textChangedListener);
        }
    }

    @Override
    public void handlePostBind(PostJobContactRowView object, int position) {
        // The bound listener runs before the check, so a listener that mutates this model is
        // reported with the during-bind message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PostJobContactRowViewModel_ onBind(OnModelBoundListener<PostJobContactRowViewModel_, PostJobContactRowView> listener) {
        // onMutation lets the base class notice a change made after the model was added to a
        // controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(PostJobContactRowView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PostJobContactRowViewModel_ onUnbind(OnModelUnboundListener<PostJobContactRowViewModel_, PostJobContactRowView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PostJobContactRowView view) {
        // The caller's listener is notified before the base implementation handles the same
        // visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public PostJobContactRowViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostJobContactRowViewModel_, PostJobContactRowView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PostJobContactRowView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public PostJobContactRowViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PostJobContactRowViewModel_, PostJobContactRowView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PostJobContactRowViewModel_ content(String content) {
        onMutation();
        this.content = content;
        return this;
    }

    public String content() {
        return content;
    }

    @Override
    public PostJobContactRowViewModel_ hint(Integer hint) {
        // Null is rejected before the bit is set or the field stored, so a failed call leaves the
        // model unchanged.
        if (hint == null) {
            throw new IllegalArgumentException("hint cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.hint = hint;
        return this;
    }

    public Integer hint() {
        return hint;
    }

    @Override
    public PostJobContactRowViewModel_ textChangedListener(EditTextChangedListener textChangedListener) {
        if (textChangedListener == null) {
            throw new IllegalArgumentException("textChangedListener cannot be null");
        }
        // Same order as hint: validate, mark bit 2, signal the mutation, then store.
        assignedAttributes.set(2);
        onMutation();
        this.textChangedListener = textChangedListener;
        return this;
    }

    public EditTextChangedListener textChangedListener() {
        return textChangedListener;
    }

    @Override
    public PostJobContactRowViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PostJobContactRowViewModel_ id(Number... _epoxyIdHashCodes) {
        super.id(_epoxyIdHashCodes);
        return this;
    }

    @Override
    public PostJobContactRowViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PostJobContactRowViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PostJobContactRowViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public PostJobContactRowViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws, since the view comes from buildView rather than from a layout resource.
     */
    @Override
    public PostJobContactRowViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PostJobContactRowViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PostJobContactRowViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PostJobContactRowViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PostJobContactRowViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public PostJobContactRowViewModel_ reset() {
        // Returns the model to the state of a new instance: listeners, required-value bits and
        // values are cleared before the base class resets its own fields.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        content = null;
        hint = null;
        textChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostJobContactRowViewModel_)) return false;
        if (!super.equals(o)) return false;
        PostJobContactRowViewModel_ that = (PostJobContactRowViewModel_) o;
        // Listeners count only by presence, so two models with different non-null listeners still
        // compare equal here.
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
        if ((content != null ? !content.equals(that.content) : that.content != null)) {
            return false;
        }
        if ((hint != null ? !hint.equals(that.hint) : that.hint != null)) {
            return false;
        }
        if ((textChangedListener == null) != (that.textChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if present or 0 if absent, and content and hint add
        // their own hash codes; with base hash h and only the bound listener set, the first step
        // gives 31h+1 and each later zero term just multiplies by 31.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + (textChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PostJobContactRowViewModel_{" +
                "content_String=" + content +
                ", hint_Integer=" + hint +
                ", textChangedListener_EditTextChangedListener=" + textChangedListener +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The row takes every span of a grid, e.g. spanCount 3 returns 3, so it always fills a
        // whole line.
        return spanCount;
    }
}
