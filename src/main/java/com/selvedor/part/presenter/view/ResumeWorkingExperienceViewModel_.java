/*
 * Describes one row of a scrolling Epoxy list that builds a ResumeWorkingExperienceView in code
 * and pushes four attributes onto it: two bullet-line visibility flags and two text values,
 * category and desc. The text values are kept as StringAttributeData, so each can be literal text,
 * a string resource, a formatted resource or a plural resource, and each is resolved against a
 * Context only when it is read. Callers chain the setters, and addTo throws if either text
 * attribute was never given. Binding writes all four values, or only the changed ones when the
 * previous model is of this class. equals and hashCode cover the same state, so the list's diffing
 * can detect edits.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class ResumeWorkingExperienceViewModel_ extends EpoxyModel<ResumeWorkingExperienceView>
    implements GeneratedModel<ResumeWorkingExperienceView>, ResumeWorkingExperienceViewModelBuilder {
  /**
   * The four listener fields stay null until their setters run, and reset puts them back to null;
   * each one is called only when it is non-null.
   */
  private OnModelBoundListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 2 records that some category setter ran and bit 3 that some desc setter ran; addTo reads
   * them, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Both bullet-line flags start false, so a line stays hidden unless its setter is called with
   * true; reset restores false.
   */
  private boolean bulletTopLineVisible_Boolean = false;

  private boolean bulletBottomLineVisible_Boolean = false;

  /**
   * Holds the category as text or as a resource reference, turned into a CharSequence only by
   * toString(Context) in bind or getCategory.
   */
  private StringAttributeData category_StringAttributeData = new StringAttributeData();

  private StringAttributeData desc_StringAttributeData = new StringAttributeData();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setCategory");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  @Override
  public ResumeWorkingExperienceView buildView(ViewGroup parent) {
    // The view is created from the parent's Context, full width and wrap-content height;
    // margin-capable params let the parent apply margins, and no layout resource is involved.
    ResumeWorkingExperienceView v = new ResumeWorkingExperienceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ResumeWorkingExperienceView view, final int position) {
    // Throws if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ResumeWorkingExperienceView view) {
    super.bind(view);
    // Strings are resolved here with the view's own Context, so resource-backed values follow that
    // view's resources and formatting arguments.
    view.setCategory(category_StringAttributeData.toString(view.getContext()));
    view.setBulletTopLineVisible(bulletTopLineVisible_Boolean);
    view.setDesc(desc_StringAttributeData.toString(view.getContext()));
    view.setBulletBottomLineVisible(bulletBottomLineVisible_Boolean);
  }

  // Only pushes attributes that differ from the previously bound model.
  @Override
  public void bind(ResumeWorkingExperienceView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so all four attributes are
    // written.
    if (!(previousModel instanceof ResumeWorkingExperienceViewModel_)) {
      bind(view);
      return;
    }
    ResumeWorkingExperienceViewModel_ that = (ResumeWorkingExperienceViewModel_) previousModel;
    super.bind(view);
    // Example: if only the top-line flag went from true to false, just
    // setBulletTopLineVisible(false) runs, and both text setters are skipped because their
    // StringAttributeData are equal.
    if ((category_StringAttributeData != null ? !category_StringAttributeData.equals(that.category_StringAttributeData) : that.category_StringAttributeData != null)) {
      view.setCategory(category_StringAttributeData.toString(view.getContext()));
    }
    if (bulletTopLineVisible_Boolean != that.bulletTopLineVisible_Boolean) {
      view.setBulletTopLineVisible(bulletTopLineVisible_Boolean);
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      view.setDesc(desc_StringAttributeData.toString(view.getContext()));
    }
    if (bulletBottomLineVisible_Boolean != that.bulletBottomLineVisible_Boolean) {
      view.setBulletBottomLineVisible(bulletBottomLineVisible_Boolean);
    }
  }

  @Override
  public void handlePostBind(ResumeWorkingExperienceView object, int position) {
    // The bound listener runs before validation, so a listener that edits this model makes the
    // "changed during the bind call" exception fire.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ResumeWorkingExperienceViewModel_ onBind(
      OnModelBoundListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> listener) {
    // Every setter calls onMutation before storing anything, which lets Epoxy reject edits made to
    // a model after it was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ResumeWorkingExperienceView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ResumeWorkingExperienceViewModel_ onUnbind(
      OnModelUnboundListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ResumeWorkingExperienceView view) {
    // The custom listener hears the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ResumeWorkingExperienceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ResumeWorkingExperienceView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ResumeWorkingExperienceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ResumeWorkingExperienceViewModel_, ResumeWorkingExperienceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ bulletTopLineVisible(boolean bulletTopLineVisible) {
    onMutation();
    this.bulletTopLineVisible_Boolean = bulletTopLineVisible;
    return this;
  }

  /**
   * Plain getter returning the stored flag with no side effects.
   */
  public boolean bulletTopLineVisible() {
    return bulletTopLineVisible_Boolean;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ bulletBottomLineVisible(boolean bulletBottomLineVisible) {
    onMutation();
    this.bulletBottomLineVisible_Boolean = bulletBottomLineVisible;
    return this;
  }

  public boolean bulletBottomLineVisible() {
    return bulletBottomLineVisible_Boolean;
  }

  /**
   * Resolves with the Context passed in, so the same model can give different text for different
   * Contexts when it holds a resource.
   */
  public CharSequence getCategory(Context context) {
    return category_StringAttributeData.toString(context);
  }

  @Override
  public ResumeWorkingExperienceViewModel_ category(CharSequence category) {
    // Literal text may not be null, and a null argument ends in IllegalArgumentException.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (category == null) {
        throw new IllegalArgumentException("category cannot be null");
    }
    category_StringAttributeData.setValue(category);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ category(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Only the resource id is stored here; it is looked up in the Context at bind time, not now.
    category_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ category(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    category_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ categoryQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // quantity chooses the plural form and formatArgs fill it, for example quantity 3 with
    // argument 3 selects the "other" form in English.
    category_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDesc(Context context) {
    return desc_StringAttributeData.toString(context);
  }

  @Override
  public ResumeWorkingExperienceViewModel_ desc(CharSequence desc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (desc == null) {
        throw new IllegalArgumentException("desc cannot be null");
    }
    desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ desc(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ desc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ id(long id) {
    // Each id overload passes its arguments to the base id logic and returns this typed model, so
    // chained calls keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ layout(int arg0) {
    // Always throws, because the view comes from buildView and no layout resource can be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ResumeWorkingExperienceViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ResumeWorkingExperienceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ResumeWorkingExperienceViewModel_ reset() {
    // Returns the model to its defaults: listeners null, bits cleared, flags false, fresh empty
    // text holders, and then the base class state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    bulletTopLineVisible_Boolean = false;
    bulletBottomLineVisible_Boolean = false;
    category_StringAttributeData = new StringAttributeData();
    desc_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another leaves two models equal and causes no rebind.
    if (o == this) return true;
    if (!(o instanceof ResumeWorkingExperienceViewModel_)) return false;
    if (!super.equals(o)) return false;
    ResumeWorkingExperienceViewModel_ that = (ResumeWorkingExperienceViewModel_) o;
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
    if (bulletTopLineVisible_Boolean != that.bulletTopLineVisible_Boolean) {
      return false;
    }
    if (bulletBottomLineVisible_Boolean != that.bulletBottomLineVisible_Boolean) {
      return false;
    }
    if ((category_StringAttributeData != null ? !category_StringAttributeData.equals(that.category_StringAttributeData) : that.category_StringAttributeData != null)) {
      return false;
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the flags and text holders add
    // their own values, so equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bulletTopLineVisible_Boolean ? 1 : 0);
    result = 31 * result + (bulletBottomLineVisible_Boolean ? 1 : 0);
    result = 31 * result + (category_StringAttributeData != null ? category_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResumeWorkingExperienceViewModel_{" +
        "bulletTopLineVisible_Boolean=" + bulletTopLineVisible_Boolean +
        ", bulletBottomLineVisible_Boolean=" + bulletBottomLineVisible_Boolean +
        ", category_StringAttributeData=" + category_StringAttributeData +
        ", desc_StringAttributeData=" + desc_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the row take the full width in a grid layout.
    return spanCount;
  }

  @Override
  protected int getViewType() {
      // Every instance reports the same view type, 0, so the type never depends on a layout
      // resource, which this model rejects.
      return 0;
  }
}
