/*
 * Connects MessageFragment's view fields and click methods to the views under a given root. The
 * constructor looks up each view by id, casts it, stores it in the fragment and attaches
 * debouncing click listeners that call clickSendButton, clickViewJobButton and clickViewCandidate.
 * unbind reverses this by clearing the fragment's view fields and detaching the listeners. A
 * second unbind throws.
 */
package com.selvedor.part.fragment.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class MessageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MessageFragment target;

    /**
     * The views that carry click listeners are kept so that unbind can detach them.
     */
    private View sendButtonView;
    private View viewJobButtonView;
    private View viewCandidateButtonView;

    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        // The required lookups throw when the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.inputEditText = Utils.findRequiredViewAsType(source, R.id.inputEditText, "field 'inputEditText'", EditText.class);
        // A single lookup serves both the field and its click handler.
        View view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'clickSendButton'");
        target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", ImageButton.class);
        sendButtonView = view;
        // The debouncing listener drops rapid repeated taps, so one burst of taps triggers a
        // single send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSendButton(p0);
            }
        });
        // topBarLayout and progressBarLayout are plain View fields, so they need no cast.
        target.topBarLayout = Utils.findRequiredView(source, R.id.topBarLayout, "field 'topBarLayout'");
        view = Utils.findRequiredView(source, R.id.viewJobButton, "field 'viewJobButton' and method 'clickViewJobButton'");
        target.viewJobButton = Utils.castView(view, R.id.viewJobButton, "field 'viewJobButton'", Button.class);
        viewJobButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViewJobButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewCandidateButton, "field 'viewCandidateButton' and method 'clickViewCandidate'");
        target.viewCandidateButton = Utils.castView(view, R.id.viewCandidateButton, "field 'viewCandidateButton'", Button.class);
        viewCandidateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickViewCandidate(p0);
            }
        });
        target.progressBarLayout = Utils.findRequiredView(source, R.id.progressBarLayout, "field 'progressBarLayout'");
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // A second call finds target already null and fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.inputEditText = null;
        target.sendButton = null;
        target.topBarLayout = null;
        target.viewJobButton = null;
        target.viewCandidateButton = null;
        target.progressBarLayout = null;

        // Detaching the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        viewJobButtonView.setOnClickListener(null);
        viewJobButtonView = null;
        viewCandidateButtonView.setOnClickListener(null);
        viewCandidateButtonView = null;
    }
}
