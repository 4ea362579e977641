/*
 * Assigns PreviewResumeDialogFragment's resumeLayout from the inflated view and fails when the id
 * is missing or not a ResumeLayout; unbind clears it and refuses a second call.
 */
package com.selvedor.part.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.layout.ResumeLayout;

public class PreviewResumeDialogFragment_ViewBinding implements Unbinder {
	private PreviewResumeDialogFragment target;

	public PreviewResumeDialogFragment_ViewBinding(PreviewResumeDialogFragment target, View source) {
		this.target = target;

		target.resumeLayout = Utils.findRequiredViewAsType(source, R.id.resumeLayout, "field 'resumeLayout'", ResumeLayout.class);
	}

	@Override
	public void unbind() {
		PreviewResumeDialogFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.resumeLayout = null;
	}
}
