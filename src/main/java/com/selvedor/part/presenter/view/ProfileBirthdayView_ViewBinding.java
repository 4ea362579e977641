/*
 * Looks up the birthday view's text field and its surrounding input layout under the source view
 * and writes them into the target's fields, so the view can use them after construction. The
 * target reference is held until unbind, which nulls it before clearing the fields.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;

/**
 * Binds editText and textInputLayout. unbind clears them and throws if called twice.
 */
public class ProfileBirthdayView_ViewBinding implements Unbinder {

    private ProfileBirthdayView target;

    public ProfileBirthdayView_ViewBinding(ProfileBirthdayView target) {
        this(target, target);
    }

    public ProfileBirthdayView_ViewBinding(ProfileBirthdayView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch shows up at construction.
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'",
                TextInputEditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout,
                "field 'textInputLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        ProfileBirthdayView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editText = null;
        target.textInputLayout = null;
    }
}
