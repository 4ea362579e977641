/*
 * Connects ChatMessageRowView's five view fields to the children with matching ids under a source
 * view, and later clears them. The one-argument constructor uses the row itself as the source.
 * Each lookup fails if its id is absent or the child has another type. unbind works only once, and
 * a second call throws IllegalStateException.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ChatMessageRowView_ViewBinding implements Unbinder {

    private ChatMessageRowView target;

    public ChatMessageRowView_ViewBinding(ChatMessageRowView target) {
        this(target, target);
    }

    public ChatMessageRowView_ViewBinding(ChatMessageRowView target, View source) {
        this.target = target;

        target.messageTopTextView = Utils.findRequiredViewAsType(source, R.id.messageTopTextView, "field 'messageTopTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
        target.backgroundBubbleView = Utils.findRequiredViewAsType(source, R.id.backgroundBubbleView, "field 'backgroundBubbleView'", FrameLayout.class);
        target.createdAtTextView = Utils.findRequiredViewAsType(source, R.id.createdAtTextView, "field 'createdAtTextView'", TextView.class);
        target.createdAtLayout = Utils.findRequiredViewAsType(source, R.id.createdAtLayout, "field 'createdAtLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ChatMessageRowView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields is what makes a repeated unbind fail at the
        // check above.
        this.target = null;

        target.messageTopTextView = null;
        target.messageTextView = null;
        target.backgroundBubbleView = null;
        target.createdAtTextView = null;
        target.createdAtLayout = null;
    }
}
