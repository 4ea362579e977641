/*
 * Runs the user's actions on a posted job from a FragmentActivity: edit, copy, fulfil, unfulfil,
 * submit for review, cancel review, delete and share. handleAction maps an action code to one of
 * these flows, and the public methods can also be called directly. Actions that change the job
 * first show a confirmation or comment dialog, then run a jobDaemon or accountDaemon request
 * behind a progress dialog, and report the result to the optional callback under the same action
 * code. Before PostJobActivity is opened for editing, the code checks several things: the
 * profile-edit hint, phone validation, a rejected company and a missing profile name; copying
 * checks only the name. The activity and the from label are set once at construction, and from
 * tags the analytics events.
 */
package com.selvedor.part.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.selvedor.part.R;
import com.selvedor.part.activity.EditCompanyActivity;
import com.selvedor.part.activity.EditVendorProfileActivity;
import com.selvedor.part.activity.InputPhoneActivity;
import com.selvedor.part.activity.PostJobActivity;
import com.selvedor.part.app.BasePresenter;
import com.selvedor.part.fragment.PromotePhoneValidationDialogFragment;
import com.selvedor.part.fragment.SubmitJobWithCommentDialogFragment;
import com.selvedor.part.model.Account;
import com.selvedor.part.model.Company;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobDto;
import com.selvedor.part.model.Profile;
import com.selvedor.part.model.util.JobUtils;
import com.selvedor.part.view.ViewHelper;

public class JobActionsPresenter extends BasePresenter {

    // Action codes passed to handleAction and reported back through the callback
    private static final int ACTION_TYPE_EDIT = 1;
    private static final int ACTION_TYPE_FULFIL = 2;
    private static final int ACTION_TYPE_UNFULFIL = 3;
    private static final int ACTION_TYPE_SUBMIT_REVIEW = 4;
    private static final int ACTION_TYPE_CANCEL_JOB_REVIEW = 5;
    private static final int ACTION_TYPE_COPY_JOB = 6;
    private static final int ACTION_TYPE_DELETE_JOB = 8;

    /**
     * The activity serves as the context for every dialog, toast and started activity, and its
     * fragment manager hosts the two fragment dialogs.
     */
    private final FragmentActivity activity;
    /**
     * Label passed to the analytics calls so each event records the screen the action came from.
     */
    private final String from;
    /**
     * May be null; each on... notifier checks it first, so results that arrive while it is unset
     * are dropped.
     */
    private JobActionsPresenterCallback callback;

    public JobActionsPresenter(FragmentActivity activity, String from) {
        this.activity = activity;
        this.from = from;
    }

    /**
     * Replaces any earlier listener; passing null stops result delivery.
     */
    public void setPresenterCallback(JobActionsPresenterCallback callback) {
        this.callback = callback;
    }

    /**
     * When the user confirms, the handler logs the click with the fixed source "post_job" and
     * dismisses the fragment before opening the phone input screen.
     */
    private void showPromoteValidationDialog() {
        PromotePhoneValidationDialogFragment newFragment = PromotePhoneValidationDialogFragment.newInstance();
        newFragment.setCallback(() -> {
            bean().analyticsDaemon.clickVerifyPhone("post_job");
            newFragment.dismiss();
            gotoValidatePage();
        });
        newFragment.show(activity.getSupportFragmentManager(), "PromotePhoneValidationDialogFragment");
    }

    private void gotoValidatePage() {
        // Passes the account's existing mobile to the phone input screen.
        activity.startActivity(InputPhoneActivity.createIntent(activity, bean().accountDaemon.getAccount().getExistMobile()));
    }

