/*
 * Fills the two view fields of CompanyPageLinkView by looking up their ids under a source view,
 * and clears them again on unbind. The one-argument constructor uses the target itself as the
 * source.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class CompanyPageLinkView_ViewBinding implements Unbinder {
  private CompanyPageLinkView target;

  public CompanyPageLinkView_ViewBinding(CompanyPageLinkView target) {
    this(target, target);
  }

  public CompanyPageLinkView_ViewBinding(CompanyPageLinkView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'iconImageView'", AppCompatImageView.class);
    target.linkTextView = Utils.findRequiredViewAsType(source, R.id.linkTextView, "field 'linkTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CompanyPageLinkView target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.linkTextView = null;
  }
}
