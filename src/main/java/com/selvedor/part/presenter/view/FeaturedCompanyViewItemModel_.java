/*
 * Describes one full-width list row for Epoxy: the model holds a thumbnail URL, a required company
 * name and an optional click listener, builds a FeaturedCompanyViewItem in code and pushes those
 * values onto it when bound. Every setter first calls onMutation so the base class can notice
 * changes, and handlePreBind and handlePostBind check that the model did not change after it was
 * added or while it was being bound. A bit set records whether a name was given, and addTo rejects
 * the model without one. equals and hashCode compare the URL and name by value but listeners only
 * by presence, and the two-argument bind uses the same tests to touch only the view parts that
 * differ.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class FeaturedCompanyViewItemModel_ extends EpoxyModel<FeaturedCompanyViewItem>
    implements GeneratedModel<FeaturedCompanyViewItem>, FeaturedCompanyViewItemModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; equals and
   * hashCode look only at whether each one is set, not at which listener it is.
   */
  private OnModelBoundListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 1 is read or set in this class; each companyName overload sets it, and reset clears
   * it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * May stay null, since no check in addTo requires a thumbnail.
   */
  private String thumbUrl_String;
  /**
   * Can hold plain text, a string resource, a formatted string resource or a plural resource; it
   * becomes text only at bind time, resolved with the view's Context.
   */
  private StringAttributeData companyName = new StringAttributeData();
  /**
   * Holds either a plain View.OnClickListener or an OnModelClickListener wrapped in
   * WrappedEpoxyModelClickListener.
   */
  private View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo and the debug validation, and throws IllegalStateException
    // when no companyName overload was called since creation or the last reset.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setCompanyName");
    }
  }

  @Override
  public FeaturedCompanyViewItem buildView(ViewGroup parent) {
    // The view is built in code, not inflated, and wraps its content both ways; MarginLayoutParams
    // leaves room for margins.
    FeaturedCompanyViewItem v = new FeaturedCompanyViewItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FeaturedCompanyViewItem object,
      final int position) {
    // Fails if any setter ran between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(FeaturedCompanyViewItem object) {
    super.bind(object);
    object.setClickListener((android.view.View.OnClickListener) clickListener);
    object.setThumbUrl(thumbUrl_String);
    // Resolving here lets a resource id turn into text with the view's own Context, including its
    // locale and plurals.
    object.setCompanyName(this.companyName.toString(object.getContext()));
  }

  @Override
  public void bind(FeaturedCompanyViewItem object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs.
    if (!(previousModel instanceof FeaturedCompanyViewItemModel_)) {
      bind(object);
      return;
    }
    FeaturedCompanyViewItemModel_ that = (FeaturedCompanyViewItemModel_) previousModel;
    super.bind(object);
    // Listeners are compared only by presence, as in equals, so replacing one non-null listener
    // with another does not reach the view on this path.
    if (((clickListener == null) != (that.clickListener == null))) {
      object.setClickListener((android.view.View.OnClickListener) clickListener);
    }
    // Null-safe comparison: two null URLs count as equal, and the view is updated only when the
    // URL differs.
    if ((thumbUrl_String != null ? !thumbUrl_String.equals(that.thumbUrl_String) : that.thumbUrl_String != null)) {
      object.setThumbUrl(thumbUrl_String);
    }
    // Equality of the StringAttributeData decides whether the text is resolved and set again.
    if ((companyName != null ? !companyName.equals(that.companyName) : that.companyName != null)) {
      object.setCompanyName(this.companyName.toString(object.getContext()));
    }
  }

  @Override
  public void handlePostBind(FeaturedCompanyViewItem object, int position) {
    // The bound listener runs before the check below, so a model change made inside the listener
    // is still caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeaturedCompanyViewItemModel_ onBind(
      OnModelBoundListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> listener) {
    // onMutation comes before the assignment in every setter, so a change to a model that was
    // already added is noticed before any field moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeaturedCompanyViewItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener keeps a recycled view from firing a callback that belongs to the model
    // it used to show.
    object.setClickListener((android.view.View.OnClickListener) null);
  }

  @Override
  public FeaturedCompanyViewItemModel_ onUnbind(
      OnModelUnboundListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeaturedCompanyViewItem object) {
    // The model's listener is told first, and then the base class gets the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeaturedCompanyViewItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeaturedCompanyViewItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeaturedCompanyViewItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width of a grid; for example, with totalSpanCount 3 it spans
    // all 3 columns.
    return totalSpanCount;
  }

  @Override
  @NonNull
  public FeaturedCompanyViewItemModel_ thumbUrl(@Nullable String thumbUrl) {
    // Accepts null, which bind passes straight to the view.
    onMutation();
    this.thumbUrl_String = thumbUrl;
    return this;
  }

  @Nullable
  public String thumbUrl() {
    return thumbUrl_String;
  }

  @NonNull
  public CharSequence getCompanyName(@NonNull Context context) {
    return companyName.toString(context);
  }

  @Override
  @NonNull
  public FeaturedCompanyViewItemModel_ companyName(@NonNull CharSequence companyName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The bit is already set at this point, and a null name is rejected with
    // IllegalArgumentException.
    if (companyName == null) {
      throw new IllegalArgumentException("companyName cannot be null");
    }
    this.companyName.setValue(companyName);
    return this;
  }

  @Override
  @NonNull
  public FeaturedCompanyViewItemModel_ companyName(@StringRes int stringRes) {
    // The resource id is only stored here; it is turned into text when the model is bound.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.companyName.setValue(stringRes);
    return this;
  }

  @Override
  @NonNull
  public FeaturedCompanyViewItemModel_ companyName(@StringRes int stringRes,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.companyName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  @NonNull
  public FeaturedCompanyViewItemModel_ companyNameQuantityRes(@PluralsRes int pluralRes,
      int quantity, @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.companyName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ clickListener(
      @Nullable OnModelClickListener<FeaturedCompanyViewItemModel_, FeaturedCompanyViewItem> clickListener_) {
    onMutation();
    // null removes the listener; otherwise the wrapper lets the view's click call back with this
    // model and its view.
    if (clickListener_ == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener_);
    }
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ clickListener(
      @Nullable android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public android.view.View.OnClickListener clickListener() {
    return this.clickListener ;
  }

  @Override
  public FeaturedCompanyViewItemModel_ id(long id) {
    // Each id overload hands the work to the base class and returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ layout(@LayoutRes int layoutRes) {
    // The view is always built by buildView, so a layout resource cannot be used and this call
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FeaturedCompanyViewItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeaturedCompanyViewItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws for the same reason as layout: this row has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public FeaturedCompanyViewItemModel_ reset() {
    // Listeners, the name bit, the URL and the click listener return to their starting state, and
    // the name gets a fresh StringAttributeData instead of being cleared in place.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.thumbUrl_String = null;
    this.companyName = new StringAttributeData();
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeaturedCompanyViewItemModel_)) return false;
    // Base-class fields are compared before this model's own attributes.
    if (!super.equals(o)) return false;
    FeaturedCompanyViewItemModel_ that = (FeaturedCompanyViewItemModel_) o;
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
    if (thumbUrl_String != null ? !thumbUrl_String.equals(that.thumbUrl_String) : that.thumbUrl_String != null) {
      return false;
    }
    if (companyName != null ? !companyName.equals(that.companyName) : that.companyName != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with each listener adding only 1 or 0; for example, a bound
    // listener alone adds 31 to the fourth-from-last fold step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (thumbUrl_String != null ? thumbUrl_String.hashCode() : 0);
    result = 31 * result + (companyName != null ? companyName.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener callbacks are left out; only the attributes and the base-class fields are printed.
    return "FeaturedCompanyViewItemModel_{" +
        "thumbUrl_String=" + thumbUrl_String +
        ", companyName_StringAttributeData=" + companyName +
        ", clickListener_OnClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