    /**
     * Submits through the account daemon's posting-quota request, not the job daemon. The progress
     * dialog closes when the request ends in success or error. A success shows a toast and reports
     * code 4 with the job the request returned.
     */
    private void doSubmitForReview(final Job job, String content) {
        MaterialDialog progress = ViewHelper.showProgressBar(activity);
        bind(bean().accountDaemon.submitJobForReviewWithPostingQuota(job, content))
                .doOnTerminate(progress::dismiss)
                .subscribe(resultJob -> {
                    ViewHelper.showToast(activity, R.string.posted_job_submit_for_review_success);
                    onUpdateJobSuccess(ACTION_TYPE_SUBMIT_REVIEW, resultJob);
                }, throwable -> {
                    onUpdateJobFailed(ACTION_TYPE_SUBMIT_REVIEW, throwable);
                });
    }

    private void showSubmitJobWithCommentDialog(final Job job) {
        SubmitJobWithCommentDialogFragment newFragment = SubmitJobWithCommentDialogFragment.newInstance(job);
        // The comment typed by the user is sent with the job; the fragment is dismissed right
        // after the request starts, not after it finishes.
        newFragment.setCallback(content -> {
            doSubmitForReview(job, content);
            newFragment.dismiss();
        });
        newFragment.show(activity.getSupportFragmentManager(), "SubmitJobWithCommentDialogFragment");
    }

    /**
     * Shows nothing to the user, so displaying the error is left to the callback; the action code
     * lets one listener tell which request failed.
     */
    private void onUpdateJobFailed(int actionType, Throwable throwable) {
        if (callback != null) {
            callback.onActionFailed(actionType, throwable);
        }
    }

    private void onUpdateJobSuccess(int actionType, Job job) {
        if (callback != null) {
            callback.onJobUpdated(actionType, job);
        }
    }

    /**
     * A delete reports only the id, because no updated Job comes back from that request.
     */
    private void onDeleteJobSuccess(String jobId) {
        if (callback != null) {
            callback.onJobDeleted(jobId);
        }
    }

    /**
     * Codes that match no constant fall through and do nothing. For example, code 2 logs
     * setFulfilJob(from) and only opens a confirmation; the job changes only if the user presses
     * the positive button.
     */
    public void handleAction(int actionType, final Job job) {
        if (ACTION_TYPE_EDIT == actionType) {
            gotoEditJob(job);

        } else if (ACTION_TYPE_FULFIL == actionType) {
            bean().analyticsDaemon.setFulfilJob(from);
            // handleAction always asks for confirmation; callers that must skip it call fulfilJob
            // directly with false.
            fulfilJob(job, true);

        } else if (ACTION_TYPE_UNFULFIL == actionType) {
            bean().analyticsDaemon.setUnfulfilJob(from);
            unfulfilJob(job, true);

        } else if (ACTION_TYPE_SUBMIT_REVIEW == actionType) {
            bean().analyticsDaemon.clickSubmitForReview(from);
            // Analytics are logged here, before the user has entered or sent any comment.
            showSubmitJobWithCommentDialog(job);

        } else if (ACTION_TYPE_CANCEL_JOB_REVIEW == actionType) {
            bean().analyticsDaemon.cancelReview(from);
            cancelReview(job, true);

        } else if (ACTION_TYPE_COPY_JOB == actionType) {
            // The activity is finished only when the post job page was shown; it stays open
            // while the name dialog is shown.
            copyJob(job);
            if (!TextUtils.isEmpty(bean().accountDaemon.getAccount().getProfile().getName())) {
                activity.finish();
            }

        } else if (ACTION_TYPE_DELETE_JOB == actionType) {
            // Logs no analytics event, unlike the other actions; the confirmation dialog is built
            // in deleteJob.
            deleteJob(job);
        }
    }

    /**
     * Opens the same comment dialog as code 4 but logs no clickSubmitForReview event.
     */
    public void submitForReview(Job job) {
        showSubmitJobWithCommentDialog(job);
    }

    /**
     * With needConfirmation false the request starts at once, with no dialog before it.
     */
    public void fulfilJob(final Job job, boolean needConfirmation) {
        if (needConfirmation) {
            showConfirmation(ACTION_TYPE_FULFIL, job);
        } else {
            privateFulfilJob(job);
        }
    }

