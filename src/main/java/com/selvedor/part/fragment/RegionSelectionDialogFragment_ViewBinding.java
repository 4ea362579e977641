/*
 * Connects a RegionSelectionDialogFragment to its inflated layout. The constructor looks up the
 * three views by id and stores them in the fragment's fields, and unbind clears those fields
 * again.
 */
package com.selvedor.part.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.selvedor.part.R;
import com.selvedor.part.fragment.filter.DistanceFooterView;

public class RegionSelectionDialogFragment_ViewBinding implements Unbinder {
  private RegionSelectionDialogFragment target;

  @UiThread
  public RegionSelectionDialogFragment_ViewBinding(RegionSelectionDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or belongs to a view of
    // another type, so a mismatch fails at bind time.
    target.distanceTagGroupView = Utils.findRequiredViewAsType(source, R.id.distanceTagGroupView, "field 'distanceTagGroupView'", TagView.class);
    target.cityTagGroupView = Utils.findRequiredViewAsType(source, R.id.cityTagGroupView, "field 'cityTagGroupView'", TagView.class);
    target.distanceFooterView = Utils.findRequiredViewAsType(source, R.id.distanceFooterView, "field 'distanceFooterView'", DistanceFooterView.class);
  }

  @Override
  public void unbind() {
    RegionSelectionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.distanceTagGroupView = null;
    target.cityTagGroupView = null;
    target.distanceFooterView = null;
  }
}
