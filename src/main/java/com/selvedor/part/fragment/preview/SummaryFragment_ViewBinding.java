/*
 * Fills SummaryFragment's three layout fields from the inflated view and empties them again later.
 * target is the only state: it is present between the constructor and unbind, and null afterwards.
 * Each lookup is required, so a layout without one of these ids fails at bind time.
 */
package com.selvedor.part.fragment.preview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.layout.ControlBarLayout;
import com.selvedor.part.layout.JobAnswerLayout;
import com.selvedor.part.layout.ResumeLayout;

/**
 * Binds resumeLayout, controlBar and jobAnswerLayout. unbind clears them and throws if called twice.
 */
public class SummaryFragment_ViewBinding implements Unbinder {

    private SummaryFragment target;

    public SummaryFragment_ViewBinding(SummaryFragment target, View source) {
        this.target = target;

        target.resumeLayout =
                Utils.findRequiredViewAsType(source, R.id.resumeLayout, "field 'resumeLayout'",
                        ResumeLayout.class);
        // The field is controlBarLayout but the layout id is controlBar. The quoted name in any
        // error is the field's, not the id's.
        target.controlBarLayout =
                Utils.findRequiredViewAsType(source, R.id.controlBar, "field 'controlBarLayout'",
                        ControlBarLayout.class);
        target.jobAnswerLayout =
                Utils.findRequiredViewAsType(source, R.id.jobAnswerLayout, "field 'jobAnswerLayout'",
                        JobAnswerLayout.class);
    }

    @Override
    public void unbind() {
        SummaryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so any later unbind fails the
        // null check above.
        this.target = null;

        target.resumeLayout = null;
        target.controlBarLayout = null;
        target.jobAnswerLayout = null;
    }
}
