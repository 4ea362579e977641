/*
 * Shows a dialog that asks the user to submit a job for review with a comment, built from a Job
 * passed in the arguments under JOB_KEY. onCreateView binds the views and configures
 * SubmitDialogView, whose submit and cancel events are routed back here. A submit forwards the
 * typed message to the callback set through setCallback, and a cancel dismisses the dialog.
 * Whether the job is rejected decides the hint, whether its rejection reason is shown, and the
 * message color.
 */
package com.selvedor.part.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseDialogFragment;
import com.selvedor.part.model.Job;
import com.selvedor.part.presenter.view.SubmitDialogView;

public class SubmitJobWithCommentDialogFragment extends BaseDialogFragment {

    public static final String JOB_KEY = "JOB_KEY";

    public interface SubmitJobWithCommentDialogFragmentCallback {

        void onClickSubmit(String message);
    }


    public static SubmitJobWithCommentDialogFragment newInstance(Job job) {
        SubmitJobWithCommentDialogFragment fragment = new SubmitJobWithCommentDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(JOB_KEY, job);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.rejectMessageView)
    SubmitDialogView submitDialogView;
    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;
    /**
     * Package-private, unlike the callbacks fields in the other dialogs, and not kept across
     * fragment recreation.
     */
    SubmitJobWithCommentDialogFragmentCallback callback;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default window background with a transparent one, so only what the layout
        // itself draws is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Job job = getArguments().getParcelable(JOB_KEY);
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            // Sizes the window to 90% width by 80% height, truncated to whole pixels: a 1080x1920
            // display gives 972x1536.
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_submit_job_with_comment, container, false);
        ButterKnife.bind(this, view);
        setUpRejectMessageView();
        return view;
    }


    private void setUpRejectMessageView() {
        Job job = getArguments().getParcelable(JOB_KEY);
        titleTextView.setText(getTitle(job));
        // A rejected job shows its rejection reason in the warning color with a resubmit hint.
        // Otherwise the reason area is hidden and the primary text color is used. Colors are
        // passed as resource ids, not as resolved color values.
        if (job.isRejected()) {
            submitDialogView.setHint(getString(R.string.posted_job_submit_with_comment_hint));
            submitDialogView.setRejectMessageVisible(true);
            submitDialogView.setMessage(job.getRejectedReason());
            submitDialogView.setMessageColor(R.color.warning_color);
        } else {
            submitDialogView.setHint(getString(R.string.post_job_submit_for_review_with_comment));
            submitDialogView.setRejectMessageVisible(false);
            submitDialogView.setMessageColor(R.color.primary_text_color);
        }
        submitDialogView.setCallbacks(new SubmitDialogView.SubmitDialogViewCallbacks() {
            @Override
            public void onClickSubmitButtonWithComment(String message) {
                // The callback is null until setCallback is called, and a submit made before then
                // is dropped.
                if (callback != null) {
                    callback.onClickSubmit(message);
                }
            }

            @Override
            public void onClickCancel() {
                dismiss();
            }
        });
    }

    private String getTitle(Job job) {
        // The job title fills the placeholder in the string resource.
        return getString(R.string.posted_job_submit_job_title_with_placeholder, job.getTitle());
    }

    public void setCallback(SubmitJobWithCommentDialogFragmentCallback callback) {
        this.callback = callback;
    }
}
