/*
 * Describes one PostJobMultiLinesRowView for an Epoxy list. The setters record values, bind pushes
 * them to the view, and equals and hashCode let Epoxy tell whether a row changed between builds.
 * The view is built in code by buildView, so layout resources are rejected. On a rebind with a
 * previous model of this type, only the properties that differ are pushed, and handlePostBind then
 * calls setUpView so that the stored content reaches the edit text. Every setter calls onMutation,
 * which lets Epoxy catch changes made after the model was added to a controller.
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

public class PostJobMultiLinesRowViewModel_ extends EpoxyModel<PostJobMultiLinesRowView> implements GeneratedModel<PostJobMultiLinesRowView>, PostJobMultiLinesRowViewModelBuilder {
    private OnModelBoundListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * These field defaults are the same values that reset restores: no content, no description,
     * hint and title 0, no error, and required on.
     */
    private String content_String = null;
    private Integer fieldDesc_Integer = PostJobMultiLinesRowView.DEFAULT_FIELD_DESCRIPTION;
    private int hint_Int = 0;
    private boolean error_Boolean = false;
    private boolean required_Boolean = true;
    private EditTextChangedListener textChangedListener_EditTextChangedListener = null;
    private int title_Int = 0;

    /**
     * Always throws, because views come from buildView rather than from a layout resource.
     */
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the time it is added, so that handlePreBind and
        // handlePostBind can detect later changes.
        addWithDebugValidation(controller);
    }

    public PostJobMultiLinesRowView buildView(ViewGroup parent) {
        PostJobMultiLinesRowView view = new PostJobMultiLinesRowView(parent.getContext());
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the row fills the
        // parent's width and wraps its height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    public void handlePreBind(EpoxyViewHolder holder, PostJobMultiLinesRowView object, int position) {
        // Fails if any value that takes part in hashCode changed after addTo, for example content
        // set on a model that was already added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(PostJobMultiLinesRowView view) {
        // Pushes every property without comparing. setContent only stores the text; the edit text
        // is filled later, in handlePostBind.
        super.bind(view);
        view.setRequired(this.required_Boolean);
        view.setHint(this.hint_Int);
        view.setContent(this.content_String);
        view.setError(this.error_Boolean);
        view.setTextChangedListener(this.textChangedListener_EditTextChangedListener);
        view.setTitle(this.title_Int);
        view.setFieldDesc(this.fieldDesc_Integer);
    }

    public void bind(PostJobMultiLinesRowView view, EpoxyModel previousModel) {
        // A missing or differently typed previous model gives no values to compare, so the full
        // bind runs.
        if (!(previousModel instanceof PostJobMultiLinesRowViewModel_)) {
            bind(view);
            return;
        }
        PostJobMultiLinesRowViewModel_ that = (PostJobMultiLinesRowViewModel_) previousModel;
        super.bind(view);
        boolean required = this.required_Boolean;
        if (required != that.required_Boolean) {
            view.setRequired(required);
        }
        int hint = this.hint_Int;
        if (hint != that.hint_Int) {
            view.setHint(hint);
        }
        String content = this.content_String;
        // Null-safe comparison: null against "a" counts as a change, and null against null does
        // not.
        if (content == null ? that.content_String != null : !content.equals(that.content_String)) {
            view.setContent(this.content_String);
        }
        boolean error = this.error_Boolean;
        if (error != that.error_Boolean) {
            view.setError(error);
        }
        EditTextChangedListener editTextChangedListener = this.textChangedListener_EditTextChangedListener;
        // Listeners are compared only by whether they are null, the same rule that equals and
        // hashCode use, so the view is updated only when a listener appears or goes away.
        if ((editTextChangedListener == null) != (that.textChangedListener_EditTextChangedListener == null)) {
            view.setTextChangedListener(editTextChangedListener);
        }
        int title = this.title_Int;
        if (title != that.title_Int) {
            view.setTitle(title);
        }
        Integer fieldDesc = this.fieldDesc_Integer;
        Integer previousFieldDesc = that.fieldDesc_Integer;
        // Compares the boxed ids by value, so two equal resource ids count as unchanged even if
        // they are different Integer objects.
        if (fieldDesc != null ? !fieldDesc.equals(previousFieldDesc) : previousFieldDesc != null) {
            view.setFieldDesc(this.fieldDesc_Integer);
        }
    }

    public void handlePostBind(PostJobMultiLinesRowView view, int position) {
        // The bound listener runs before the second state check, so a listener that changes this
        // model makes that check fail.
        OnModelBoundListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs last so that all setters, including the text listener, have been applied before the
        // text is written. setUpView detaches its watcher while filling the text, so binding does
        // not report an edit.
        view.setUpView();
    }

    public PostJobMultiLinesRowViewModel_ onBind(OnModelBoundListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(PostJobMultiLinesRowView view) {
        super.unbind(view);
        OnModelUnboundListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        // Clears the text listener so that a recycled view no longer reports edits to the listener
        // of a model that has been unbound.
        view.setTextChangedListener(null);
    }

    public PostJobMultiLinesRowViewModel_ onUnbind(OnModelUnboundListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, PostJobMultiLinesRowView view) {
        OnModelVisibilityStateChangedListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // The custom visibility-state listener runs before the base class handles the same event.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    public PostJobMultiLinesRowViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PostJobMultiLinesRowView view) {
        OnModelVisibilityChangedListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public PostJobMultiLinesRowViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PostJobMultiLinesRowViewModel_, PostJobMultiLinesRowView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public PostJobMultiLinesRowViewModel_ title(int title) {
        // Each setter follows the same pattern: onMutation first, then the new value, then this
        // for chaining.
        onMutation();
        this.title_Int = title;
        return this;
    }

    /**
     * Each getter returns the last value set on the model, not what the view currently shows.
     */
    public int title() {
        return this.title_Int;
    }

    public PostJobMultiLinesRowViewModel_ required(boolean required) {
        onMutation();
        this.required_Boolean = required;
        return this;
    }

    public boolean required() {
        return this.required_Boolean;
    }

    public PostJobMultiLinesRowViewModel_ fieldDesc(Integer fieldDesc) {
        onMutation();
        this.fieldDesc_Integer = fieldDesc;
        return this;
    }

    public Integer fieldDesc() {
        return this.fieldDesc_Integer;
    }

    public PostJobMultiLinesRowViewModel_ hint(int hint) {
        onMutation();
        this.hint_Int = hint;
        return this;
    }

    public int hint() {
        return this.hint_Int;
    }

    public PostJobMultiLinesRowViewModel_ content(String content) {
        onMutation();
        this.content_String = content;
        return this;
    }

    public String content() {
        return this.content_String;
    }

    public PostJobMultiLinesRowViewModel_ error(boolean error) {
        onMutation();
        this.error_Boolean = error;
        return this;
    }

    public boolean error() {
        return this.error_Boolean;
    }

    public PostJobMultiLinesRowViewModel_ textChangedListener(EditTextChangedListener textChangedListener) {
        onMutation();
        this.textChangedListener_EditTextChangedListener = textChangedListener;
        return this;
    }

    public EditTextChangedListener textChangedListener() {
        return this.textChangedListener_EditTextChangedListener;
    }

    public PostJobMultiLinesRowViewModel_ id(long id) {
        // The id overloads delegate to the base class and only narrow the return type so calls can
        // keep chaining.
        super.id(id);
        return this;
    }

    public PostJobMultiLinesRowViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public PostJobMultiLinesRowViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public PostJobMultiLinesRowViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public PostJobMultiLinesRowViewModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    public PostJobMultiLinesRowViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public PostJobMultiLinesRowViewModel_ layout(int layoutRes) {
        // Always throws; this row has no layout resource to choose.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public PostJobMultiLinesRowViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Stored by the base class; getSpanSize below also returns the full span count.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public PostJobMultiLinesRowViewModel_ show() {
        // show, show(boolean) and hide only narrow the base class's return type.
        super.show();
        return this;
    }

    public PostJobMultiLinesRowViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public PostJobMultiLinesRowViewModel_ hide() {
        super.hide();
        return this;
    }

    public PostJobMultiLinesRowViewModel_ reset() {
        // Clears the four event listeners and restores each row property to the same default as
        // its field initializer, then lets the base class reset its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title_Int = 0;
        this.required_Boolean = true;
        this.fieldDesc_Integer = PostJobMultiLinesRowView.DEFAULT_FIELD_DESCRIPTION;
        this.hint_Int = 0;
        this.content_String = null;
        this.error_Boolean = false;
        this.textChangedListener_EditTextChangedListener = null;
        super.reset();
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        boolean sameType = o instanceof PostJobMultiLinesRowViewModel_;
        if (!sameType) {
            return false;
        }
        // The base comparison runs before any field is compared.
        if (!super.equals(o)) {
            return false;
        }
        PostJobMultiLinesRowViewModel_ that = (PostJobMultiLinesRowViewModel_) o;
        // Event listeners count only by presence: two models with different non-null listeners are
        // equal if all other fields match.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.title_Int != that.title_Int) {
            return false;
        }
        if (this.required_Boolean != that.required_Boolean) {
            return false;
        }
        Integer fieldDesc = this.fieldDesc_Integer;
        // Null-safe value comparison of the description ids, the same rule bind uses for them.
        if (fieldDesc == null ? that.fieldDesc_Integer != null : !fieldDesc.equals(that.fieldDesc_Integer)) {
            return false;
        }
        if (this.hint_Int != that.hint_Int) {
            return false;
        }
        String content = this.content_String;
        if (content == null ? that.content_String != null : !content.equals(that.content_String)) {
            return false;
        }
        if (this.error_Boolean != that.error_Boolean) {
            return false;
        }
        if ((this.textChangedListener_EditTextChangedListener == null) != (that.textChangedListener_EditTextChangedListener == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds each field in with a factor of 31, with listeners and flags counting as 1 or 0.
        // Two models that differ only in error give hashes that differ by 31, because the error
        // term is multiplied by 31 once more before the last listener term is added.
        int result = ((((((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31
                + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 + this.title_Int) * 31
                + (this.required_Boolean ? 1 : 0)) * 31;
        Integer fieldDesc = this.fieldDesc_Integer;
        result = ((result + (fieldDesc != null ? fieldDesc.hashCode() : 0)) * 31 + this.hint_Int) * 31;
        String content = this.content_String;
        return ((result + (content != null ? content.hashCode() : 0)) * 31 + (this.error_Boolean ? 1 : 0)) * 31
                + (this.textChangedListener_EditTextChangedListener == null ? 0 : 1);
    }

    public String toString() {
        // Prints the row values and the text listener but not the four event listeners.
        return "PostJobMultiLinesRowViewModel_{title_Int=" + this.title_Int + ", required_Boolean=" + this.required_Boolean + ", fieldDesc_Integer=" + this.fieldDesc_Integer + ", hint_Int=" + this.hint_Int + ", content_String=" + this.content_String + ", error_Boolean=" + this.error_Boolean + ", textChangedListener_EditTextChangedListener=" + this.textChangedListener_EditTextChangedListener + "}" + super.toString();
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, so in a grid the row always takes the full width whatever
        // its position.
        return totalSpanCount;
    }

    protected int getViewType() {
        // Overridden because the model has no layout resource to derive a view type from; every
        // instance reports 0.
        return 0;
    }
}
