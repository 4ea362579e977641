/*
 * Binds CandidateActivity's view fields to views looked up by id in a source view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * source; the two-argument one does the lookups. Every lookup is required, so a view that is
 * missing or of the wrong type fails at construction instead of leaving a null field. unbind nulls
 * target first, so a second call throws rather than clearing twice.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.layout.JobAnswerLayout;
import com.selvedor.part.layout.ResumeLayout;

public class CandidateActivity_ViewBinding implements Unbinder {
    private CandidateActivity target;

    public CandidateActivity_ViewBinding(CandidateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CandidateActivity_ViewBinding(CandidateActivity target, View source) {
        this.target = target;

        target.resumeLayout = Utils.findRequiredViewAsType(source,
                R.id.resumeLayout, "field 'resumeLayout'", ResumeLayout.class);
        target.jobAnswerLayout = Utils.findRequiredViewAsType(source,
                R.id.jobAnswerLayout, "field 'jobAnswerLayout'", JobAnswerLayout.class);
        target.chatButton = Utils.findRequiredViewAsType(source,
                R.id.chatButton, "field 'chatButton'", Button.class);
        target.rejectButton = Utils.findRequiredViewAsType(source,
                R.id.rejectButton, "field 'rejectButton'", Button.class);
        target.inviteButton = Utils.findRequiredViewAsType(source,
                R.id.inviteButton, "field 'inviteButton'", Button.class);
        // Bound as a plain View, so only its presence is checked, not its type.
        target.buttonsLayout = Utils.findRequiredView(source, R.id.buttonsLayout, "field 'buttonsLayout'");
        target.closeImageView = Utils.findRequiredViewAsType(source,
                R.id.closeImageView, "field 'closeImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CandidateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer holds its bound views after
        // unbinding.
        target.resumeLayout = null;
        target.jobAnswerLayout = null;
        target.chatButton = null;
        target.rejectButton = null;
        target.inviteButton = null;
        target.buttonsLayout = null;
        target.closeImageView = null;
    }
}
