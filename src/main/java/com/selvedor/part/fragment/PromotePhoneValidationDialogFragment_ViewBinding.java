/*
 * Puts a debounced click listener on the verify button that calls
 * PromotePhoneValidationDialogFragment's onClick; no fields are bound. Unbind removes the listener
 * and drops the fragment reference, and throws if called twice.
 */
package com.selvedor.part.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class PromotePhoneValidationDialogFragment_ViewBinding implements Unbinder {
	private PromotePhoneValidationDialogFragment target;

	/**
	 * Held only so unbind can remove the listener.
	 */
	private View view2131362861;

	public PromotePhoneValidationDialogFragment_ViewBinding(final PromotePhoneValidationDialogFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.verifyButton, "method 'onClick'");
		view2131362861 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		view2131362861.setOnClickListener(null);
		view2131362861 = null;
	}
}
