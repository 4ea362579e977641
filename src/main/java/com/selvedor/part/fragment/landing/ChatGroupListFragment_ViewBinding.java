/*
 * Binds ChatGroupListFragment's five view fields to views found by ID within a source view, and
 * nulls them again on unbind.
 */
package com.selvedor.part.fragment.landing;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.view.ToolbarBadgeButton;
import com.selvedor.part.view.custom.LogInHintView;

public class ChatGroupListFragment_ViewBinding implements Unbinder {
    private ChatGroupListFragment target;

    /**
     * The only constructor takes both target and source, so the caller supplies the inflated root
     * view.
     */
    public ChatGroupListFragment_ViewBinding(ChatGroupListFragment target, View source) {
        this.target = target;

        // Each lookup names its field in the message used when the view is missing or has another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.logInHintLayout = Utils.findRequiredViewAsType(source, R.id.logInHintLayout, "field 'logInHintLayout'", LogInHintView.class);
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", TextView.class);
        // The layout ID notificationBadgeButton fills the field notificationButton.
        target.notificationButton = Utils.findRequiredViewAsType(source, R.id.notificationBadgeButton, "field 'notificationButton'", ToolbarBadgeButton.class);
    }

    @Override
    public void unbind() {
        ChatGroupListFragment target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
        target.logInHintLayout = null;
        target.toolbarTitleTextView = null;
        target.notificationButton = null;
    }
}
