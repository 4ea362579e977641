/*
 * Fills the PostJobTermRowView fields with their child views looked up by id, and clears them
 * again on unbind. Each required lookup fails when its id is missing, and the typed lookups also
 * fail when the view has the wrong type, so a layout change that drops a child shows up at bind
 * time. The single-argument constructor searches the target itself.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public class PostJobTermRowView_ViewBinding implements Unbinder {

    private PostJobTermRowView target;

    public PostJobTermRowView_ViewBinding(PostJobTermRowView target) {
        this(target, target);
    }

    public PostJobTermRowView_ViewBinding(PostJobTermRowView target, View source) {
        this.target = target;

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", PostJobFieldTitleLayout.class);
        target.shortTermButton = Utils.findRequiredViewAsType(source, R.id.shortTermButton, "field 'shortTermButton'", AppCompatRadioButton.class);
        target.longTermButton = Utils.findRequiredViewAsType(source, R.id.longTermButton, "field 'longTermButton'", AppCompatRadioButton.class);
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        PostJobTermRowView target = this.target;
        // A second call to unbind throws, because the first call sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.shortTermButton = null;
        target.longTermButton = null;
        target.separator = null;
    }
}
