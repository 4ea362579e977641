/*
 * Finds the tag view in the inflated layout and assigns it to the fragment's field, and unbind
 * clears that field. The target reference is dropped on the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.selvedor.part.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.selvedor.part.R;

public class CategorySelectionDialogFragment_ViewBinding implements Unbinder {
  private CategorySelectionDialogFragment target;

  public CategorySelectionDialogFragment_ViewBinding(CategorySelectionDialogFragment target,
      View source) {
    this.target = target;

    target.tagGroupView = Utils.findRequiredViewAsType(source, R.id.tagGroupView, "field 'tagGroupView'", TagView.class);
  }

  @Override
  public void unbind() {
    CategorySelectionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagGroupView = null;
  }
}
