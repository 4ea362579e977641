/*
 * Connects a TermSelectionDialogFragment to its layout by putting the tag view into the fragment's
 * tagGroupView field. unbind clears that field and throws if the bindings are already cleared.
 */
package com.selvedor.part.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.selvedor.part.R;

public class TermSelectionDialogFragment_ViewBinding implements Unbinder {
  private TermSelectionDialogFragment target;

  @UiThread
  public TermSelectionDialogFragment_ViewBinding(TermSelectionDialogFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no tagGroupView id or if that view is not a TagView.
    target.tagGroupView = Utils.findRequiredViewAsType(source, R.id.tagGroupView, "field 'tagGroupView'", TagView.class);
  }

  @Override
  public void unbind() {
    TermSelectionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagGroupView = null;
  }
}
