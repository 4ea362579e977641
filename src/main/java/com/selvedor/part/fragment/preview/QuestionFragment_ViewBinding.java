/*
 * Connects QuestionFragment's question text, control bar, answer counter and answer field to views
 * in the inflated layout when ButterKnife.bind runs. unbind clears them again and throws if called
 * a second time.
 */
package com.selvedor.part.fragment.preview;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.layout.ControlBarLayout;

public class QuestionFragment_ViewBinding implements Unbinder {

    private QuestionFragment target;

    /**
     * Each lookup throws if its id is missing or the view has the wrong type, and the quoted text
     * names the field in that error.
     */
    public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
        this.target = target;

        target.questionTextView =
                Utils.findRequiredViewAsType(source, R.id.questionTextView, "field 'questionTextView'",
                        TextView.class);
        target.controlBarLayout =
                Utils.findRequiredViewAsType(source, R.id.controlBar, "field 'controlBarLayout'",
                        ControlBarLayout.class);
        target.answerCounterTextView =
                Utils.findRequiredViewAsType(source, R.id.answerCounterTextView, "field 'answerCounterTextView'",
                        TextView.class);
        target.answerEditText =
                Utils.findRequiredViewAsType(source, R.id.answerEditText, "field 'answerEditText'",
                        EditText.class);
    }

    @Override
    public void unbind() {
        QuestionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first lets a repeated unbind fail at the check above.
        this.target = null;

        target.questionTextView = null;
        target.controlBarLayout = null;
        target.answerCounterTextView = null;
        target.answerEditText = null;
    }
}
