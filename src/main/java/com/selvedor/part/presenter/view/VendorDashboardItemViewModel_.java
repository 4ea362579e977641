/*
 * An Epoxy model that builds a VendorDashboardItemView in code and fills it with six text values
 * and three click handlers. Its chained setters store each value and, for the six texts, mark a
 * bit in a shared BitSet. addTo uses those bits to refuse a model whose texts are not all set. The
 * full bind writes every property to the view, while the diff bind compares with the previous
 * model and writes only what differs; unbind removes the click handlers again. equals and hashCode
 * compare texts by value but listeners only by presence, the same rule the diff bind uses.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.view.View.OnClickListener;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Model for com.selvedor.part.presenter.view.VendorDashboardItemView
 */
public class VendorDashboardItemViewModel_ extends EpoxyModel<VendorDashboardItemView> implements GeneratedModel<VendorDashboardItemView>, VendorDashboardItemViewModelBuilder {
  /**
   * Optional lifecycle callbacks, each set by its own chained method (onBind, onUnbind and the two
   * visibility overloads) and called from the matching hook below; a null field means no callback
   * runs.
   */
  private OnModelBoundListener<VendorDashboardItemViewModel_, VendorDashboardItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VendorDashboardItemViewModel_, VendorDashboardItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VendorDashboardItemViewModel_, VendorDashboardItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VendorDashboardItemViewModel_, VendorDashboardItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs the superclass add and debug validation first, then checks that all six text attributes
   * have been assigned, throwing on the first one missing.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bits are checked in the order 3, 2, 1, 0, 4, 5, so the message names the first missing one
    // in that order; for example, a model missing both postingQuotaTitle (bit 2) and
    // stickTopContent (bit 5) reports setPostingQuotaTitle.
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setPostingQuotaContent");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setPostingQuotaTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setAccountStatusContent");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAccountStatusTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setStickTopQuotaTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setStickTopContent");
    }
  }

  /**
   * Tracks which text attributes have been assigned: bit 0 accountStatusTitle, 1
   * accountStatusContent, 2 postingQuotaTitle, 3 postingQuotaContent, 4 stickTopQuotaTitle, 5
   * stickTopContent. Every setter overload of an attribute sets the same bit, and reset clears
   * them all. Click listeners set no bit, so they are optional.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(9);

  /**
   * Each text is kept as a StringAttributeData, so it can hold a plain CharSequence, a string
   * resource with optional format arguments, or a plural resource with a quantity. Turning a
   * resource into text needs a Context, which is why the getters and bind pass one in.
   */
  private StringAttributeData accountStatusTitle_StringAttributeData = new StringAttributeData();
  private StringAttributeData accountStatusContent_StringAttributeData = new StringAttributeData();
  private StringAttributeData postingQuotaTitle_StringAttributeData = new StringAttributeData();
  private StringAttributeData postingQuotaContent_StringAttributeData = new StringAttributeData();
  private StringAttributeData stickTopQuotaTitle_StringAttributeData = new StringAttributeData();
  private StringAttributeData stickTopContent_StringAttributeData = new StringAttributeData();
  /**
   * Click handlers as plain OnClickListeners; null means none. The OnModelClickListener overloads
   * store a wrapped listener here instead.
   */
  private OnClickListener accountElementClickListener_OnClickListener = null;
  private OnClickListener postingQuotaElementClickListener_OnClickListener = null;
  private OnClickListener stickTopQuotaElementClickListener_OnClickListener = null;

  /**
   * The view is created in code from the parent's context rather than inflated from a layout,
   * which is why layout and getDefaultLayout throw.
   */
  @Override
  public VendorDashboardItemView buildView(ViewGroup parent) {
    VendorDashboardItemView view = new VendorDashboardItemView(parent.getContext());
    // Fills the parent's width and wraps its content height; MarginLayoutParams lets the view
    // carry margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Runs before binding and fails if the model was changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final VendorDashboardItemView view_epoxyGeneratedModel, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used when there is no compatible previous model: every text is resolved with the
   * view's own context and all nine properties are written to the view, including null listeners.
   */
  @Override
  public void bind(VendorDashboardItemView view_epoxyGeneratedModel) {
    super.bind(view_epoxyGeneratedModel);
    view_epoxyGeneratedModel.setPostingQuotaContent(postingQuotaContent_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    view_epoxyGeneratedModel.setPostingQuotaTitle(postingQuotaTitle_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    view_epoxyGeneratedModel.setAccountStatusContent(accountStatusContent_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    view_epoxyGeneratedModel.setAccountStatusTitle(accountStatusTitle_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    view_epoxyGeneratedModel.setStickTopQuotaElementClickListener(stickTopQuotaElementClickListener_OnClickListener);
    view_epoxyGeneratedModel.setStickTopQuotaTitle(stickTopQuotaTitle_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    view_epoxyGeneratedModel.setStickTopContent(stickTopContent_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    view_epoxyGeneratedModel.setAccountElementClickListener(accountElementClickListener_OnClickListener);
    view_epoxyGeneratedModel.setPostingQuotaElementClickListener(postingQuotaElementClickListener_OnClickListener);
  }

  /**
   * Diff bind: when the previous model is of another type it falls back to the full bind.
   * Otherwise it writes only the properties that differ from that model, so a rebind with
   * unchanged values touches nothing on the view.
   */
  @Override
  public void bind(VendorDashboardItemView view_epoxyGeneratedModel, EpoxyModel previousModel_epoxyGeneratedModel) {
    if (!(previousModel_epoxyGeneratedModel instanceof VendorDashboardItemViewModel_)) {
      bind(view_epoxyGeneratedModel);
      return;
    }
    VendorDashboardItemViewModel_ that = (VendorDashboardItemViewModel_) previousModel_epoxyGeneratedModel;
    super.bind(view_epoxyGeneratedModel);
    // Texts are compared with StringAttributeData.equals, so the same text stored again as a new
    // object does not cause a write.
    if ((postingQuotaContent_StringAttributeData != null ? !postingQuotaContent_StringAttributeData.equals(that.postingQuotaContent_StringAttributeData) : that.postingQuotaContent_StringAttributeData != null)) {
      view_epoxyGeneratedModel.setPostingQuotaContent(postingQuotaContent_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    }
    if ((postingQuotaTitle_StringAttributeData != null ? !postingQuotaTitle_StringAttributeData.equals(that.postingQuotaTitle_StringAttributeData) : that.postingQuotaTitle_StringAttributeData != null)) {
      view_epoxyGeneratedModel.setPostingQuotaTitle(postingQuotaTitle_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    }
    if ((accountStatusContent_StringAttributeData != null ? !accountStatusContent_StringAttributeData.equals(that.accountStatusContent_StringAttributeData) : that.accountStatusContent_StringAttributeData != null)) {
      view_epoxyGeneratedModel.setAccountStatusContent(accountStatusContent_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    }
    if ((accountStatusTitle_StringAttributeData != null ? !accountStatusTitle_StringAttributeData.equals(that.accountStatusTitle_StringAttributeData) : that.accountStatusTitle_StringAttributeData != null)) {
      view_epoxyGeneratedModel.setAccountStatusTitle(accountStatusTitle_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    }
    // Listeners are compared only by whether they are null. A null listener replacing a set one
    // (or the reverse) is written; two different non-null listeners count as unchanged and the
    // view keeps the one it has, matching the rule in equals.
    if ((stickTopQuotaElementClickListener_OnClickListener == null) != (that.stickTopQuotaElementClickListener_OnClickListener == null)) {
      view_epoxyGeneratedModel.setStickTopQuotaElementClickListener(stickTopQuotaElementClickListener_OnClickListener);
    }
    if ((stickTopQuotaTitle_StringAttributeData != null ? !stickTopQuotaTitle_StringAttributeData.equals(that.stickTopQuotaTitle_StringAttributeData) : that.stickTopQuotaTitle_StringAttributeData != null)) {
      view_epoxyGeneratedModel.setStickTopQuotaTitle(stickTopQuotaTitle_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    }
    if ((stickTopContent_StringAttributeData != null ? !stickTopContent_StringAttributeData.equals(that.stickTopContent_StringAttributeData) : that.stickTopContent_StringAttributeData != null)) {
      view_epoxyGeneratedModel.setStickTopContent(stickTopContent_StringAttributeData.toString(view_epoxyGeneratedModel.getContext()));
    }
    if ((accountElementClickListener_OnClickListener == null) != (that.accountElementClickListener_OnClickListener == null)) {
      view_epoxyGeneratedModel.setAccountElementClickListener(accountElementClickListener_OnClickListener);
    }
    if ((postingQuotaElementClickListener_OnClickListener == null) != (that.postingQuotaElementClickListener_OnClickListener == null)) {
      view_epoxyGeneratedModel.setPostingQuotaElementClickListener(postingQuotaElementClickListener_OnClickListener);
    }
  }

  /**
   * After binding, calls the bound listener with this model, the view and the adapter position.
   * The state check comes after it, so a change made during bind, including one made by that
   * listener, throws.
   */
  @Override
  public void handlePostBind(VendorDashboardItemView view_epoxyGeneratedModel, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view_epoxyGeneratedModel, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Registers the bound callback; onMutation comes first so the change is checked against the
   * model having already been added, as in every setter here.
   */
  @Override
  public VendorDashboardItemViewModel_ onBind(OnModelBoundListener<VendorDashboardItemViewModel_, VendorDashboardItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * After the unbound listener runs, clears all three click handlers on the view, so a recycled
   * view keeps none of this model's handlers.
   */
  @Override
  public void unbind(VendorDashboardItemView view_epoxyGeneratedModel) {
    super.unbind(view_epoxyGeneratedModel);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view_epoxyGeneratedModel);
    }
    view_epoxyGeneratedModel.setAccountElementClickListener(null);
    view_epoxyGeneratedModel.setPostingQuotaElementClickListener(null);
    view_epoxyGeneratedModel.setStickTopQuotaElementClickListener(null);
  }

  @Override
  public VendorDashboardItemViewModel_ onUnbind(OnModelUnboundListener<VendorDashboardItemViewModel_, VendorDashboardItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Calls the model's own state listener before the superclass handling of the same event.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, VendorDashboardItemView view_epoxyGeneratedModel) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view_epoxyGeneratedModel, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view_epoxyGeneratedModel);
  }

  @Override
  public VendorDashboardItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VendorDashboardItemViewModel_, VendorDashboardItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible share (percent of height and width) and the visible size in pixels to the
   * listener, then to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VendorDashboardItemView view_epoxyGeneratedModel) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view_epoxyGeneratedModel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view_epoxyGeneratedModel);
  }

  @Override
  public VendorDashboardItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VendorDashboardItemViewModel_, VendorDashboardItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Resolves the stored title with the given context; a string or plural resource needs it to
   * become text, while a plain CharSequence is returned as stored.
   */
  public CharSequence getAccountStatusTitle(Context context) {
    return accountStatusTitle_StringAttributeData.toString(context);
  }

  /**
   * The bit is set before the null check, so a null argument throws IllegalArgumentException with
   * bit 0 already marked and the old value kept.
   */
  @Override
  public VendorDashboardItemViewModel_ accountStatusTitle(CharSequence accountStatusTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (accountStatusTitle == null) {
      throw new IllegalArgumentException("accountStatusTitle cannot be null");
    }
    this.accountStatusTitle_StringAttributeData.setValue(accountStatusTitle);
    return this;
  }

  /**
   * Stores a string resource id; it is turned into text only at bind time or when a getter is
   * called with a context.
   */
  @Override
  public VendorDashboardItemViewModel_ accountStatusTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.accountStatusTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Stores a string resource and its format arguments; formatting happens when the text is
   * resolved with a context.
   */
  @Override
  public VendorDashboardItemViewModel_ accountStatusTitle(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.accountStatusTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource; quantity picks the plural form and formatArgs fill its placeholders.
   * For example, quantity 1 and 3 can give different wording from the same pluralRes.
   */
  @Override
  public VendorDashboardItemViewModel_ accountStatusTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.accountStatusTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountStatusContent(Context context) {
    return accountStatusContent_StringAttributeData.toString(context);
  }

  /**
   * Same pattern as accountStatusTitle, using bit 1: the CharSequence overload rejects null, the
   * resource overloads accept any int.
   */
  @Override
  public VendorDashboardItemViewModel_ accountStatusContent(CharSequence accountStatusContent) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (accountStatusContent == null) {
      throw new IllegalArgumentException("accountStatusContent cannot be null");
    }
    this.accountStatusContent_StringAttributeData.setValue(accountStatusContent);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ accountStatusContent(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.accountStatusContent_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ accountStatusContent(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.accountStatusContent_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ accountStatusContentQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.accountStatusContent_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPostingQuotaTitle(Context context) {
    return postingQuotaTitle_StringAttributeData.toString(context);
  }

  /**
   * Same pattern using bit 2.
   */
  @Override
  public VendorDashboardItemViewModel_ postingQuotaTitle(CharSequence postingQuotaTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (postingQuotaTitle == null) {
      throw new IllegalArgumentException("postingQuotaTitle cannot be null");
    }
    this.postingQuotaTitle_StringAttributeData.setValue(postingQuotaTitle);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ postingQuotaTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.postingQuotaTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ postingQuotaTitle(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.postingQuotaTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ postingQuotaTitleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.postingQuotaTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getPostingQuotaContent(Context context) {
    return postingQuotaContent_StringAttributeData.toString(context);
  }

  /**
   * Same pattern using bit 3, the first bit addTo checks.
   */
  @Override
  public VendorDashboardItemViewModel_ postingQuotaContent(CharSequence postingQuotaContent) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (postingQuotaContent == null) {
      throw new IllegalArgumentException("postingQuotaContent cannot be null");
    }
    this.postingQuotaContent_StringAttributeData.setValue(postingQuotaContent);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ postingQuotaContent(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.postingQuotaContent_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ postingQuotaContent(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.postingQuotaContent_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ postingQuotaContentQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.postingQuotaContent_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getStickTopQuotaTitle(Context context) {
    return stickTopQuotaTitle_StringAttributeData.toString(context);
  }

  /**
   * Same pattern using bit 4.
   */
  @Override
  public VendorDashboardItemViewModel_ stickTopQuotaTitle(CharSequence stickTopQuotaTitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (stickTopQuotaTitle == null) {
      throw new IllegalArgumentException("stickTopQuotaTitle cannot be null");
    }
    this.stickTopQuotaTitle_StringAttributeData.setValue(stickTopQuotaTitle);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ stickTopQuotaTitle(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.stickTopQuotaTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ stickTopQuotaTitle(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.stickTopQuotaTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ stickTopQuotaTitleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.stickTopQuotaTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getStickTopContent(Context context) {
    return stickTopContent_StringAttributeData.toString(context);
  }

  /**
   * Same pattern using bit 5, the last bit addTo checks.
   */
  @Override
  public VendorDashboardItemViewModel_ stickTopContent(CharSequence stickTopContent) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (stickTopContent == null) {
      throw new IllegalArgumentException("stickTopContent cannot be null");
    }
    this.stickTopContent_StringAttributeData.setValue(stickTopContent);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ stickTopContent(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.stickTopContent_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ stickTopContent(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.stickTopContent_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ stickTopContentQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.stickTopContent_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Wraps a model-aware listener in WrappedEpoxyModelClickListener so it can be stored as a plain
   * OnClickListener; passing null removes the handler.
   */
  @Override
  public VendorDashboardItemViewModel_ accountElementClickListener(
      OnModelClickListener<VendorDashboardItemViewModel_, VendorDashboardItemView> accountElementClickListener) {
    onMutation();
    if (accountElementClickListener == null) {
      this.accountElementClickListener_OnClickListener = null;
    } else {
      this.accountElementClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(accountElementClickListener);
    }
    return this;
  }

  /**
   * Stores a plain listener as is; null removes the handler.
   */
  @Override
  public VendorDashboardItemViewModel_ accountElementClickListener(
      OnClickListener accountElementClickListener) {
    onMutation();
    this.accountElementClickListener_OnClickListener = accountElementClickListener;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper rather than the original when the
   * model-aware overload was used.
   */
  public OnClickListener accountElementClickListener() {
    return accountElementClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule as accountElementClickListener.
   */
  @Override
  public VendorDashboardItemViewModel_ postingQuotaElementClickListener(
      OnModelClickListener<VendorDashboardItemViewModel_, VendorDashboardItemView> postingQuotaElementClickListener) {
    onMutation();
    if (postingQuotaElementClickListener == null) {
      this.postingQuotaElementClickListener_OnClickListener = null;
    } else {
      this.postingQuotaElementClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(postingQuotaElementClickListener);
    }
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ postingQuotaElementClickListener(
      OnClickListener postingQuotaElementClickListener) {
    onMutation();
    this.postingQuotaElementClickListener_OnClickListener = postingQuotaElementClickListener;
    return this;
  }

  public OnClickListener postingQuotaElementClickListener() {
    return postingQuotaElementClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule as accountElementClickListener.
   */
  @Override
  public VendorDashboardItemViewModel_ stickTopQuotaElementClickListener(
      OnModelClickListener<VendorDashboardItemViewModel_, VendorDashboardItemView> stickTopQuotaElementClickListener) {
    onMutation();
    if (stickTopQuotaElementClickListener == null) {
      this.stickTopQuotaElementClickListener_OnClickListener = null;
    } else {
      this.stickTopQuotaElementClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(stickTopQuotaElementClickListener);
    }
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ stickTopQuotaElementClickListener(
      OnClickListener stickTopQuotaElementClickListener) {
    onMutation();
    this.stickTopQuotaElementClickListener_OnClickListener = stickTopQuotaElementClickListener;
    return this;
  }

  public OnClickListener stickTopQuotaElementClickListener() {
    return stickTopQuotaElementClickListener_OnClickListener;
  }

  /**
   * Each id overload passes its keys to the superclass and returns this model's type, so calls can
   * still be chained with the setters above.
   */
  @Override
  public VendorDashboardItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws: the view is built in buildView, so a layout resource id has no use here.
   */
  @Override
  public VendorDashboardItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Stores the callback through the superclass and returns this type for chaining.
   */
  @Override
  public VendorDashboardItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Takes every span, so in a grid of 3 spans this model asks for 3 and fills a whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public VendorDashboardItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VendorDashboardItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws for the same reason as layout: no layout resource backs this model.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns 0 instead of a layout id, since no layout resource describes this view.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Puts the model back to its initial state: callbacks and click handlers null, fresh empty texts
   * and all bits cleared. After this, addTo throws again until all six texts are set.
   */
  @Override
  public VendorDashboardItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    accountStatusTitle_StringAttributeData = new StringAttributeData();
    accountStatusContent_StringAttributeData = new StringAttributeData();
    postingQuotaTitle_StringAttributeData = new StringAttributeData();
    postingQuotaContent_StringAttributeData = new StringAttributeData();
    stickTopQuotaTitle_StringAttributeData = new StringAttributeData();
    stickTopContent_StringAttributeData = new StringAttributeData();
    accountElementClickListener_OnClickListener = null;
    postingQuotaElementClickListener_OnClickListener = null;
    stickTopQuotaElementClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Two models are equal when the superclass fields match, the texts match by value, and each
   * listener is either set on both or null on both.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VendorDashboardItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    VendorDashboardItemViewModel_ that = (VendorDashboardItemViewModel_) o;
    // Only presence is compared for callbacks and click handlers, so two models with different
    // non-null handlers but the same texts are equal.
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
    if ((accountStatusTitle_StringAttributeData != null ? !accountStatusTitle_StringAttributeData.equals(that.accountStatusTitle_StringAttributeData) : that.accountStatusTitle_StringAttributeData != null)) {
      return false;
    }
    if ((accountStatusContent_StringAttributeData != null ? !accountStatusContent_StringAttributeData.equals(that.accountStatusContent_StringAttributeData) : that.accountStatusContent_StringAttributeData != null)) {
      return false;
    }
    if ((postingQuotaTitle_StringAttributeData != null ? !postingQuotaTitle_StringAttributeData.equals(that.postingQuotaTitle_StringAttributeData) : that.postingQuotaTitle_StringAttributeData != null)) {
      return false;
    }
    if ((postingQuotaContent_StringAttributeData != null ? !postingQuotaContent_StringAttributeData.equals(that.postingQuotaContent_StringAttributeData) : that.postingQuotaContent_StringAttributeData != null)) {
      return false;
    }
    if ((stickTopQuotaTitle_StringAttributeData != null ? !stickTopQuotaTitle_StringAttributeData.equals(that.stickTopQuotaTitle_StringAttributeData) : that.stickTopQuotaTitle_StringAttributeData != null)) {
      return false;
    }
    if ((stickTopContent_StringAttributeData != null ? !stickTopContent_StringAttributeData.equals(that.stickTopContent_StringAttributeData) : that.stickTopContent_StringAttributeData != null)) {
      return false;
    }
    if ((accountElementClickListener_OnClickListener == null) != (that.accountElementClickListener_OnClickListener == null)) {
      return false;
    }
    if ((postingQuotaElementClickListener_OnClickListener == null) != (that.postingQuotaElementClickListener_OnClickListener == null)) {
      return false;
    }
    if ((stickTopQuotaElementClickListener_OnClickListener == null) != (that.stickTopQuotaElementClickListener_OnClickListener == null)) {
      return false;
    }

    return true;
  }

  /**
   * Built in the same order as equals with multiplier 31; each listener adds 1 when set and 0 when
   * null, so models that equals treats as equal get the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (accountStatusTitle_StringAttributeData != null ? accountStatusTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountStatusContent_StringAttributeData != null ? accountStatusContent_StringAttributeData.hashCode() : 0);
    result = 31 * result + (postingQuotaTitle_StringAttributeData != null ? postingQuotaTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (postingQuotaContent_StringAttributeData != null ? postingQuotaContent_StringAttributeData.hashCode() : 0);
    result = 31 * result + (stickTopQuotaTitle_StringAttributeData != null ? stickTopQuotaTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (stickTopContent_StringAttributeData != null ? stickTopContent_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountElementClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (postingQuotaElementClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (stickTopQuotaElementClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the texts and click handlers, followed by the superclass text; the lifecycle callbacks
   * are not included.
   */
  @Override
  public String toString() {
    return "VendorDashboardItemViewModel_{"
        + "accountStatusTitle_StringAttributeData=" + accountStatusTitle_StringAttributeData
        + ", accountStatusContent_StringAttributeData=" + accountStatusContent_StringAttributeData
        + ", postingQuotaTitle_StringAttributeData=" + postingQuotaTitle_StringAttributeData
        + ", postingQuotaContent_StringAttributeData=" + postingQuotaContent_StringAttributeData
        + ", stickTopQuotaTitle_StringAttributeData=" + stickTopQuotaTitle_StringAttributeData
        + ", stickTopContent_StringAttributeData=" + stickTopContent_StringAttributeData
        + ", accountElementClickListener_OnClickListener=" + accountElementClickListener_OnClickListener
        + ", postingQuotaElementClickListener_OnClickListener=" + postingQuotaElementClickListener_OnClickListener
        + ", stickTopQuotaElementClickListener_OnClickListener=" + stickTopQuotaElementClickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
