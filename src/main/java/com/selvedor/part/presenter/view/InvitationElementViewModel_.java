/*
 * Describes one InvitationElementView row for an Epoxy-driven list. Callers set text, flags, a
 * JobInvitationViewModel and click listeners through chained setters, and the controller adds the
 * model. Epoxy then calls buildView, the bind methods and unbind as rows appear and are recycled.
 * A bit set records which attributes were explicitly assigned: addTo uses it to reject models
 * missing name, title, address, desc, time or data, and bind uses it to choose between a stored
 * boolean and the view's own default. Every setter calls onMutation first. equals, hashCode and
 * the diffing bind compare listeners only by whether they are present.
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
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel;

import java.net.URL;
import java.util.BitSet;

/**
 * Implements the builder interface with covariant return types, so every setter returns this
 * concrete model and calls can be chained. Extending EpoxyModel typed to InvitationElementView
 * lets bind and unbind receive the view without casting.
 */
public class InvitationElementViewModel_ extends EpoxyModel<InvitationElementView>
    implements GeneratedModel<InvitationElementView>, InvitationElementViewModelBuilder {
  /**
   * Optional lifecycle callbacks set through onBind, onUnbind and the two onVisibility setters.
   * Each is null until set and is invoked only when non-null. equals and hashCode count each one
   * only by whether it is present.
   */
  private OnModelBoundListener<InvitationElementViewModel_, InvitationElementView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InvitationElementViewModel_, InvitationElementView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InvitationElementViewModel_, InvitationElementView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InvitationElementViewModel_, InvitationElementView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were explicitly set. Bits 2 to 6 mark the five booleans that
   * otherwise fall back to the view's no-argument setters. Bits 8 to 13 mark data, name, title,
   * address, desc and time, which addTo requires. It is sized for 27 bits, but only those eleven
   * indices are touched in this class, and reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(27);
  /**
   * Optional and null until avatarURL is called. It has no assigned bit, so bind passes whatever
   * is stored, including null.
   */
  private URL avatarURL_URL = null;
  /**
   * Unlike the next five booleans, this one has no assigned bit, so the full bind always pushes
   * its value, which is false unless negativeButtonVisible was called.
   */
  private boolean negativeButtonVisible_Boolean = false;
  /**
   * These five booleans are paired with bits 2 to 6. A stored value reaches the view only when its
   * bit is set; otherwise bind calls the view's no-argument setter, and the field's false is
   * ignored.
   */
  private boolean acceptButtonVisible_Boolean;
  private boolean annotationButtonsVisible_Boolean;
  private boolean annotationShowUp_Boolean;
  private boolean annotationNoShow_Boolean;
  private boolean annotationCanceled_Boolean;
  /**
   * Passed to setStatusTextViewStyle on every full bind. It stays 0 until statusTextViewStyle is
   * called and needs no assigned bit.
   */
  private int statusTextViewStyle_Int = 0;
  /**
   * Required by addTo through bit 8 and never null once set, because data rejects null. bind
   * assigns it directly to the view's public data field instead of calling a setter.
   */
  private JobInvitationViewModel data_JobInvitationViewModel;
  /**
   * The required text attributes start as empty holders. addTo still fails for each one whose
   * setter has not run, because it checks the bits, not the contents.
   */
  private StringAttributeData name_StringAttributeData = new StringAttributeData();
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData address_StringAttributeData = new StringAttributeData();
  private StringAttributeData desc_StringAttributeData = new StringAttributeData();
  private StringAttributeData time_StringAttributeData = new StringAttributeData();
  /**
   * The optional text attributes start holding a null CharSequence and have no assigned bit, so
   * they may be left unset without addTo complaining.
   */
  private StringAttributeData negativeButtonTitle_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData acceptButtonTitle_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData annotationStatus_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData meetingTimeComingSoonText_StringAttributeData = new StringAttributeData((CharSequence) null);
  /**
   * Click listeners. The OnModelClickListener overloads store a wrapping adapter here, so each
   * field holds either a plain View.OnClickListener or null.
   */
  private View.OnClickListener clickListener_OnClickListener = null;
  private View.OnClickListener sendMessageClickListener_OnClickListener = null;
  private View.OnClickListener negativeButtonClickListener_OnClickListener = null;
  private View.OnClickListener acceptButtonClickListener_OnClickListener = null;
  private View.OnClickListener annotationShowUpButtonClickListener_OnClickListener = null;
  private View.OnClickListener annotationNoShowButtonClickListener_OnClickListener = null;
  private View.OnClickListener annotationCanceledButtonClickListener_OnClickListener = null;
  /**
   * The only listener of the view's OnClickLinkListener type. It has a single setter with no
   * wrapping overload.
   */
  private OnClickLinkListener clickLinkListener_OnClickLinkListener = null;
  private View.OnClickListener avatarAndNameClickListener_OnClickListener = null;

  /**
   * Registers with the controller, then checks the required bits in a fixed order: name, data,
   * desc, time, address, title. It throws IllegalStateException naming the first one missing. For
   * example, a model with name and data but neither desc nor title fails with the setDesc message.
   * Because the checks run inside addTo, a missing attribute surfaces while the controller is
   * building models, not later at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 9 is set by every name overload. If it is clear, no name setter has run since
    // construction or the last reset.
    if (!assignedAttributes_epoxyGeneratedModel.get(9)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for data");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(12)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(13)) {
      throw new IllegalStateException("A value is required for setTime");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(11)) {
      throw new IllegalStateException("A value is required for setAddress");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(10)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * Builds the row entirely in code from the parent's context; no layout resource is inflated,
   * which is why layout and getDefaultLayout throw. The view fills the parent's width and wraps
   * its content height. MarginLayoutParams are used, so margins can be applied to it.
   */
  @Override
  public InvitationElementView buildView(ViewGroup parent) {
    InvitationElementView v = new InvitationElementView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before either bind method. It fails with this message if the model's state no longer
   * matches the state it had when added, which catches setters called after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, InvitationElementView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used for a fresh view or when the previous model cannot be diffed. It pushes every
   * attribute to the view regardless of what the view currently shows. super.bind runs first so
   * the base class handles its own binding before any setter here.
   */
  @Override
  public void bind(InvitationElementView view) {
    super.bind(view);
    // Text attributes are resolved here with the view's context. A string resource id, format
    // arguments or a plural quantity stored by a setter becomes actual text only at this point, so
    // a context change such as a locale switch is picked up on the next bind.
    view.setName(name_StringAttributeData.toString(view.getContext()));
    view.setAnnotationStatus(annotationStatus_StringAttributeData.toString(view.getContext()));
    // Bit 5 set means annotationNoShow was called, so the stored value is applied. Otherwise the
    // view's no-argument setter applies its own default rather than this field's initial false.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      view.setAnnotationNoShow(annotationNoShow_Boolean);
    } else {
      view.setAnnotationNoShow();
    }
    // Assigned straight to the view's field; no setter is called for data, in either bind method.
    view.data = data_JobInvitationViewModel;
    view.setStatusTextViewStyle(statusTextViewStyle_Int);
    view.setNegativeButtonVisible(negativeButtonVisible_Boolean);
    view.setAcceptButtonClickListener(acceptButtonClickListener_OnClickListener);
    // Bits 4, 3, 2 and 6 below follow the same rule as bit 5 above: the stored value if the bit is
    // set, the view's default if not.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.setAnnotationShowUp(annotationShowUp_Boolean);
    } else {
      view.setAnnotationShowUp();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setAnnotationButtonsVisible(annotationButtonsVisible_Boolean);
    } else {
      view.setAnnotationButtonsVisible();
    }
    view.setDesc(desc_StringAttributeData.toString(view.getContext()));
    view.setTime(time_StringAttributeData.toString(view.getContext()));
    view.setAvatarURL(avatarURL_URL);
    view.setAnnotationNoShowButtonClickListener(annotationNoShowButtonClickListener_OnClickListener);
    view.setMeetingTimeComingSoonText(meetingTimeComingSoonText_StringAttributeData.toString(view.getContext()));
    view.setClickLinkListener(clickLinkListener_OnClickLinkListener);
    view.setClickListener(clickListener_OnClickListener);
    view.setAddress(address_StringAttributeData.toString(view.getContext()));
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setAnnotationShowUpButtonClickListener(annotationShowUpButtonClickListener_OnClickListener);
    view.setNegativeButtonTitle(negativeButtonTitle_StringAttributeData.toString(view.getContext()));
    view.setAnnotationCanceledButtonClickListener(annotationCanceledButtonClickListener_OnClickListener);
    view.setAcceptButtonTitle(acceptButtonTitle_StringAttributeData.toString(view.getContext()));
    view.setAvatarAndNameClickListener(avatarAndNameClickListener_OnClickListener);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.setAcceptButtonVisible(acceptButtonVisible_Boolean);
    } else {
      view.setAcceptButtonVisible();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      view.setAnnotationCanceled(annotationCanceled_Boolean);
    } else {
      view.setAnnotationCanceled();
    }
    view.setNegativeButtonClickListener(negativeButtonClickListener_OnClickListener);
    view.setSendMessageClickListener(sendMessageClickListener_OnClickListener);
  }

  /**
   * Partial bind for a view that last showed previousModel. When that model is also of this type,
   * each attribute is compared with the previous one, and its setter runs only when they differ.
   * This keeps rebinding cheap when a diffed list changes only a few fields. afterPropSet still
   * runs afterwards from handlePostBind.
   */
  @Override
  public void bind(InvitationElementView view, EpoxyModel previousModel) {
    // A null previous model fails instanceof just like one of another type, so both fall back to
    // the full bind that pushes every attribute.
    if (!(previousModel instanceof InvitationElementViewModel_)) {
      bind(view);
      return;
    }
    InvitationElementViewModel_ that = (InvitationElementViewModel_) previousModel;
    super.bind(view);
    // Text holders are compared with equals before anything is resolved. An unchanged value, such
    // as the same resource id with the same arguments, is neither resolved nor pushed again.
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      view.setName(name_StringAttributeData.toString(view.getContext()));
    }
    if ((annotationStatus_StringAttributeData != null ? !annotationStatus_StringAttributeData.equals(that.annotationStatus_StringAttributeData) : that.annotationStatus_StringAttributeData != null)) {
      view.setAnnotationStatus(annotationStatus_StringAttributeData.toString(view.getContext()));
    }
    // Three cases for a boolean with a bit. If it is set here, the value is pushed only if it
    // differs from the previous model's field. If it is unset here but was set on the previous
    // model, the view is returned to its default. If it is unset on both, the view keeps what the
    // previous bind left.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if ((annotationNoShow_Boolean != that.annotationNoShow_Boolean)) {
        view.setAnnotationNoShow(annotationNoShow_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      view.setAnnotationNoShow();
    }
    // Compared with JobInvitationViewModel.equals, so an equal but distinct instance is not
    // reassigned and the view keeps the earlier object.
    if ((data_JobInvitationViewModel != null ? !data_JobInvitationViewModel.equals(that.data_JobInvitationViewModel) : that.data_JobInvitationViewModel != null)) {
      view.data = data_JobInvitationViewModel;
    }
    // Primitive attributes are compared with != and pushed only on change. For example, style 0
    // before and 0 now makes no call, while 0 before and 2 now calls setStatusTextViewStyle(2).
    if (statusTextViewStyle_Int != that.statusTextViewStyle_Int) {
      view.setStatusTextViewStyle(statusTextViewStyle_Int);
    }
    if (negativeButtonVisible_Boolean != that.negativeButtonVisible_Boolean) {
      view.setNegativeButtonVisible(negativeButtonVisible_Boolean);
    }
    // Listeners are compared only by whether they are null, the same way equals and hashCode treat
    // them. The view is updated when one model has a listener and the other does not. When one
    // non-null listener is replaced by another non-null listener, no call is made here.
    if ((acceptButtonClickListener_OnClickListener == null) != (that.acceptButtonClickListener_OnClickListener == null)) {
      view.setAcceptButtonClickListener(acceptButtonClickListener_OnClickListener);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if ((annotationShowUp_Boolean != that.annotationShowUp_Boolean)) {
        view.setAnnotationShowUp(annotationShowUp_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      view.setAnnotationShowUp();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if ((annotationButtonsVisible_Boolean != that.annotationButtonsVisible_Boolean)) {
        view.setAnnotationButtonsVisible(annotationButtonsVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      view.setAnnotationButtonsVisible();
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      view.setDesc(desc_StringAttributeData.toString(view.getContext()));
    }
    if ((time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null)) {
      view.setTime(time_StringAttributeData.toString(view.getContext()));
    }
    if ((avatarURL_URL != null ? !avatarURL_URL.equals(that.avatarURL_URL) : that.avatarURL_URL != null)) {
      view.setAvatarURL(avatarURL_URL);
    }
    if ((annotationNoShowButtonClickListener_OnClickListener == null) != (that.annotationNoShowButtonClickListener_OnClickListener == null)) {
      view.setAnnotationNoShowButtonClickListener(annotationNoShowButtonClickListener_OnClickListener);
    }
    if ((meetingTimeComingSoonText_StringAttributeData != null ? !meetingTimeComingSoonText_StringAttributeData.equals(that.meetingTimeComingSoonText_StringAttributeData) : that.meetingTimeComingSoonText_StringAttributeData != null)) {
      view.setMeetingTimeComingSoonText(meetingTimeComingSoonText_StringAttributeData.toString(view.getContext()));
    }
    if ((clickLinkListener_OnClickLinkListener == null) != (that.clickLinkListener_OnClickLinkListener == null)) {
      view.setClickLinkListener(clickLinkListener_OnClickLinkListener);
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      view.setClickListener(clickListener_OnClickListener);
    }
    if ((address_StringAttributeData != null ? !address_StringAttributeData.equals(that.address_StringAttributeData) : that.address_StringAttributeData != null)) {
      view.setAddress(address_StringAttributeData.toString(view.getContext()));
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    if ((annotationShowUpButtonClickListener_OnClickListener == null) != (that.annotationShowUpButtonClickListener_OnClickListener == null)) {
      view.setAnnotationShowUpButtonClickListener(annotationShowUpButtonClickListener_OnClickListener);
    }
    if ((negativeButtonTitle_StringAttributeData != null ? !negativeButtonTitle_StringAttributeData.equals(that.negativeButtonTitle_StringAttributeData) : that.negativeButtonTitle_StringAttributeData != null)) {
      view.setNegativeButtonTitle(negativeButtonTitle_StringAttributeData.toString(view.getContext()));
    }
    if ((annotationCanceledButtonClickListener_OnClickListener == null) != (that.annotationCanceledButtonClickListener_OnClickListener == null)) {
      view.setAnnotationCanceledButtonClickListener(annotationCanceledButtonClickListener_OnClickListener);
    }
    if ((acceptButtonTitle_StringAttributeData != null ? !acceptButtonTitle_StringAttributeData.equals(that.acceptButtonTitle_StringAttributeData) : that.acceptButtonTitle_StringAttributeData != null)) {
      view.setAcceptButtonTitle(acceptButtonTitle_StringAttributeData.toString(view.getContext()));
    }
    if ((avatarAndNameClickListener_OnClickListener == null) != (that.avatarAndNameClickListener_OnClickListener == null)) {
      view.setAvatarAndNameClickListener(avatarAndNameClickListener_OnClickListener);
    }
    // Bits 2 and 6 follow the same three-case rule as bit 5 above.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if ((acceptButtonVisible_Boolean != that.acceptButtonVisible_Boolean)) {
        view.setAcceptButtonVisible(acceptButtonVisible_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      view.setAcceptButtonVisible();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if ((annotationCanceled_Boolean != that.annotationCanceled_Boolean)) {
        view.setAnnotationCanceled(annotationCanceled_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      view.setAnnotationCanceled();
    }
    if ((negativeButtonClickListener_OnClickListener == null) != (that.negativeButtonClickListener_OnClickListener == null)) {
      view.setNegativeButtonClickListener(negativeButtonClickListener_OnClickListener);
    }
    if ((sendMessageClickListener_OnClickListener == null) != (that.sendMessageClickListener_OnClickListener == null)) {
      view.setSendMessageClickListener(sendMessageClickListener_OnClickListener);
    }
  }

  /**
   * Runs after whichever bind method was used. It first notifies the onBind listener, then
   * verifies the model was not changed during binding, so a mutation made by that listener is also
   * caught. Finally it calls afterPropSet on the view, which therefore sees every value that
   * either bind method set.
   */
  @Override
  public void handlePostBind(InvitationElementView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.afterPropSet();
  }

  /**
   * Stores a callback that handlePostBind runs with this model, the view and its position; passing
   * null removes it. Because equals compares this field by presence, adding or removing the
   * callback changes equality, but swapping it for another does not.
   */
  @Override
  public InvitationElementViewModel_ onBind(
      OnModelBoundListener<InvitationElementViewModel_, InvitationElementView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Called when the row is recycled. It notifies the unbind listener, then detaches all nine click
   * listeners from the view, so the idle or reused view holds no callbacks from this model. Text,
   * flags and data are left on the view.
   */
  @Override
  public void unbind(InvitationElementView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setClickListener((View.OnClickListener) null);
    view.setSendMessageClickListener((View.OnClickListener) null);
    view.setNegativeButtonClickListener((View.OnClickListener) null);
    view.setAcceptButtonClickListener((View.OnClickListener) null);
    view.setAnnotationShowUpButtonClickListener((View.OnClickListener) null);
    view.setAnnotationNoShowButtonClickListener((View.OnClickListener) null);
    view.setAnnotationCanceledButtonClickListener((View.OnClickListener) null);
    view.setClickLinkListener((OnClickLinkListener) null);
    view.setAvatarAndNameClickListener((View.OnClickListener) null);
  }

  /**
   * Stores the callback run from unbind. It runs before the click listeners are cleared, so it
   * still sees the view as bound.
   */
  @Override
  public InvitationElementViewModel_ onUnbind(
      OnModelUnboundListener<InvitationElementViewModel_, InvitationElementView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the new visibility state to the registered listener, if any, before the base class
   * handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, InvitationElementView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Stores the callback forwarded by onVisibilityStateChanged; null removes it.
   */
  @Override
  public InvitationElementViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvitationElementViewModel_, InvitationElementView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes to the listener, if any, in the listener's
   * argument order, height before width. The base class runs afterwards.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvitationElementView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Stores the callback forwarded by onVisibilityChanged; null removes it.
   */
  @Override
  public InvitationElementViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvitationElementViewModel_, InvitationElementView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * No null check and no assigned bit: null is stored, and bind passes it on to the view.
   */
  @Override
  public InvitationElementViewModel_ avatarURL(URL avatarURL) {
    onMutation();
    this.avatarURL_URL = avatarURL;
    return this;
  }

  /**
   * Plain getters like this return the stored field and do no resolution or copying.
   */
  public URL avatarURL() {
    return avatarURL_URL;
  }

  /**
   * Has no assigned bit, so calling it with false cannot be told apart from never calling it.
   */
  @Override
  public InvitationElementViewModel_ negativeButtonVisible(boolean negativeButtonVisible) {
    onMutation();
    this.negativeButtonVisible_Boolean = negativeButtonVisible;
    return this;
  }

  public boolean negativeButtonVisible() {
    return negativeButtonVisible_Boolean;
  }

  /**
   * Sets bit 2, so bind uses this value instead of the view's default. Once set, the bit stays set
   * until reset, even if false is passed later.
   */
  @Override
  public InvitationElementViewModel_ acceptButtonVisible(boolean acceptButtonVisible) {
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.acceptButtonVisible_Boolean = acceptButtonVisible;
    return this;
  }

  public boolean acceptButtonVisible() {
    return acceptButtonVisible_Boolean;
  }

  /**
   * Bit 3; same rule as acceptButtonVisible.
   */
  @Override
  public InvitationElementViewModel_ annotationButtonsVisible(boolean annotationButtonsVisible) {
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.annotationButtonsVisible_Boolean = annotationButtonsVisible;
    return this;
  }

  public boolean annotationButtonsVisible() {
    return annotationButtonsVisible_Boolean;
  }

  /**
   * Bit 4; same rule as acceptButtonVisible.
   */
  @Override
  public InvitationElementViewModel_ annotationShowUp(boolean annotationShowUp) {
    this.assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.annotationShowUp_Boolean = annotationShowUp;
    return this;
  }

  public boolean annotationShowUp() {
    return annotationShowUp_Boolean;
  }

  /**
   * Bit 5; same rule as acceptButtonVisible.
   */
  @Override
  public InvitationElementViewModel_ annotationNoShow(boolean annotationNoShow) {
    this.assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.annotationNoShow_Boolean = annotationNoShow;
    return this;
  }

  public boolean annotationNoShow() {
    return annotationNoShow_Boolean;
  }

  /**
   * Bit 6; same rule as acceptButtonVisible.
   */
  @Override
  public InvitationElementViewModel_ annotationCanceled(boolean annotationCanceled) {
    this.assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.annotationCanceled_Boolean = annotationCanceled;
    return this;
  }

  public boolean annotationCanceled() {
    return annotationCanceled_Boolean;
  }

  /**
   * Any int is accepted unchecked and passed to setStatusTextViewStyle at bind time; 0 is both the
   * initial value and the value after reset.
   */
  @Override
  public InvitationElementViewModel_ statusTextViewStyle(int statusTextViewStyle) {
    onMutation();
    this.statusTextViewStyle_Int = statusTextViewStyle;
    return this;
  }

  public int statusTextViewStyle() {
    return statusTextViewStyle_Int;
  }

  /**
   * Rejects null with IllegalArgumentException before bit 8 or any other state is touched. After a
   * failed call, addTo still reports data as missing.
   */
  @Override
  public InvitationElementViewModel_ data(JobInvitationViewModel data) {
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.data_JobInvitationViewModel = data;
    return this;
  }

  public JobInvitationViewModel data() {
    return data_JobInvitationViewModel;
  }

  /**
   * Resolves the stored name against the given context, applying any resource id, format arguments
   * or plural quantity, for callers that need the text outside bind.
   */
  public CharSequence getName(Context context) {
    return name_StringAttributeData.toString(context);
  }

  /**
   * Every name overload sets bit 9, which addTo requires. This CharSequence overload also throws
   * IllegalArgumentException when given null.
   */
  @Override
  public InvitationElementViewModel_ name(CharSequence name) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.name_StringAttributeData.setValue(name);
    return this;
  }

  /**
   * Stores only the resource id. It is looked up when the text is resolved at bind time or through
   * getName.
   */
  @Override
  public InvitationElementViewModel_ name(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.name_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Format arguments are stored with the id and applied only when the text is resolved. For
   * example, a resource with one placeholder and argument 3 resolves to its text with 3 filled in.
   */
  @Override
  public InvitationElementViewModel_ name(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * When resolved, quantity only selects the plural form. The text shows a number only if that
   * number is also among formatArgs.
   */
  @Override
  public InvitationElementViewModel_ nameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Title follows the same pattern with bit 10: getTitle resolves against a context, and all four
   * setters mark the bit.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Throws IllegalArgumentException for a null title. The resource overloads take an int id, so
   * they have no null case.
   */
  @Override
  public InvitationElementViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public InvitationElementViewModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InvitationElementViewModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvitationElementViewModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Address follows the same pattern with bit 11, which addTo requires.
   */
  public CharSequence getAddress(Context context) {
    return address_StringAttributeData.toString(context);
  }

  @Override
  public InvitationElementViewModel_ address(CharSequence address) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (address == null) {
      throw new IllegalArgumentException("address cannot be null");
    }
    this.address_StringAttributeData.setValue(address);
    return this;
  }

  @Override
  public InvitationElementViewModel_ address(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.address_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InvitationElementViewModel_ address(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.address_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvitationElementViewModel_ addressQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.address_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Desc follows the same pattern with bit 12, which addTo requires.
   */
  public CharSequence getDesc(Context context) {
    return desc_StringAttributeData.toString(context);
  }

  @Override
  public InvitationElementViewModel_ desc(CharSequence desc) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.desc_StringAttributeData.setValue(desc);
    return this;
  }

  @Override
  public InvitationElementViewModel_ desc(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.desc_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InvitationElementViewModel_ desc(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.desc_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvitationElementViewModel_ descQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.desc_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Time follows the same pattern with bit 13, which addTo requires.
   */
  public CharSequence getTime(Context context) {
    return time_StringAttributeData.toString(context);
  }

  @Override
  public InvitationElementViewModel_ time(CharSequence time) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    if (time == null) {
      throw new IllegalArgumentException("time cannot be null");
    }
    this.time_StringAttributeData.setValue(time);
    return this;
  }

  @Override
  public InvitationElementViewModel_ time(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.time_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InvitationElementViewModel_ time(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.time_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvitationElementViewModel_ timeQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.time_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Optional text with no assigned bit. Unlike the required text setters, its CharSequence
   * overload accepts null.
   */
  public CharSequence getNegativeButtonTitle(Context context) {
    return negativeButtonTitle_StringAttributeData.toString(context);
  }

  /**
   * null is stored as given, returning the attribute to its initial empty state.
   */
  @Override
  public InvitationElementViewModel_ negativeButtonTitle(CharSequence negativeButtonTitle) {
    onMutation();
    this.negativeButtonTitle_StringAttributeData.setValue(negativeButtonTitle);
    return this;
  }

  @Override
  public InvitationElementViewModel_ negativeButtonTitle(int stringRes) {
    onMutation();
    this.negativeButtonTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InvitationElementViewModel_ negativeButtonTitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.negativeButtonTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvitationElementViewModel_ negativeButtonTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.negativeButtonTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Accept button title; optional like the negative button title, so it has no bit and no null
   * check.
   */
  public CharSequence getAcceptButtonTitle(Context context) {
    return acceptButtonTitle_StringAttributeData.toString(context);
  }

  @Override
  public InvitationElementViewModel_ acceptButtonTitle(CharSequence acceptButtonTitle) {
    onMutation();
    this.acceptButtonTitle_StringAttributeData.setValue(acceptButtonTitle);
    return this;
  }

  @Override
  public InvitationElementViewModel_ acceptButtonTitle(int stringRes) {
    onMutation();
    this.acceptButtonTitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InvitationElementViewModel_ acceptButtonTitle(int stringRes, Object... formatArgs) {
    onMutation();
    this.acceptButtonTitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvitationElementViewModel_ acceptButtonTitleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.acceptButtonTitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Annotation status text; optional, with no bit and no null check.
   */
  public CharSequence getAnnotationStatus(Context context) {
    return annotationStatus_StringAttributeData.toString(context);
  }

  @Override
  public InvitationElementViewModel_ annotationStatus(CharSequence annotationStatus) {
    onMutation();
    this.annotationStatus_StringAttributeData.setValue(annotationStatus);
    return this;
  }

  @Override
  public InvitationElementViewModel_ annotationStatus(int stringRes) {
    onMutation();
    this.annotationStatus_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InvitationElementViewModel_ annotationStatus(int stringRes, Object... formatArgs) {
    onMutation();
    this.annotationStatus_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvitationElementViewModel_ annotationStatusQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.annotationStatus_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Text shown for an upcoming meeting time; optional, with no bit and no null check.
   */
  public CharSequence getMeetingTimeComingSoonText(Context context) {
    return meetingTimeComingSoonText_StringAttributeData.toString(context);
  }

  @Override
  public InvitationElementViewModel_ meetingTimeComingSoonText(
      CharSequence meetingTimeComingSoonText) {
    onMutation();
    this.meetingTimeComingSoonText_StringAttributeData.setValue(meetingTimeComingSoonText);
    return this;
  }

  @Override
  public InvitationElementViewModel_ meetingTimeComingSoonText(int stringRes) {
    onMutation();
    this.meetingTimeComingSoonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public InvitationElementViewModel_ meetingTimeComingSoonText(int stringRes, Object... formatArgs) {
    onMutation();
    this.meetingTimeComingSoonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvitationElementViewModel_ meetingTimeComingSoonTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.meetingTimeComingSoonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Adapts an OnModelClickListener to a View.OnClickListener through
   * WrappedEpoxyModelClickListener, so the callback receives the bound model, the row view, the
   * clicked view and the position. null clears the listener instead of being wrapped.
   */
  @Override
  public InvitationElementViewModel_ clickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain listener as given. Either overload replaces whatever the other one stored,
   * since both write the same field.
   */
  @Override
  public InvitationElementViewModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  /**
   * Returns the stored listener. After the OnModelClickListener overload this is the wrapper, not
   * the callback that was passed in.
   */
  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  /**
   * The send-message listener pairs its overloads the same way as clickListener: the model-aware
   * one wraps, null clears.
   */
  @Override
  public InvitationElementViewModel_ sendMessageClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> sendMessageClickListener) {
    onMutation();
    if (sendMessageClickListener == null) {
      this.sendMessageClickListener_OnClickListener = null;
    } else {
      this.sendMessageClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(sendMessageClickListener);
    }
    return this;
  }

  @Override
  public InvitationElementViewModel_ sendMessageClickListener(
      View.OnClickListener sendMessageClickListener) {
    onMutation();
    this.sendMessageClickListener_OnClickListener = sendMessageClickListener;
    return this;
  }

  public View.OnClickListener sendMessageClickListener() {
    return sendMessageClickListener_OnClickListener;
  }

  /**
   * The negative button listener uses the same pair of overloads; the stored field is what bind
   * hands to the view.
   */
  @Override
  public InvitationElementViewModel_ negativeButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> negativeButtonClickListener) {
    onMutation();
    if (negativeButtonClickListener == null) {
      this.negativeButtonClickListener_OnClickListener = null;
    } else {
      this.negativeButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(negativeButtonClickListener);
    }
    return this;
  }

  @Override
  public InvitationElementViewModel_ negativeButtonClickListener(
      View.OnClickListener negativeButtonClickListener) {
    onMutation();
    this.negativeButtonClickListener_OnClickListener = negativeButtonClickListener;
    return this;
  }

  public View.OnClickListener negativeButtonClickListener() {
    return negativeButtonClickListener_OnClickListener;
  }

  /**
   * The accept button listener uses the same pair of overloads and wrapping rule.
   */
  @Override
  public InvitationElementViewModel_ acceptButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> acceptButtonClickListener) {
    onMutation();
    if (acceptButtonClickListener == null) {
      this.acceptButtonClickListener_OnClickListener = null;
    } else {
      this.acceptButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(acceptButtonClickListener);
    }
    return this;
  }

  @Override
  public InvitationElementViewModel_ acceptButtonClickListener(
      View.OnClickListener acceptButtonClickListener) {
    onMutation();
    this.acceptButtonClickListener_OnClickListener = acceptButtonClickListener;
    return this;
  }

  public View.OnClickListener acceptButtonClickListener() {
    return acceptButtonClickListener_OnClickListener;
  }

  /**
   * The show-up annotation button listener uses the same pair of overloads and wrapping rule.
   */
  @Override
  public InvitationElementViewModel_ annotationShowUpButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> annotationShowUpButtonClickListener) {
    onMutation();
    if (annotationShowUpButtonClickListener == null) {
      this.annotationShowUpButtonClickListener_OnClickListener = null;
    } else {
      this.annotationShowUpButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(annotationShowUpButtonClickListener);
    }
    return this;
  }

  @Override
  public InvitationElementViewModel_ annotationShowUpButtonClickListener(
      View.OnClickListener annotationShowUpButtonClickListener) {
    onMutation();
    this.annotationShowUpButtonClickListener_OnClickListener = annotationShowUpButtonClickListener;
    return this;
  }

  public View.OnClickListener annotationShowUpButtonClickListener() {
    return annotationShowUpButtonClickListener_OnClickListener;
  }

  /**
   * The no-show annotation button listener uses the same pair of overloads and wrapping rule.
   */
  @Override
  public InvitationElementViewModel_ annotationNoShowButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> annotationNoShowButtonClickListener) {
    onMutation();
    if (annotationNoShowButtonClickListener == null) {
      this.annotationNoShowButtonClickListener_OnClickListener = null;
    } else {
      this.annotationNoShowButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(annotationNoShowButtonClickListener);
    }
    return this;
  }

  @Override
  public InvitationElementViewModel_ annotationNoShowButtonClickListener(
      View.OnClickListener annotationNoShowButtonClickListener) {
    onMutation();
    this.annotationNoShowButtonClickListener_OnClickListener = annotationNoShowButtonClickListener;
    return this;
  }

  public View.OnClickListener annotationNoShowButtonClickListener() {
    return annotationNoShowButtonClickListener_OnClickListener;
  }

  /**
   * The canceled annotation button listener uses the same pair of overloads and wrapping rule.
   */
  @Override
  public InvitationElementViewModel_ annotationCanceledButtonClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> annotationCanceledButtonClickListener) {
    onMutation();
    if (annotationCanceledButtonClickListener == null) {
      this.annotationCanceledButtonClickListener_OnClickListener = null;
    } else {
      this.annotationCanceledButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(annotationCanceledButtonClickListener);
    }
    return this;
  }

  @Override
  public InvitationElementViewModel_ annotationCanceledButtonClickListener(
      View.OnClickListener annotationCanceledButtonClickListener) {
    onMutation();
    this.annotationCanceledButtonClickListener_OnClickListener = annotationCanceledButtonClickListener;
    return this;
  }

  public View.OnClickListener annotationCanceledButtonClickListener() {
    return annotationCanceledButtonClickListener_OnClickListener;
  }

  /**
   * Takes only the view's own link listener type, with no wrapping; null removes it.
   */
  @Override
  public InvitationElementViewModel_ clickLinkListener(OnClickLinkListener clickLinkListener) {
    onMutation();
    this.clickLinkListener_OnClickLinkListener = clickLinkListener;
    return this;
  }

  public OnClickLinkListener clickLinkListener() {
    return clickLinkListener_OnClickLinkListener;
  }

  /**
   * The listener for the avatar and name area uses the same pair of overloads and wrapping rule as
   * clickListener.
   */
  @Override
  public InvitationElementViewModel_ avatarAndNameClickListener(
      OnModelClickListener<InvitationElementViewModel_, InvitationElementView> avatarAndNameClickListener) {
    onMutation();
    if (avatarAndNameClickListener == null) {
      this.avatarAndNameClickListener_OnClickListener = null;
    } else {
      this.avatarAndNameClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(avatarAndNameClickListener);
    }
    return this;
  }

  @Override
  public InvitationElementViewModel_ avatarAndNameClickListener(
      View.OnClickListener avatarAndNameClickListener) {
    onMutation();
    this.avatarAndNameClickListener_OnClickListener = avatarAndNameClickListener;
    return this;
  }

  public View.OnClickListener avatarAndNameClickListener() {
    return avatarAndNameClickListener_OnClickListener;
  }

  /**
   * The id overloads delegate to the base class and return this type so chaining continues. The id
   * is what Epoxy uses to match this model with its previous version when it diffs.
   */
  @Override
  public InvitationElementViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvitationElementViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvitationElementViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InvitationElementViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvitationElementViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InvitationElementViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the row is built in code by buildView, so no layout resource can be
   * used.
   */
  @Override
  public InvitationElementViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns this type for chaining; the base class keeps the callback.
   */
  @Override
  public InvitationElementViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * The show and hide overloads only narrow the return type; the base class keeps the shown state.
   */
  @Override
  public InvitationElementViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvitationElementViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvitationElementViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Throws for the same reason as layout: no layout resource exists for this model.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always takes the full row in a grid. With totalSpanCount 3, the model spans all 3 columns
   * whatever its position or the item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns the model to its initial state so it can be configured again. Afterwards addTo once
   * more requires the six mandatory attributes, and the five flagged booleans fall back to the
   * view defaults.
   */
  @Override
  public InvitationElementViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits is what makes the required checks and the default-versus-value choice in
    // bind start over.
    assignedAttributes_epoxyGeneratedModel.clear();
    avatarURL_URL = null;
    negativeButtonVisible_Boolean = false;
    acceptButtonVisible_Boolean = false;
    annotationButtonsVisible_Boolean = false;
    annotationShowUp_Boolean = false;
    annotationNoShow_Boolean = false;
    annotationCanceled_Boolean = false;
    statusTextViewStyle_Int = 0;
    data_JobInvitationViewModel = null;
    // The text holders are replaced with new objects rather than emptied, matching the field
    // initializers: empty for required text, a null value for optional text.
    name_StringAttributeData = new StringAttributeData();
    title_StringAttributeData = new StringAttributeData();
    address_StringAttributeData = new StringAttributeData();
    desc_StringAttributeData = new StringAttributeData();
    time_StringAttributeData = new StringAttributeData();
    negativeButtonTitle_StringAttributeData = new StringAttributeData((CharSequence) null);
    acceptButtonTitle_StringAttributeData = new StringAttributeData((CharSequence) null);
    annotationStatus_StringAttributeData = new StringAttributeData((CharSequence) null);
    meetingTimeComingSoonText_StringAttributeData = new StringAttributeData((CharSequence) null);
    clickListener_OnClickListener = null;
    sendMessageClickListener_OnClickListener = null;
    negativeButtonClickListener_OnClickListener = null;
    acceptButtonClickListener_OnClickListener = null;
    annotationShowUpButtonClickListener_OnClickListener = null;
    annotationNoShowButtonClickListener_OnClickListener = null;
    annotationCanceledButtonClickListener_OnClickListener = null;
    clickLinkListener_OnClickLinkListener = null;
    avatarAndNameClickListener_OnClickListener = null;
    // The base reset runs last, after this class has restored its own fields.
    super.reset();
    return this;
  }

  /**
   * Value equality used when models are diffed. Listeners count only by presence, every other
   * attribute by value. The assigned-bit set is not compared, so a boolean explicitly set to false
   * equals one left unset.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InvitationElementViewModel_)) {
      return false;
    }
    // The base class comparison, which includes state such as the id, must pass before any
    // attribute here is checked.
    if (!super.equals(o)) {
      return false;
    }
    InvitationElementViewModel_ that = (InvitationElementViewModel_) o;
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
    if ((avatarURL_URL != null ? !avatarURL_URL.equals(that.avatarURL_URL) : that.avatarURL_URL != null)) {
      return false;
    }
    if (negativeButtonVisible_Boolean != that.negativeButtonVisible_Boolean) {
      return false;
    }
    if (acceptButtonVisible_Boolean != that.acceptButtonVisible_Boolean) {
      return false;
    }
    if (annotationButtonsVisible_Boolean != that.annotationButtonsVisible_Boolean) {
      return false;
    }
    if (annotationShowUp_Boolean != that.annotationShowUp_Boolean) {
      return false;
    }
    if (annotationNoShow_Boolean != that.annotationNoShow_Boolean) {
      return false;
    }
    if (annotationCanceled_Boolean != that.annotationCanceled_Boolean) {
      return false;
    }
    if (statusTextViewStyle_Int != that.statusTextViewStyle_Int) {
      return false;
    }
    if ((data_JobInvitationViewModel != null ? !data_JobInvitationViewModel.equals(that.data_JobInvitationViewModel) : that.data_JobInvitationViewModel != null)) {
      return false;
    }
    if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((address_StringAttributeData != null ? !address_StringAttributeData.equals(that.address_StringAttributeData) : that.address_StringAttributeData != null)) {
      return false;
    }
    if ((desc_StringAttributeData != null ? !desc_StringAttributeData.equals(that.desc_StringAttributeData) : that.desc_StringAttributeData != null)) {
      return false;
    }
    if ((time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null)) {
      return false;
    }
    if ((negativeButtonTitle_StringAttributeData != null ? !negativeButtonTitle_StringAttributeData.equals(that.negativeButtonTitle_StringAttributeData) : that.negativeButtonTitle_StringAttributeData != null)) {
      return false;
    }
    if ((acceptButtonTitle_StringAttributeData != null ? !acceptButtonTitle_StringAttributeData.equals(that.acceptButtonTitle_StringAttributeData) : that.acceptButtonTitle_StringAttributeData != null)) {
      return false;
    }
    if ((annotationStatus_StringAttributeData != null ? !annotationStatus_StringAttributeData.equals(that.annotationStatus_StringAttributeData) : that.annotationStatus_StringAttributeData != null)) {
      return false;
    }
    if ((meetingTimeComingSoonText_StringAttributeData != null ? !meetingTimeComingSoonText_StringAttributeData.equals(that.meetingTimeComingSoonText_StringAttributeData) : that.meetingTimeComingSoonText_StringAttributeData != null)) {
      return false;
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    if ((sendMessageClickListener_OnClickListener == null) != (that.sendMessageClickListener_OnClickListener == null)) {
      return false;
    }
    if ((negativeButtonClickListener_OnClickListener == null) != (that.negativeButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((acceptButtonClickListener_OnClickListener == null) != (that.acceptButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((annotationShowUpButtonClickListener_OnClickListener == null) != (that.annotationShowUpButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((annotationNoShowButtonClickListener_OnClickListener == null) != (that.annotationNoShowButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((annotationCanceledButtonClickListener_OnClickListener == null) != (that.annotationCanceledButtonClickListener_OnClickListener == null)) {
      return false;
    }
    if ((clickLinkListener_OnClickLinkListener == null) != (that.clickLinkListener_OnClickLinkListener == null)) {
      return false;
    }
    if ((avatarAndNameClickListener_OnClickListener == null) != (that.avatarAndNameClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field, using the usual multiply-by-31 fold. Listeners add 1 when
   * present and 0 when absent, so replacing one listener with another leaves the hash unchanged.
   * For example, a present onBind listener turns a running result r into 31*r + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarURL_URL != null ? avatarURL_URL.hashCode() : 0);
    result = 31 * result + (negativeButtonVisible_Boolean ? 1 : 0);
    result = 31 * result + (acceptButtonVisible_Boolean ? 1 : 0);
    result = 31 * result + (annotationButtonsVisible_Boolean ? 1 : 0);
    result = 31 * result + (annotationShowUp_Boolean ? 1 : 0);
    result = 31 * result + (annotationNoShow_Boolean ? 1 : 0);
    result = 31 * result + (annotationCanceled_Boolean ? 1 : 0);
    result = 31 * result + statusTextViewStyle_Int;
    result = 31 * result + (data_JobInvitationViewModel != null ? data_JobInvitationViewModel.hashCode() : 0);
    result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (address_StringAttributeData != null ? address_StringAttributeData.hashCode() : 0);
    result = 31 * result + (desc_StringAttributeData != null ? desc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (time_StringAttributeData != null ? time_StringAttributeData.hashCode() : 0);
    result = 31 * result + (negativeButtonTitle_StringAttributeData != null ? negativeButtonTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (acceptButtonTitle_StringAttributeData != null ? acceptButtonTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (annotationStatus_StringAttributeData != null ? annotationStatus_StringAttributeData.hashCode() : 0);
    result = 31 * result + (meetingTimeComingSoonText_StringAttributeData != null ? meetingTimeComingSoonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (sendMessageClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (negativeButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (acceptButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (annotationShowUpButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (annotationNoShowButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (annotationCanceledButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (clickLinkListener_OnClickLinkListener != null ? 1 : 0);
    result = 31 * result + (avatarAndNameClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists every attribute for debugging. Listeners print through their own toString, and the base
   * class's string is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "InvitationElementViewModel_{"
        + "avatarURL_URL=" + avatarURL_URL
        + ", negativeButtonVisible_Boolean=" + negativeButtonVisible_Boolean
        + ", acceptButtonVisible_Boolean=" + acceptButtonVisible_Boolean
        + ", annotationButtonsVisible_Boolean=" + annotationButtonsVisible_Boolean
        + ", annotationShowUp_Boolean=" + annotationShowUp_Boolean
        + ", annotationNoShow_Boolean=" + annotationNoShow_Boolean
        + ", annotationCanceled_Boolean=" + annotationCanceled_Boolean
        + ", statusTextViewStyle_Int=" + statusTextViewStyle_Int
        + ", data_JobInvitationViewModel=" + data_JobInvitationViewModel
        + ", name_StringAttributeData=" + name_StringAttributeData
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", address_StringAttributeData=" + address_StringAttributeData
        + ", desc_StringAttributeData=" + desc_StringAttributeData
        + ", time_StringAttributeData=" + time_StringAttributeData
        + ", negativeButtonTitle_StringAttributeData=" + negativeButtonTitle_StringAttributeData
        + ", acceptButtonTitle_StringAttributeData=" + acceptButtonTitle_StringAttributeData
        + ", annotationStatus_StringAttributeData=" + annotationStatus_StringAttributeData
        + ", meetingTimeComingSoonText_StringAttributeData=" + meetingTimeComingSoonText_StringAttributeData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + ", sendMessageClickListener_OnClickListener=" + sendMessageClickListener_OnClickListener
        + ", negativeButtonClickListener_OnClickListener=" + negativeButtonClickListener_OnClickListener
        + ", acceptButtonClickListener_OnClickListener=" + acceptButtonClickListener_OnClickListener
        + ", annotationShowUpButtonClickListener_OnClickListener=" + annotationShowUpButtonClickListener_OnClickListener
        + ", annotationNoShowButtonClickListener_OnClickListener=" + annotationNoShowButtonClickListener_OnClickListener
        + ", annotationCanceledButtonClickListener_OnClickListener=" + annotationCanceledButtonClickListener_OnClickListener
        + ", clickLinkListener_OnClickLinkListener=" + clickLinkListener_OnClickLinkListener
        + ", avatarAndNameClickListener_OnClickListener=" + avatarAndNameClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Fixed at 0 rather than a layout id, because this model has no layout resource and
   * getDefaultLayout throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
