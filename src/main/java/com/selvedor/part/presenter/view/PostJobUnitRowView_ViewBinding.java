/*
 * Connects two fields of a PostJobUnitRowView to views found under a source view, and releases
 * them on unbind. The constructor looks up each view by resource id and casts it to the field's
 * type, failing at once if one is missing. Unbind clears the stored target first, so a second call
 * throws instead of clearing twice.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobSpinnerFieldLayout;

public class PostJobUnitRowView_ViewBinding implements Unbinder {
  private PostJobUnitRowView target;

  public PostJobUnitRowView_ViewBinding(PostJobUnitRowView target) {
    // When no separate source is given, the target itself is the view tree that gets searched.
    this(target, target);
  }

  public PostJobUnitRowView_ViewBinding(PostJobUnitRowView target, View source) {
    this.target = target;

    target.companySpinnerLayout = Utils.findRequiredViewAsType(source, R.id.companySpinnerLayout, "field 'companySpinnerLayout'", PostJobSpinnerFieldLayout.class);
    target.createCompanyTextView = Utils.findRequiredViewAsType(source, R.id.createCompanyTextView, "field 'createCompanyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PostJobUnitRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companySpinnerLayout = null;
    target.createCompanyTextView = null;
  }
}
