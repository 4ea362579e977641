/*
 * Describes one full-width list item that shows a company's page content, built for an Epoxy
 * controller around a CompanyPageContentView that it creates in code. Callers set fields through
 * chained setters, and each setter calls onMutation before changing anything. addTo then checks
 * that both required texts, companyName and vatNumber, were given. Binding copies the stored
 * values onto the view, either all of them or only those that differ from a previous model. After
 * binding it calls the view's setUpView. equals and hashCode cover every field, so Epoxy's diffing
 * can tell when a rebind is needed.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Model for one CompanyPageContentView row. It holds what the row will show and applies it to the
 * view at bind time, and it implements the builder interface so that each setter returns this
 * model for chaining.
 */
public class CompanyPageContentViewModel_ extends EpoxyModel<CompanyPageContentView> implements GeneratedModel<CompanyPageContentView>, CompanyPageContentViewModelBuilder {
  private OnModelBoundListener<CompanyPageContentViewModel_, CompanyPageContentView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompanyPageContentViewModel_, CompanyPageContentView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompanyPageContentViewModel_, CompanyPageContentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompanyPageContentViewModel_, CompanyPageContentView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes were set: bit 4 for vatNumber and bit 5 for companyName.
   * addTo reads it and reset clears it. No other bit of the twelve is touched in this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  /**
   * Passed to the view unchanged; null until logoImage(String) is called, and reset returns it to
   * null.
   */
  private String logoImage_Image;
  /**
   * The three icon values are plain ints that default to 0 when never set, and bind passes that 0
   * straight to the view.
   */
  private int webIcon_Int;
  private int fBIcon_Int;
  private int addressIcon_Int;
  /**
   * The required texts use the no-argument StringAttributeData, and addTo refuses the model until
   * a setter has marked each one.
   */
  private StringAttributeData vatNumber_StringAttributeData = new StringAttributeData();
  private StringAttributeData companyName_StringAttributeData = new StringAttributeData();
  /**
   * The optional texts start from a StringAttributeData built with a null default, so the view can
   * receive a null string when no value was ever given.
   */
  private StringAttributeData webSite_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData facebookLink_StringAttributeData = new StringAttributeData(null);
  private StringAttributeData addressString_StringAttributeData = new StringAttributeData(null);
  /**
   * The three click listeners are stored in the plain View form; model-aware listeners are wrapped
   * before they land here.
   */
  private View.OnClickListener webSiteClickListener_OnClickListener;
  private View.OnClickListener facebookClickListener_OnClickListener;
  private View.OnClickListener addressClickListener_OnClickListener;

