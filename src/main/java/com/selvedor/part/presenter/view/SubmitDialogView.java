/*
 * Dialog content for submitting with a comment. The constructor inflates the layout into this
 * view, binds the child views with ButterKnife and sets up a control bar. Its positive button
 * passes the comment text to the callbacks, and its negative button reports cancel. Callers set
 * the message, color, hint and callbacks afterwards; clicks before setCallbacks do nothing.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.layout.ControlBarLayout;

public class SubmitDialogView extends LinearLayout {
    @BindView(R.id.messageTextView) TextView messageTextView;
    @BindView(R.id.commentEditText) AppCompatEditText commentEditText;
    @BindView(R.id.reasonHintTextView) AppCompatTextView reasonHintTextView;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.controlBar)
    ControlBarLayout controlBar;

    /**
     * May be null; both click handlers check it before calling.
     */
    SubmitDialogViewCallbacks callbacks;
    
    public interface SubmitDialogViewCallbacks {
        void onClickSubmitButtonWithComment(String comment);
        void onClickCancel();
    }

    public SubmitDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation has to come first, since ButterKnife.bind looks up the children that inflation
        // adds, and setUpControlBar needs controlBar bound.
        inflate(getContext(), R.layout.view_submit_dialog, this);
        ButterKnife.bind(this);
        setUpControlBar();
    }

    private void setUpControlBar() {
        controlBar.setPositiveTitle(R.string.posted_job_submit_for_review)
        .setPositiveClickListener(view -> {
            if (callbacks != null) {
                // The comment is read when the button is clicked, so it holds whatever was typed
                // by then.
                callbacks.onClickSubmitButtonWithComment(commentEditText.getText().toString());
            }
        })
        .setPositiveBgRes(R.drawable.bg_clickable_post_job_color)
        .setNegativeTitle(R.string.cancel)
        .setNegativeClickListener(view -> {
            if (callbacks != null) {
                callbacks.onClickCancel();
            }
        });
    }

    public void setMessage(String message) {
        messageTextView.setText(message);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat with
     * this view's context.
     */
    public void setMessageColor(int colorRes) {
        messageTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setHint(String hint) {
        reasonHintTextView.setText(hint);
    }

    public void setCallbacks(SubmitDialogViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setRejectMessageVisible(boolean hasRejectMessage) {
        // GONE removes the scroll view from layout, where INVISIBLE would keep its space.
        scrollView.setVisibility(hasRejectMessage ? VISIBLE : GONE);
    }
}
