/*
 * Fills ReportReasonViewHolder's row and name views from the inflated source and clears them again
 * on unbind.
 */
package com.selvedor.part.presenter.model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ReportReasonModel$ReportReasonViewHolder_ViewBinding implements Unbinder {
  private ReportReasonModel.ReportReasonViewHolder target;

  public ReportReasonModel$ReportReasonViewHolder_ViewBinding(
      ReportReasonModel.ReportReasonViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given type.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemView'", FrameLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportReasonModel.ReportReasonViewHolder target = this.target;
    // A second unbind fails here, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.nameTextView = null;
  }
}
