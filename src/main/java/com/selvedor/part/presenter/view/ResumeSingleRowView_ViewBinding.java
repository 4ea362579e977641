/*
 * Connects a ResumeSingleRowView to its title and content text views by ID through ButterKnife,
 * and unbind later clears those links.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ResumeSingleRowView_ViewBinding implements Unbinder {
	private ResumeSingleRowView target;

	public ResumeSingleRowView_ViewBinding(ResumeSingleRowView target) {
		this(target, target);
	}

	/**
	 * Looks up both views under source; a missing or wrongly typed view makes the lookup throw,
	 * naming the field in the message.
	 */
	public ResumeSingleRowView_ViewBinding(ResumeSingleRowView target, View source) {
		this.target = target;

		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
		target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
	}

	/**
	 * Clears both fields and the target; a second call throws because target is then null.
	 */
	@Override
	public void unbind() {
		ResumeSingleRowView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.titleTextView = null;
		target.contentTextView = null;

		this.target = null;
	}
}