    public void unfulfilJob(final Job job, boolean needConfirmation) {
        if (needConfirmation) {
            showConfirmation(ACTION_TYPE_UNFULFIL, job);

        } else {
            privateUnfulfilJob(job);
        }
    }

    public void cancelReview(Job job, boolean needConfirmation) {
        if (needConfirmation) {
            showConfirmation(ACTION_TYPE_CANCEL_JOB_REVIEW, job);
        } else {
            privateCancelReview(job);
        }
    }

    /**
     * Same pattern as the other two requests: progress dialog, request, a success toast plus
     * onJobUpdated, or onActionFailed.
     */
    private void privateFulfilJob(Job job) {
        MaterialDialog progress = ViewHelper.showProgressBar(activity);
        bind(bean().jobDaemon.setJobToFulfil(job))
                .doOnTerminate(progress::dismiss)
                .subscribe(resultJob -> {
                    ViewHelper.showToast(activity, R.string.posted_job_set_fulfil_success);
                    onUpdateJobSuccess(ACTION_TYPE_FULFIL, resultJob);
                }, throwable -> {
                    onUpdateJobFailed(ACTION_TYPE_FULFIL, throwable);
                });
    }

    private void privateUnfulfilJob(Job job) {
        MaterialDialog progress = ViewHelper.showProgressBar(activity);
        bind(bean().jobDaemon.setJobToUnfulfil(job))
                .doOnTerminate(progress::dismiss)
                .subscribe(resultJob -> {
                    ViewHelper.showToast(activity, R.string.posted_job_set_unfulfil_success);
                    onUpdateJobSuccess(ACTION_TYPE_UNFULFIL, resultJob);
                }, throwable -> {
                    onUpdateJobFailed(ACTION_TYPE_UNFULFIL, throwable);
                });
    }

    private void privateCancelReview(Job job) {
        MaterialDialog progress = ViewHelper.showProgressBar(activity);
        bind(bean().jobDaemon.cancelReview(job))
                .doOnTerminate(progress::dismiss)
                .subscribe(resultJob -> {
                    ViewHelper.showToast(activity, R.string.posted_job_cancel_review_success);
                    onUpdateJobSuccess(ACTION_TYPE_CANCEL_JOB_REVIEW, resultJob);
                }, throwable -> {
                    onUpdateJobFailed(ACTION_TYPE_CANCEL_JOB_REVIEW, throwable);
                });
    }

    /**
     * Only codes 2, 3 and 5 set the text and handler. Any other code keeps the empty strings and
     * the no-op callback, so its dialog has no content and its positive button does nothing.
     */
    private void showConfirmation(int actionType, Job job) {
        String confirmText = "";
        String okText = "";
        MaterialDialog.SingleButtonCallback okCallback = (dialog, which) -> {};

        if (ACTION_TYPE_UNFULFIL == actionType) {
            confirmText = activity.getString(R.string.posted_job_set_unfulfil_confirmation);
            okText = activity.getString(R.string.job_action_button_set_unfulfil);
            okCallback = (dialog, which) -> privateUnfulfilJob(job);

        } else if (ACTION_TYPE_FULFIL == actionType) {
            confirmText = activity.getString(R.string.posted_job_set_fulfil_confirmation);
            okText = activity.getString(R.string.job_action_button_set_fulfil);
            okCallback = (dialog, which) -> privateFulfilJob(job);

        } else if (ACTION_TYPE_CANCEL_JOB_REVIEW == actionType) {
            confirmText = activity.getString(R.string.posted_job_cancel_review_confirmation);
            okText = activity.getString(R.string.job_action_button_cancel_review);
            okCallback = (dialog, which) -> privateCancelReview(job);
        }

        // The positive button is shown in the warning color; the negative button only closes the
        // dialog.
        new MaterialDialog.Builder(activity)
                .content(confirmText)
                .contentColorRes(R.color.gray)
                .positiveText(okText)
                .positiveColor(ContextCompat.getColor(activity, R.color.warning_color))
                .negativeText(R.string.cancel)
                .onPositive(okCallback)
                .show();
    }

