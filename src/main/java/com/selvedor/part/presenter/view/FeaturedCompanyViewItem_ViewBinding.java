/*
 * Finds the thumbnail image view and the company-name text view inside a FeaturedCompanyViewItem
 * by id, stores them in its fields, and sets those fields back to null on unbind. The one-argument
 * constructor searches the item itself.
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

public class FeaturedCompanyViewItem_ViewBinding implements Unbinder {
  private FeaturedCompanyViewItem target;

  @UiThread
  public FeaturedCompanyViewItem_ViewBinding(FeaturedCompanyViewItem target) {
    this(target, target);
  }

  @UiThread
  public FeaturedCompanyViewItem_ViewBinding(FeaturedCompanyViewItem target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it is not of the expected class.
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", AppCompatImageView.class);
    target.companyNameTextView = Utils.findRequiredViewAsType(source, R.id.companyNameTextView, "field 'companyNameTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedCompanyViewItem target = this.target;
    // Nulling target makes a second unbind fail with IllegalStateException instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImageView = null;
    target.companyNameTextView = null;
  }
}