  /**
   * Adds the model to the controller first and only then checks the required attributes. A model
   * that lacks companyName or vatNumber therefore fails with IllegalStateException during the
   * controller's build, not later at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // companyName is checked before vatNumber, so if both are missing the error names
    // setCompanyName.
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setCompanyName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setVatNumber");
    }
  }

  /**
   * The view is created in code, which is why both layout methods below throw. MATCH_PARENT width
   * and WRAP_CONTENT height make the row fill the list's width and take the height its content
   * needs.
   */
  @Override
  public CompanyPageContentView buildView(ViewGroup parent) {
    CompanyPageContentView v = new CompanyPageContentView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before any bind call and reports the model if its state changed after it was added, since
   * such a change would bypass the controller's diffing.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CompanyPageContentView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used for a fresh view or when the previous model is of another type. Each
   * StringAttributeData is resolved against the view's own Context, so string resources and format
   * arguments become text here. Every setter is called, including those whose value is null or 0.
   */
  @Override
  public void bind(CompanyPageContentView object) {
    super.bind(object);
    object.setWebSite(webSite_StringAttributeData.toString(object.getContext()));
    object.setWebSiteClickListener(webSiteClickListener_OnClickListener);
    object.setAddressIcon(addressIcon_Int);
    object.setFacebookClickListener(facebookClickListener_OnClickListener);
    object.setFBIcon(fBIcon_Int);
    object.setFacebookLink(facebookLink_StringAttributeData.toString(object.getContext()));
    object.setLogoImage(logoImage_Image);
    object.setAddressString(addressString_StringAttributeData.toString(object.getContext()));
    object.setAddressClickListener(addressClickListener_OnClickListener);
    object.setCompanyName(companyName_StringAttributeData.toString(object.getContext()));
    object.setWebIcon(webIcon_Int);
    object.setVatNumber(vatNumber_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial bind: a field is pushed to the view only when it differs from the previous model bound
   * to the same view. For example, if the previous model had webIcon 0 and this one has 7,
   * setWebIcon(7) runs while the other fields are left as they are.
   */
  @Override
  public void bind(CompanyPageContentView object, EpoxyModel previousModel) {
    // Any previous model that is not this class cannot be compared field by field, so the full
    // bind runs instead.
    if (!(previousModel instanceof CompanyPageContentViewModel_)) {
      bind(object);
      return;
    }
    CompanyPageContentViewModel_ that = (CompanyPageContentViewModel_) previousModel;
    super.bind(object);
    // Texts compare with StringAttributeData.equals, so a text given as a resource id and one
    // given as a literal are judged by the data stored, not by the text they resolve to.
    if (webSite_StringAttributeData != null ? !webSite_StringAttributeData.equals(that.webSite_StringAttributeData) : that.webSite_StringAttributeData != null) {
      object.setWebSite(webSite_StringAttributeData.toString(object.getContext()));
    }
    // Listeners compare only by whether they are null. Replacing one non-null listener with
    // another non-null one does not call the setter here, and equals below treats such models as
    // equal too.
    if ((webSiteClickListener_OnClickListener == null) != (that.webSiteClickListener_OnClickListener == null)) {
      object.setWebSiteClickListener(webSiteClickListener_OnClickListener);
    }
    if (addressIcon_Int != that.addressIcon_Int) {
      object.setAddressIcon(addressIcon_Int);
    }
    if ((facebookClickListener_OnClickListener == null) != (that.facebookClickListener_OnClickListener == null)) {
      object.setFacebookClickListener(facebookClickListener_OnClickListener);
    }
    if (fBIcon_Int != that.fBIcon_Int) {
      object.setFBIcon(fBIcon_Int);
    }
    if (facebookLink_StringAttributeData != null ? !facebookLink_StringAttributeData.equals(that.facebookLink_StringAttributeData) : that.facebookLink_StringAttributeData != null) {
      object.setFacebookLink(facebookLink_StringAttributeData.toString(object.getContext()));
    }
    if (logoImage_Image != null ? !logoImage_Image.equals(that.logoImage_Image) : that.logoImage_Image != null) {
      object.setLogoImage(logoImage_Image);
    }
    if (addressString_StringAttributeData != null ? !addressString_StringAttributeData.equals(that.addressString_StringAttributeData) : that.addressString_StringAttributeData != null) {
      object.setAddressString(addressString_StringAttributeData.toString(object.getContext()));
    }
    if ((addressClickListener_OnClickListener == null) != (that.addressClickListener_OnClickListener == null)) {
      object.setAddressClickListener(addressClickListener_OnClickListener);
    }
    if (companyName_StringAttributeData != null ? !companyName_StringAttributeData.equals(that.companyName_StringAttributeData) : that.companyName_StringAttributeData != null) {
      object.setCompanyName(companyName_StringAttributeData.toString(object.getContext()));
    }
    if (webIcon_Int != that.webIcon_Int) {
      object.setWebIcon(webIcon_Int);
    }
    if (vatNumber_StringAttributeData != null ? !vatNumber_StringAttributeData.equals(that.vatNumber_StringAttributeData) : that.vatNumber_StringAttributeData != null) {
      object.setVatNumber(vatNumber_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Runs after either bind. The bound listener sees the view with all fields already applied; the
   * state is then checked again to catch changes made during bind, and setUpView runs last so it
   * sees the final values.
   */
  @Override
  public void handlePostBind(final CompanyPageContentView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.setUpView();
  }

  /**
   * Keeps at most one bound listener; a later call replaces it and passing null removes it. Like
   * every setter it calls onMutation first.
   */
  @Override
  public CompanyPageContentViewModel_ onBind(
      OnModelBoundListener<CompanyPageContentViewModel_, CompanyPageContentView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears the three click listeners on the view so that a recycled view holds no listener from
   * this model. The unbound listener is called before they are cleared.
   */
  @Override
  public void unbind(CompanyPageContentView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setWebSiteClickListener(null);
    object.setFacebookClickListener(null);
    object.setAddressClickListener(null);
  }

  @Override
  public CompanyPageContentViewModel_ onUnbind(
      OnModelUnboundListener<CompanyPageContentViewModel_, CompanyPageContentView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener is told first, then the base model receives the same change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CompanyPageContentView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CompanyPageContentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompanyPageContentViewModel_, CompanyPageContentView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes to the listener, if one is set, before handing
   * them to the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompanyPageContentView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CompanyPageContentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompanyPageContentViewModel_, CompanyPageContentView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * logoImage has no required flag, so leaving it unset does not block addTo.
   */
  @Override
  public CompanyPageContentViewModel_ logoImage(String logoImage) {
    onMutation();
    this.logoImage_Image = logoImage;
    return this;
  }

  public String logoImage() {
    return logoImage_Image;
  }

  /**
   * Any int is accepted, 0 included; these setters do no range check.
   */
  @Override
  public CompanyPageContentViewModel_ webIcon(int webIcon) {
    onMutation();
    this.webIcon_Int = webIcon;
    return this;
  }

  public int webIcon() {
    return webIcon_Int;
  }

  @Override
  public CompanyPageContentViewModel_ fBIcon(int fBIcon) {
    onMutation();
    this.fBIcon_Int = fBIcon;
    return this;
  }

  public int fBIcon() {
    return fBIcon_Int;
  }

  @Override
  public CompanyPageContentViewModel_ addressIcon(int addressIcon) {
    onMutation();
    this.addressIcon_Int = addressIcon;
    return this;
  }

  public int addressIcon() {
    return addressIcon_Int;
  }

  /**
   * Resolves the stored text with the caller's Context, returning a literal as given or the text
   * of a string resource.
   */
  public CharSequence getVatNumber(Context context) {
    return vatNumber_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 4 before the null check, so the bit is already set when a null argument throws
   * IllegalArgumentException.
   */
  @Override
  public CompanyPageContentViewModel_ vatNumber(CharSequence vatNumber) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (vatNumber == null)
    {
      throw new IllegalArgumentException("vatNumber cannot be null");
    }
    vatNumber_StringAttributeData.setValue(vatNumber);
    return this;
  }

  /**
   * A resource id satisfies the required check the same way a literal does; the text is resolved
   * only at bind time.
   */
  @Override
  public CompanyPageContentViewModel_ vatNumber(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    vatNumber_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Format arguments are kept with the resource id and applied when the text is resolved.
   */
  @Override
  public CompanyPageContentViewModel_ vatNumber(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    vatNumber_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }
  /**
   * Plural form: quantity picks the plural variant and formatArgs fill it, both resolved against
   * the Context at bind time.
   */
  @Override
  public CompanyPageContentViewModel_ vatNumberQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    vatNumber_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same resolution as getVatNumber, applied to the company name.
   */
  public CharSequence getCompanyName(Context context) {
    return companyName_StringAttributeData.toString(context);
  }

  /**
   * Required text tracked by bit 5. A null literal throws, while the three resource forms below
   * have no null check.
   */
  @Override
  public CompanyPageContentViewModel_ companyName(CharSequence companyName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (companyName == null)
    {
      throw new IllegalArgumentException("companyName cannot be null");
    }
    companyName_StringAttributeData.setValue(companyName);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ companyName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    companyName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ companyName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    companyName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }
  @Override
  public CompanyPageContentViewModel_ companyNameQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    companyName_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getWebSite(Context context) {
    return webSite_StringAttributeData.toString(context);
  }

  /**
   * Optional text with no required bit and no null check; a null literal is stored as given.
   */
  @Override
  public CompanyPageContentViewModel_ webSite(CharSequence webSite) {
    onMutation();
    webSite_StringAttributeData.setValue(webSite);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ webSite(int stringRes) {
    onMutation();
    webSite_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ webSite(int stringRes, Object... formatArgs) {
    onMutation();
    webSite_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }
  @Override
  public CompanyPageContentViewModel_ webSiteQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    webSite_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getFacebookLink(Context context) {
    return facebookLink_StringAttributeData.toString(context);
  }

  /**
   * Behaves like webSite: optional, with no assigned bit and no null check.
   */
  @Override
  public CompanyPageContentViewModel_ facebookLink(CharSequence facebookLink) {
    onMutation();
    facebookLink_StringAttributeData.setValue(facebookLink);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ facebookLink(int stringRes) {
    onMutation();
    facebookLink_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ facebookLink(int stringRes, Object... formatArgs) {
    onMutation();
    facebookLink_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }
  @Override
  public CompanyPageContentViewModel_ facebookLinkQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    facebookLink_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAddressString(Context context) {
    return addressString_StringAttributeData.toString(context);
  }

  /**
   * Also optional; addTo does not check it.
   */
  @Override
  public CompanyPageContentViewModel_ addressString(CharSequence addressString) {
    onMutation();
    addressString_StringAttributeData.setValue(addressString);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ addressString(int stringRes) {
    onMutation();
    addressString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ addressString(int stringRes, Object... formatArgs) {
    onMutation();
    addressString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }
  @Override
  public CompanyPageContentViewModel_ addressStringQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    addressString_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so that it fits the
   * View.OnClickListener field. A null argument clears the field rather than wrapping null.
   */
  @Override
  public CompanyPageContentViewModel_ webSiteClickListener(
      OnModelClickListener<CompanyPageContentViewModel_, CompanyPageContentView> webSiteClickListener) {
    onMutation();
    if (webSiteClickListener == null) {
      this.webSiteClickListener_OnClickListener = null;
    } else {
      this.webSiteClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(webSiteClickListener);
    }
    return this;
  }

  /**
   * The plain overload stores the listener directly, so this field and the one set by the wrapping
   * overload are the same, and the last call wins.
   */
  @Override
  public CompanyPageContentViewModel_ webSiteClickListener(
      View.OnClickListener webSiteClickListener) {
    onMutation();
    this.webSiteClickListener_OnClickListener = webSiteClickListener;
    return this;
  }

  public View.OnClickListener webSiteClickListener() {
    return webSiteClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule as webSiteClickListener, for facebookClickListener_OnClickListener.
   */
  @Override
  public CompanyPageContentViewModel_ facebookClickListener(
      OnModelClickListener<CompanyPageContentViewModel_, CompanyPageContentView> facebookClickListener) {
    onMutation();
    if (facebookClickListener == null) {
      this.facebookClickListener_OnClickListener = null;
    } else {
      this.facebookClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(facebookClickListener);
    }
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ facebookClickListener(
      View.OnClickListener facebookClickListener) {
    onMutation();
    this.facebookClickListener_OnClickListener = facebookClickListener;
    return this;
  }

  public View.OnClickListener facebookClickListener() {
    return facebookClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule again, for addressClickListener_OnClickListener.
   */
  @Override
  public CompanyPageContentViewModel_ addressClickListener(
      OnModelClickListener<CompanyPageContentViewModel_, CompanyPageContentView> addressClickListener) {
    onMutation();
    if (addressClickListener == null) {
      this.addressClickListener_OnClickListener = null;
    } else {
      this.addressClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(addressClickListener);
    }
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ addressClickListener(
      View.OnClickListener addressClickListener) {
    onMutation();
    this.addressClickListener_OnClickListener = addressClickListener;
    return this;
  }

  public View.OnClickListener addressClickListener() {
    return addressClickListener_OnClickListener;
  }

  /**
   * The id overloads pass through to the base model and narrow the return type so that chaining
   * keeps this class.
   */
  @Override
  public CompanyPageContentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and not from a layout resource.
   */
  @Override
  public CompanyPageContentViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Stores the callback in the base model. getSpanSize below is overridden here, so that method
   * does not consult it.
   */
  @Override
  public CompanyPageContentViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide forward to the base model and return this class for chaining.
   */
  @Override
  public CompanyPageContentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompanyPageContentViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Restores every field to the value it had when constructed. The required texts return to the
   * no-argument form and the optional ones to the null default.
   */
  @Override
  public CompanyPageContentViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes the required texts count as unset again, so addTo fails until they
    // are given anew.
    assignedAttributes_epoxyGeneratedModel.clear();
    logoImage_Image = null;
    webIcon_Int = 0;
    fBIcon_Int = 0;
    addressIcon_Int = 0;
    vatNumber_StringAttributeData = new StringAttributeData();
    companyName_StringAttributeData = new StringAttributeData();
    webSite_StringAttributeData = new StringAttributeData(null);
    facebookLink_StringAttributeData = new StringAttributeData(null);
    addressString_StringAttributeData = new StringAttributeData(null);
    webSiteClickListener_OnClickListener = null;
    facebookClickListener_OnClickListener = null;
    addressClickListener_OnClickListener = null;
    // Local fields are reset before the base model's own state, and the method returns this so
    // calls can be chained.
    super.reset();
    return this;
  }

  /**
   * Decides whether two models would render the same row. The base model is compared first; then
   * texts, icons and logoImage are compared by value. Listeners count only by whether they are
   * null, so two models with different non-null listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CompanyPageContentViewModel_)) return false;
    // super.equals runs first so that the base model's own state is compared before any field of
    // this class.
    if (!super.equals(o)) return false;
    CompanyPageContentViewModel_ that = (CompanyPageContentViewModel_) o;
    // Listener fields are checked only for being null or non-null.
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
    if (logoImage_Image != null ? !logoImage_Image.equals(that.logoImage_Image) : that.logoImage_Image != null) {
      return false;
    }
    if (webIcon_Int != that.webIcon_Int) {
      return false;
    }
    if (fBIcon_Int != that.fBIcon_Int) {
      return false;
    }
    if (addressIcon_Int != that.addressIcon_Int) {
      return false;
    }
    if (vatNumber_StringAttributeData != null ? !vatNumber_StringAttributeData.equals(that.vatNumber_StringAttributeData) : that.vatNumber_StringAttributeData != null) {
      return false;
    }
    if (companyName_StringAttributeData != null ? !companyName_StringAttributeData.equals(that.companyName_StringAttributeData) : that.companyName_StringAttributeData != null) {
      return false;
    }
    if (webSite_StringAttributeData != null ? !webSite_StringAttributeData.equals(that.webSite_StringAttributeData) : that.webSite_StringAttributeData != null) {
      return false;
    }
    if (facebookLink_StringAttributeData != null ? !facebookLink_StringAttributeData.equals(that.facebookLink_StringAttributeData) : that.facebookLink_StringAttributeData != null) {
      return false;
    }
    if (addressString_StringAttributeData != null ? !addressString_StringAttributeData.equals(that.addressString_StringAttributeData) : that.addressString_StringAttributeData != null) {
      return false;
    }
    if ((webSiteClickListener_OnClickListener == null) != (that.webSiteClickListener_OnClickListener == null)) {
      return false;
    }
    if ((facebookClickListener_OnClickListener == null) != (that.facebookClickListener_OnClickListener == null)) {
      return false;
    }
    if ((addressClickListener_OnClickListener == null) != (that.addressClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, so equal models always give equal hashes. Each listener adds 1 when set and 0
   * when not. For example, two models that differ only in which non-null bound listener they hold
   * add the same 1 at that step and end with the same result.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (logoImage_Image != null ? logoImage_Image.hashCode() : 0);
    // Icons are added as raw ints, so a change from 0 to 7 in webIcon shifts the result by 7 times
    // 31 raised to the number of later steps.
    result = 31 * result + webIcon_Int;
    result = 31 * result + fBIcon_Int;
    result = 31 * result + addressIcon_Int;
    result = 31 * result + (vatNumber_StringAttributeData != null ? vatNumber_StringAttributeData.hashCode() : 0);
    result = 31 * result + (companyName_StringAttributeData != null ? companyName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (webSite_StringAttributeData != null ? webSite_StringAttributeData.hashCode() : 0);
    result = 31 * result + (facebookLink_StringAttributeData != null ? facebookLink_StringAttributeData.hashCode() : 0);
    result = 31 * result + (addressString_StringAttributeData != null ? addressString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (webSiteClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (facebookClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (addressClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the displayed values and the listener fields; the four bind, unbind and visibility
   * listeners are not included.
   */
  @Override
  public String toString() {
    return "CompanyPageContentViewModel_{"
        + "logoImage_String=" + logoImage_Image
        + ", webIcon_Int=" + webIcon_Int
        + ", fBIcon_Int=" + fBIcon_Int
        + ", addressIcon_Int=" + addressIcon_Int
        + ", vatNumber_StringAttributeData=" + vatNumber_StringAttributeData
        + ", companyName_StringAttributeData=" + companyName_StringAttributeData
        + ", webSite_StringAttributeData=" + webSite_StringAttributeData
        + ", facebookLink_StringAttributeData=" + facebookLink_StringAttributeData
        + ", addressString_StringAttributeData=" + addressString_StringAttributeData
        + ", webSiteClickListener_OnClickListener=" + webSiteClickListener_OnClickListener
        + ", facebookClickListener_OnClickListener=" + facebookClickListener_OnClickListener
        + ", addressClickListener_OnClickListener=" + addressClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Always takes the whole row. In a grid with 3 spans the result is 3, so no other item shares
   * its row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0 for every instance, so all models of this class report the same view type.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
