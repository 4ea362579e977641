/*
 * Maps a job's status to the int action codes for up to three buttons, and turns a code into a
 * button label or a text color resource. The plain getters and the InList variants differ only for
 * rejected jobs. In the list, a rejected job gets READ_MORE instead of SUBMIT_FOR_REVIEW as its
 * secondary action and no DELETE_DRAFT in the tertiary slot.
 */
package com.selvedor.part.model.factory;

import android.content.Context;

import com.selvedor.part.R;
import com.selvedor.part.model.Job;

public class JobActionFactory {

    /**
     * getActionTitle and getSecondaryActionTextColor compare these codes by value, so each must
     * stay unique. NONE means no button and has no title.
     */
    public static final int NONE = 0;
    public static final int EDIT_JOB = 1;
    public static final int FULFIL_JOB = 2;
    public static final int UNFULFIL_JOB = 3;
    public static final int SUBMIT_FOR_REVIEW = 4;
    public static final int CANCEL_REVIEW = 5;
    public static final int COPY_JOB = 6;
    public static final int READ_MORE = 7;
    public static final int DELETE_DRAFT = 8;

    /**
     * Status checks run in order and the first match wins. For example, a published job with
     * isFulfil true yields UNFULFIL_JOB (3), and a published job without it yields FULFIL_JOB (2).
     * A job matching no status gets NONE.
     */
    public static int getPrimaryAction(Job job) {
        if (job.isPublished())
            return (job.isFulfil()) ? UNFULFIL_JOB : FULFIL_JOB;
        if (job.isUnpublished())
            return COPY_JOB;
        if (job.isPendingReview())
            return CANCEL_REVIEW;
        if (job.isDraft() || job.isRejected())
            return EDIT_JOB;

        return NONE;
    }

    public static int getSecondaryAction(Job job) {
        if (job.isPublished())
            return COPY_JOB;
        if (job.isUnpublished() || job.isPendingReview())
            return NONE;
        if (job.isDraft() || job.isRejected())
            return SUBMIT_FOR_REVIEW;

        return NONE;
    }

    /**
     * Same as getSecondaryAction except that a rejected job yields READ_MORE (7) instead of
     * SUBMIT_FOR_REVIEW (4).
     */
    public static int getSecondaryActionInList(Job job) {
        if (job.isPublished())
            return COPY_JOB;
        if (job.isUnpublished() || job.isPendingReview())
            return NONE;
        if (job.isDraft())
            return SUBMIT_FOR_REVIEW;
        if (job.isRejected())
            return READ_MORE;

        return NONE;
    }

    /**
     * Only drafts get a delete button here, while getTertiaryAction also offers it for rejected
     * jobs.
     */
    public static int getTertiaryActionInList(Job job) {
        if (job.isDraft())
            return DELETE_DRAFT;
        return NONE;
    }

    public static int getTertiaryAction(Job job) {
        if (job.isRejected() || job.isDraft())
            return DELETE_DRAFT;
        return NONE;
    }

    /**
     * NONE and any unknown code fall through the switch to an empty string.
     */
    public static String getActionTitle(Context context, int action) {
        switch (action) {
            case COPY_JOB:
                return context.getString(R.string.job_action_button_copy_job);
            case EDIT_JOB:
                return context.getString(R.string.job_action_button_edit_job);
            case FULFIL_JOB:
                return context.getString(R.string.job_action_button_set_fulfil);
            case UNFULFIL_JOB:
                return context.getString(R.string.job_action_button_set_unfulfil);
            case SUBMIT_FOR_REVIEW:
                return context.getString(R.string.job_action_button_submit_for_review);
            case CANCEL_REVIEW:
                return context.getString(R.string.job_action_button_cancel_review);
            case DELETE_DRAFT:
                return context.getString(R.string.job_action_button_delete_draft);
            case READ_MORE:
                return context.getString(R.string.job_action_button_read_more);
        }

        return "";
    }

    /**
     * Returns a color resource id, not a color value, so the caller must resolve it through
     * resources. Only READ_MORE gets the warning color.
     */
    public static int getSecondaryActionTextColor(int action) {
        if (READ_MORE == action) {
            return R.color.warning_color;
        } else {
            return R.color.action_button_normal;
        }
    }
}
