/*
 * Fills the five annotated fields of a SubmitDialogView by resource id with ButterKnife. The
 * constructor looks up each view under source and fails if one is missing or of another type.
 * unbind nulls those fields and may run only once. SubmitDialogView calls ButterKnife.bind(this)
 * right after inflating its layout, and this binding fills its fields.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.layout.ControlBarLayout;

public class SubmitDialogView_ViewBinding implements Unbinder {
    private SubmitDialogView target;

    public SubmitDialogView_ViewBinding(SubmitDialogView target) {
        // Uses the dialog view itself as the root to search for its children.
        this(target, target);
    }

    public SubmitDialogView_ViewBinding(SubmitDialogView target, View source) {
        this.target = target;

        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
        target.commentEditText = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'commentEditText'", AppCompatEditText.class);
        target.reasonHintTextView = Utils.findRequiredViewAsType(source, R.id.reasonHintTextView, "field 'reasonHintTextView'", AppCompatTextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.controlBar = Utils.findRequiredViewAsType(source, R.id.controlBar, "field 'controlBar'", ControlBarLayout.class);
    }

    @Override
    public void unbind() {
        SubmitDialogView target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTextView = null;
        target.commentEditText = null;
        target.reasonHintTextView = null;
        target.scrollView = null;
        target.controlBar = null;
    }
}
