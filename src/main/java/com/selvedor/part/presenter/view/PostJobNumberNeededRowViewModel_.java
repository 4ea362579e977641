/*
 * Holds the settings for one PostJobNumberNeededRowView in an Epoxy list and applies them to the
 * view. Each setter calls onMutation and then records its value, and addTo checks that entries was
 * set. bind pushes the values to the view, either all of them or only those that differ from a
 * previous model, and handlePostBind then calls setUpView, which builds the spinner from the
 * pushed values. Listeners count only by whether they are set, in diffing and in equals/hashCode
 * alike. buildView creates the view in code, so no layout resource is used.
 */
package com.selvedor.part.presenter.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Arrays;
import java.util.BitSet;

public class PostJobNumberNeededRowViewModel_ extends EpoxyModel<PostJobNumberNeededRowView> implements GeneratedModel<PostJobNumberNeededRowView>, PostJobNumberNeededRowViewModelBuilder {
    private OnModelBoundListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which attributes were set explicitly. Only bit 3 is used, marking entries, and reset
     * clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
    /**
     * Starts from the view's default of true, so a row shows as required unless required(false) is
     * called.
     */
    private boolean required_Boolean = PostJobNumberNeededRowView.REQUIRED_DEFAULT_VALUE;
    private int title_Int = 0;
    /**
     * A value of 0 means setUpView makes no preselection.
     */
    private int defaultCount_Int = 0;
    private CharSequence[] entries_CharSequenceArray;
    private PostJobUnitRowView.OnSpinnerItemClickListener itemClickListener_OnSpinnerItemClickListener = null;

    /**
     * The entries check runs after the model is added, so a model whose entries were never set, or
     * were cleared by reset, throws here.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setEntries");
        }
    }

    @Override
    public PostJobNumberNeededRowView buildView(ViewGroup parent) {
        // The width fills the parent and the height wraps the content; margin params let a parent
        // apply margins.
        PostJobNumberNeededRowView v = new PostJobNumberNeededRowView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final PostJobNumberNeededRowView object, final int position) {
        // Runs before either bind and fails with this message if the model changed after it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Pushes every value in turn. The view setters only store, and the spinner is rebuilt
     * afterwards in handlePostBind.
     */
    @Override
    public void bind(PostJobNumberNeededRowView object) {
        super.bind(object);
        object.setRequired(required_Boolean);
        object.setItemClickListener(itemClickListener_OnSpinnerItemClickListener);
        object.setTitle(title_Int);
        object.setDefaultCount(defaultCount_Int);
        object.setEntries(entries_CharSequenceArray);
    }

    @Override
    public void bind(PostJobNumberNeededRowView object, EpoxyModel previousModel) {
        // A previous model of any other type gets a full bind instead of a diff.
        if (!(previousModel instanceof PostJobNumberNeededRowViewModel_)) {
            bind(object);
            return;
        }
        PostJobNumberNeededRowViewModel_ that = (PostJobNumberNeededRowViewModel_) previousModel;
        super.bind(object);

        if (required_Boolean != that.required_Boolean) {
            object.setRequired(required_Boolean);
        }
        // Listeners match when both are set or both are null, as in equals, so only a switch
        // between set and unset is pushed.
        if ((itemClickListener_OnSpinnerItemClickListener == null) != (that.itemClickListener_OnSpinnerItemClickListener == null)) {
            object.setItemClickListener(itemClickListener_OnSpinnerItemClickListener);
        }
        if (title_Int != that.title_Int) {
            object.setTitle(title_Int);
        }
        if (defaultCount_Int != that.defaultCount_Int) {
            object.setDefaultCount(defaultCount_Int);
        }
        // Arrays.equals compares element by element, so a new array {"1","2"} with the same
        // content as the old one is not pushed again.
        if (!Arrays.equals(entries_CharSequenceArray, that.entries_CharSequenceArray)) {
            object.setEntries(entries_CharSequenceArray);
        }
    }

    @Override
    public void handlePostBind(PostJobNumberNeededRowView object, int position) {
        // Order matters here: the bound listener sees the view after bind, and the validation runs
        // before setUpView builds the spinner.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after every bind, full or partial, and rebuilds the adapter from the entries and
        // defaultCount that bind just stored. Calling it before bind would build from the previous
        // values.
        object.setUpView();
    }

