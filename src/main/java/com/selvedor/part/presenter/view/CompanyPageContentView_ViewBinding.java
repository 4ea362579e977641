/*
 * Connects a CompanyPageContentView to its child views and later releases them. The constructor
 * looks up six children by id and assigns them to the view's fields, and unbind sets those fields
 * back to null. findRequiredViewAsType throws if an id is missing or has the wrong type, and the
 * exception message names the field.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class CompanyPageContentView_ViewBinding implements Unbinder {
  private CompanyPageContentView target;

  @UiThread
  public CompanyPageContentView_ViewBinding(CompanyPageContentView target) {
    // The view searches itself for its children.
    this(target, target);
  }

  @UiThread
  public CompanyPageContentView_ViewBinding(CompanyPageContentView target, View source) {
    this.target = target;

    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", AppCompatImageView.class);
    target.vatNumberTextView = Utils.findRequiredViewAsType(source, R.id.vatNumberTextView, "field 'vatNumberTextView'", AppCompatTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", AppCompatTextView.class);
    target.webSiteLinkView = Utils.findRequiredViewAsType(source, R.id.webSiteLinkView, "field 'webSiteLinkView'", CompanyPageLinkView.class);
    target.facebookLinkView = Utils.findRequiredViewAsType(source, R.id.facebookLinkView, "field 'facebookLinkView'", CompanyPageLinkView.class);
    target.addressLinkView = Utils.findRequiredViewAsType(source, R.id.addressLinkView, "field 'addressLinkView'", CompanyPageLinkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPageContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above.
    this.target = null;

    target.logoImageView = null;
    target.vatNumberTextView = null;
    target.nameTextView = null;
    target.webSiteLinkView = null;
    target.facebookLinkView = null;
    target.addressLinkView = null;
  }
}
