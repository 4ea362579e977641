/*
 * Declares the chainable setters a caller uses to describe one CompanyEditTextView row.
 * CompanyEditTextViewModel_ implements every method and returns itself, so calls can be strung
 * together in any order before the model is added to a controller. The id overloads set the
 * model's identity, the on* methods attach lifecycle and visibility callbacks, and the rest set
 * the field's state. Title and content each come as plain text, a string resource, a formatted
 * string resource or a plural resource, and one form of each must be called before adding, or
 * adding throws.
 */
package com.selvedor.part.presenter.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

@EpoxyBuildScope
public interface CompanyEditTextViewModelBuilder {

  CompanyEditTextViewModelBuilder id(long id);

  CompanyEditTextViewModelBuilder id(Number... ids);

  CompanyEditTextViewModelBuilder id(long key1, long key2);

  CompanyEditTextViewModelBuilder id(CharSequence id);

  CompanyEditTextViewModelBuilder id(CharSequence key1, long key2);

  CompanyEditTextViewModelBuilder id(CharSequence key1, CharSequence... others);

  CompanyEditTextViewModelBuilder onBind(
      OnModelBoundListener<CompanyEditTextViewModel_, CompanyEditTextView> listener);

  CompanyEditTextViewModelBuilder onUnbind(
      OnModelUnboundListener<CompanyEditTextViewModel_, CompanyEditTextView> listener);

  CompanyEditTextViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompanyEditTextViewModel_, CompanyEditTextView> listener);

  CompanyEditTextViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CompanyEditTextViewModel_, CompanyEditTextView> listener);

  CompanyEditTextViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Defaults to false in the model, so the field is shown disabled and unfocusable unless this is
   * called with true.
   */
  CompanyEditTextViewModelBuilder editable(boolean editable);

  CompanyEditTextViewModelBuilder title(CharSequence title);

  CompanyEditTextViewModelBuilder title(int textRes);

  CompanyEditTextViewModelBuilder title(int textRes, Object... formatArgs);


  CompanyEditTextViewModelBuilder titleQuantityRes(int index, int quantity, Object... formatArgs);

  CompanyEditTextViewModelBuilder content(CharSequence content);

  CompanyEditTextViewModelBuilder content(int textRes);

  CompanyEditTextViewModelBuilder content(int textRes, Object... formatArgs);

  CompanyEditTextViewModelBuilder contentQuantityRes(int index, int quantity, Object... formatArgs);

  CompanyEditTextViewModelBuilder textChangedListener(EditTextChangedListener textChangedListener);

}