    @Override
    public PostJobNumberNeededRowViewModel_ onBind(OnModelBoundListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Clears the view's listener, so a recycled view's spinner stops reporting to this model's
     * listener.
     */
    @Override
    public void unbind(PostJobNumberNeededRowView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setItemClickListener(null);
    }

    @Override
    public PostJobNumberNeededRowViewModel_ onUnbind(OnModelUnboundListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Notifies this model's own listener first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PostJobNumberNeededRowView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PostJobNumberNeededRowViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PostJobNumberNeededRowView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PostJobNumberNeededRowViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PostJobNumberNeededRowViewModel_, PostJobNumberNeededRowView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ required(boolean required) {
        onMutation();
        this.required_Boolean = required;
        return this;
    }

    /**
     * The getters return the stored values as they are; entries() hands back the same array that
     * was passed in.
     */
    public boolean required() {
        return required_Boolean;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ title(int titleResId) {
        onMutation();
        this.title_Int = titleResId;
        return this;
    }

    public int title() {
        return title_Int;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ defaultCount(int defaultCount) {
        onMutation();
        this.defaultCount_Int = defaultCount;
        return this;
    }

    public int defaultCount() {
        return defaultCount_Int;
    }

    /**
     * Null is rejected before bit 3 is set, so after a failed call the check in addTo still fails.
     */
    @Override
    public PostJobNumberNeededRowViewModel_ entries(CharSequence[] entries) {
        if (entries == null) {
            throw new IllegalArgumentException("entries cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.entries_CharSequenceArray = entries;
        return this;
    }

    public CharSequence[] entries() {
        return entries_CharSequenceArray;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ itemClickListener(PostJobUnitRowView.OnSpinnerItemClickListener itemClickListener) {
        onMutation();
        this.itemClickListener_OnSpinnerItemClickListener = itemClickListener;
        return this;
    }

    public PostJobUnitRowView.OnSpinnerItemClickListener itemClickListener() {
        return itemClickListener_OnSpinnerItemClickListener;
    }

    /**
     * Views come only from buildView, so there is no layout to return.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PostJobNumberNeededRowViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    /**
     * The layout cannot be replaced, for the same reason.
     */
    @Override
    public PostJobNumberNeededRowViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PostJobNumberNeededRowViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Always spans the full grid width: with 3 spans it returns 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PostJobNumberNeededRowViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Returns a fixed 0 instead of a layout id, since no layout exists.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Restores every field to its declared starting value, attribute bits included, so entries
     * must be set again before the next addTo.
     */
    @Override
    public PostJobNumberNeededRowViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        required_Boolean = PostJobNumberNeededRowView.REQUIRED_DEFAULT_VALUE;
        title_Int = 0;
        defaultCount_Int = 0;
        entries_CharSequenceArray = null;
        itemClickListener_OnSpinnerItemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Checks the base class equality first, then compares listeners by presence and the row values
     * by content, entries element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PostJobNumberNeededRowViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PostJobNumberNeededRowViewModel_ that = (PostJobNumberNeededRowViewModel_) o;
        if ((that.onModelBoundListener_epoxyGeneratedModel == null) != (onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((that.onModelUnboundListener_epoxyGeneratedModel == null) != (onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        if (required_Boolean != that.required_Boolean) {
            return false;
        }
        if (title_Int != that.title_Int) {
            return false;
        }
        if (defaultCount_Int != that.defaultCount_Int) {
            return false;
        }
        if (!Arrays.equals(entries_CharSequenceArray, that.entries_CharSequenceArray)) return false;
        if ((that.itemClickListener_OnSpinnerItemClickListener == null) != (itemClickListener_OnSpinnerItemClickListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, matching equals, which looks only at nullness.
        result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
        result = 31 * result + (required_Boolean ? 1 : 0);
        result = 31 * result + title_Int;
        result = 31 * result + defaultCount_Int;
        // Hashes the array by content: for {"1"} this is 31 * 1 + 49 = 80, so equal contents give
        // equal hashes.
        result = 31 * result + Arrays.hashCode(entries_CharSequenceArray);
        result = 31 * result + ((itemClickListener_OnSpinnerItemClickListener != null) ? 1 : 0);
        return result;
    }

    /**
     * Includes the row values but not the four model listeners, then appends the base class text.
     */
    @Override
    public String toString() {
        return "PostJobNumberNeededRowViewModel_{" +
                "required_Boolean=" + required_Boolean +
                ", title_Int=" + title_Int +
                ", defaultCount_Int=" + defaultCount_Int +
                ", entries_CharSequenceArray=" + entries_CharSequenceArray +
                ", itemClickListener_OnSpinnerItemClickListener=" + itemClickListener_OnSpinnerItemClickListener +
                "}" + super.toString();
    }
}
