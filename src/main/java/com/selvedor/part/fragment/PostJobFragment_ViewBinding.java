/*
 * Finds PostJobFragment's toolbar and recycler view in the inflated layout and assigns them to its
 * fields. Unbind sets both to null and marks the binding as cleared.
 */
package com.selvedor.part.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class PostJobFragment_ViewBinding implements Unbinder {
	private PostJobFragment target;

	public PostJobFragment_ViewBinding(PostJobFragment target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		PostJobFragment target = this.target;
		// Stops a second unbind, which would otherwise touch a cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.recyclerView = null;
	}
}