    /**
     * The checks run in a fixed order and only the first one that applies acts. A profile that
     * should be edited shows the hint; if the phone is not validated, the validation prompt opens.
     * Only when both pass does the job decide between a new post, the company dialog and the post
     * page.
     */
    public void gotoEditJob(Job job) {
        if (bean().accountDaemon.shouldShowEditProfileWhenPosting()) {
            showEditProfileHint();

        } else if (!bean().accountDaemon.isPhoneValidated()) {
            showPromoteValidationDialog();

        } else {
            // A null job means a new post, so an empty DTO is built from the current account.
            if (null == job) {
                Account account = bean().accountDaemon.getAccount();
                showPostJobPage(JobDto.Companion.createEmptyDto(account));
            } else {
                // A job whose company was rejected cannot be opened for editing; the user is sent
                // to edit the company instead.
                if (JobUtils.INSTANCE.isCompanyRejected(job)) {
                    showEditCompanyDialog(job);
                } else {
                    showPostJobPage(JobUtils.INSTANCE.convertJobToDto(job));
                }
            }
        }
    }

    /**
     * The negative "do not post" button has no handler, so it only dismisses the dialog.
     */
    private void showEditProfileHint() {
        new MaterialDialog.Builder(activity)
                .title(R.string.post_job_edit_profile_title)
                .content(R.string.post_job_edit_profile_hint)
                .positiveText(R.string.post_job_edit_vendor_profile)
                .onPositive((dialog, which) -> gotoEditProfilePage())
                .negativeText(R.string.post_job_do_not_post)
                .negativeColor(ContextCompat.getColor(activity, R.color.light_gray))
                .show();
    }

    private void gotoEditProfilePage() {
        bean().analyticsDaemon.clickEditVendorProfile("post_job_hint");
        activity.startActivity(EditVendorProfileActivity.createIntent(activity));
    }

    /**
     * Skips the profile-hint and phone checks of gotoEditJob; only the name check in
     * showPostJobPage applies. The copyJob event is logged even when the name dialog appears in
     * place of the post page.
     */
    public void copyJob(Job job) {
        bean().analyticsDaemon.copyJob(from);
        showPostJobPage(JobUtils.INSTANCE.copyJobAsDto(job));
    }

