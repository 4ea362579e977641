/*
 * Looks up the four child views of a PostJobExpiredAtRowView by resource id, stores them in its
 * fields, and clears them again in unbind. The lookups require the children to exist, so the row's
 * layout must be inflated before construction. A binding can be unbound only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public class PostJobExpiredAtRowView_ViewBinding implements Unbinder {
    private PostJobExpiredAtRowView target;

    public PostJobExpiredAtRowView_ViewBinding(PostJobExpiredAtRowView postJobExpiredAtRowView) {
        // Searches the row itself for its children, so the row must already hold its inflated
        // layout.
        this(postJobExpiredAtRowView, postJobExpiredAtRowView);
    }

    public PostJobExpiredAtRowView_ViewBinding(PostJobExpiredAtRowView target, View source) {
        this.target = target;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", PostJobFieldTitleLayout.class);
        // The view found under the tagsView id is stored in the premiumTagsView field, so the id
        // and the field name differ.
        target.premiumTagsView = Utils.findRequiredViewAsType(source, R.id.tagsView, "field 'premiumTagsView'", ExpiredAtTagsView.class);
    }

    public void unbind() {
        PostJobExpiredAtRowView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind call fail at the check above instead of
        // clearing the fields again.
        this.target = null;
        target.editText = null;
        target.textInputLayout = null;
        target.titleLayout = null;
        target.premiumTagsView = null;
    }
}
