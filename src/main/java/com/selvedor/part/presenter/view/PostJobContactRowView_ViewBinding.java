/*
 * Wires PostJobContactRowView's editText and textInputLayout fields to the views with matching ids
 * inside a source view, and clears both fields again on unbind.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;

public class PostJobContactRowView_ViewBinding implements Unbinder {
    private PostJobContactRowView target;

    public PostJobContactRowView_ViewBinding(PostJobContactRowView target) {
        // The view serves as its own source, so the ids are looked up in its own hierarchy.
        this(target, target);
    }

    public PostJobContactRowView_ViewBinding(PostJobContactRowView target, View source) {
        this.target = target;

        // The required lookup throws if no view with that id is found.
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        PostJobContactRowView target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.textInputLayout = null;
    }
}