    private void showEditCompanyDialog(final Job job) {
        // The message is formatted with the rejected company's name. The dialog has only a
        // positive button.
        new MaterialDialog.Builder(activity)
                .content(activity.getString(R.string.post_job_company_is_rejected, job.getCompany().getName()))
                .contentColorRes(R.color.gray)
                .positiveText(R.string.company_edit_company)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        gotoEditCompanyPage(job.getCompany());
                    }
                }).show();
    }

    public void gotoEditCompanyPage(Company company) {
        activity.startActivity(EditCompanyActivity.createIntent(activity, company));
    }

    /**
     * An empty or null profile name opens the name dialog and drops the DTO, so the user has to
     * start the action again after saving a name. The editJob event is logged only when the page
     * actually opens.
     */
    private void showPostJobPage(JobDto jobDto) {
        Profile profile = bean().accountDaemon.getAccount().getProfile();
        if (TextUtils.isEmpty(profile.getName())) {
            showInputNameDialog();

        } else {
            Intent intent = PostJobActivity.createIntent(activity, jobDto);
            activity.startActivity(intent);
            bean().analyticsDaemon.editJob(from);
        }
    }

    /**
     * With autoDismiss(false), pressing submit with empty input keeps the dialog open and shows a
     * toast so the user can retry. Valid input is saved and the dialog is closed by hand.
     */
    private void showInputNameDialog() {
        new MaterialDialog.Builder(activity)
                .title(R.string.post_job_need_name_title)
                .content(R.string.post_job_need_name_desc)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(activity.getString(R.string.profile_name_hint), null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        if (TextUtils.isEmpty(input)) {
                            ViewHelper.showToast(activity, R.string.post_job_need_name_toast);
                        } else {
                            saveProfileName(input);
                            dialog.dismiss();
                        }
                    }
                })
                .positiveText(R.string.profile_submit)
                .autoDismiss(false)
                .show();
    }

    /**
     * The result stays inside this method: success shows a toast, failure goes to
     * ViewHelper.showError, and the presenter callback is never called.
     */
    void saveProfileName(CharSequence input) {
        bean().analyticsDaemon.editProfileNameFromPostJob();
        MaterialDialog progress = ViewHelper.showProgressBar(activity);
        bind(bean().accountDaemon.updateProfileName(input))
                .doOnTerminate(progress::dismiss)
                .subscribe(profile -> {
                    ViewHelper.showToast(activity, R.string.post_job_save_name_succeed);
                }, throwable -> {
                    ViewHelper.showError(activity, throwable);
                });
    }

    /**
     * The clicked entry is matched by comparing its text with the two labels, so entry 0 copies
     * the URL and entry 1 shares to Facebook.
     */
    public void showShareActions(final Job job) {

        final String[] items = new String[2];
        items[0] = activity.getString(R.string.job_action_copy_url);
        items[1] = activity.getString(R.string.job_action_share_to_facebook);

        new MaterialDialog.Builder(activity)
                .items(items)
                .itemsCallback((dialog, itemView, which, text) -> {
                    if (items[0].equals(items[which])) {
                        copyJobUrl(job);
                    } else if (items[1].equals(items[which])) {
                        sharePostedJobToFB(job);
                    }

                }).show();
    }

    /**
     * Copies the job's app URL to the clipboard as text, then confirms with a toast.
     */
    private void copyJobUrl(Job job) {
        bean().analyticsDaemon.copyPostedJobUrl();
        ViewHelper.copyString(activity, job.getWorknowAppURL().toString());
        ViewHelper.showToast(activity, R.string.copied);
    }

    private void sharePostedJobToFB(Job job) {
        bean().analyticsDaemon.clickSharePostedJobToFB();
        // Shares the same app URL used by copyJobUrl as a Facebook link post.
        ShareLinkContent shareContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(job.getWorknowAppURL().toString()))
                .build();

        ShareDialog shareDialog = new ShareDialog(activity);
        // AUTOMATIC mode lets the Facebook SDK choose between the native app dialog and the web
        // dialog.
        shareDialog.show(shareContent, ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Nothing is sent until the user presses delete; only the job id goes on to the request.
     */
    public void deleteJob(Job job) {
        new MaterialDialog.Builder(activity)
                .title(R.string.posted_job_delete_job)
                .content(R.string.posted_job_delete_job_desc)
                .contentColorRes(R.color.gray)
                .positiveText(R.string.delete)
                .positiveColor(ContextCompat.getColor(activity, R.color.warning_color))
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> doDeleteJob(job.getJobId()))
                .show();
    }

    /**
     * doFinally closes the progress dialog after success, error or disposal of the subscription.
     */
    private void doDeleteJob(String jobId) {
        MaterialDialog progress = ViewHelper.showProgressBar(activity);
        bind(bean().jobDaemon.deleteJob(jobId))
                .doFinally(progress::dismiss)
                .subscribe(httpResult -> {
                    ViewHelper.showToast(activity, R.string.posted_job_delete_job_success);
                    onDeleteJobSuccess(jobId);
                }, throwable -> {
                    // Failures use code 8, while success goes through onJobDeleted with the id
                    // instead of a Job.
                    onUpdateJobFailed(ACTION_TYPE_DELETE_JOB, throwable);
                });
    }

    /**
     * actionType is always one of the ACTION_TYPE codes above. onJobUpdated gets the Job returned
     * by the request, which may differ from the one passed in.
     */
    public interface JobActionsPresenterCallback {

        void onJobUpdated(int actionType, Job job);

        void onJobDeleted(String jobId);

        void onActionFailed(int actionType, Throwable throwable);
    }

}
