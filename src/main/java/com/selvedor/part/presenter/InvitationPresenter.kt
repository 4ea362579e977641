/*
 * Handles the user's actions on one job invitation: confirming, accepting, rejecting or cancelling
 * a meeting, marking how the meeting went, and opening a candidate's resume or chat room. Each
 * action wraps a Single from bean().apiService the same way: the shared progress dialog shows on
 * subscribe, results move to the main thread, and the dialog closes when the stream ends. A
 * successful status change goes first to the InvitationPresenterCallbacks and then out as an
 * app-wide Rx event, while errors go to ViewHelper.showError. Every subscription is added to
 * disposable, which onDestroy disposes after closing the dialog and the chat presenter.
 */
package com.selvedor.part.presenter

import android.app.Activity

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.activity.CandidateActivity
import com.selvedor.part.app.BasePresenter
import com.selvedor.part.event.InvitationAnnotatedEvent
import com.selvedor.part.event.InvitationStatusUpdatedEvent
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.model.JobInvitation
import com.selvedor.part.presenter.viewmodel.JobInvitationViewModel
import com.selvedor.part.view.ViewHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The Activity is used both as the parent of dialogs and as the launcher of CandidateActivity, so
 * it must still be alive when results arrive.
 */
class InvitationPresenter(val context: Activity, val callbacks: InvitationPresenterCallbacks) : BasePresenter() {

    /**
     * Each method receives the JobInvitation returned by the server, not the one the caller passed
     * in, so implementations see the updated status.
     */
    interface InvitationPresenterCallbacks {
        fun onRejectMeeting(jobInvitation: JobInvitation)
        /**
         * Fired only after the server confirms the change; a failed request shows an error and
         * reaches none of these methods.
         */
        fun onAcceptMeeting(jobInvitation: JobInvitation)
        /**
         * Fired for both seeker and employer cancellations, so the receiver cannot tell which
         * endpoint was used.
         */
        fun onCancelMeeting(jobInvitation: JobInvitation)
        fun onAnnotated(jobInvitation: JobInvitation)
    }

    /**
     * Built only when first read; onDestroy also reads it, so it is created at teardown even if no
     * chat was ever opened.
     */
    private val chatPresenter by lazy {
        chatPresenter()
    }

    private fun chatPresenter(): ChatPresenter {
        return ChatPresenter(context, "invitation")
    }

    /**
     * Null means no dialog is on screen. All requests share this one field, so when requests
     * overlap the first to finish closes the dialog for the rest.
     */
    private var progressBar: MaterialDialog? = null

    /**
     * Takes the view model and sends its id, while the sibling methods send jobInvitation.id.
     */
    private fun doAcceptMeeting(jobInvitationViewModel: JobInvitationViewModel) {
        // observeOn comes before doAfterTerminate, so the dialog is dismissed on the main thread.
        // doAfterTerminate does not run when the subscription is disposed, and onDestroy closes
        // the dialog itself for that case.
        disposable.add(bean().apiService.acceptMeeting(jobInvitationViewModel.id)
                .doOnSubscribe { showProgressBar() }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { hideProgressBar() }
                .subscribe({
                    // Callbacks run before the event is posted, so the owning screen updates
                    // before other listeners react.
                    callbacks.onAcceptMeeting(it)
                    bean().postRxEvent(InvitationStatusUpdatedEvent(it))
                }, {
                    ViewHelper.showError(context, it)
                }))
    }

    private fun doRejectMeeting(jobInvitation: JobInvitation) {
        disposable.add(bean().apiService.seekerRejectMeeting(jobInvitation.id)
                .doOnSubscribe { showProgressBar() }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { hideProgressBar() }
                .subscribe({
                    callbacks.onRejectMeeting(it)
                    bean().postRxEvent(InvitationStatusUpdatedEvent(it))
                }, {
                    ViewHelper.showError(context, it)
                }))
    }

    private fun doCancelMeeting(jobInvitation: JobInvitation) {
        disposable.add(bean().apiService.seekerCancelMeeting(jobInvitation.id)
                .doOnSubscribe { showProgressBar() }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { hideProgressBar() }
                .subscribe({
                    callbacks.onCancelMeeting(it)
                    bean().postRxEvent(InvitationStatusUpdatedEvent(it))
                }, {
                    ViewHelper.showError(context, it)
                }))
    }

    /**
     * Calls the employer endpoint but reports through the same onCancelMeeting and the same status
     * event as the seeker path.
     */
    private fun doVendorCancelMeeting(jobInvitation: JobInvitation) {
        disposable.add(bean().apiService.employerCancelMeeting(jobInvitation.id)
                .doOnSubscribe { showProgressBar() }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { hideProgressBar() }
                .subscribe({
                    callbacks.onCancelMeeting(it)
                    bean().postRxEvent(InvitationStatusUpdatedEvent(it))
                }, {
                    ViewHelper.showError(context, it)
                }))
    }

    /**
     * The Job comes from the view model's invitation, not from the fetched candidate, so a
     * candidate without a job can still open chat.
     */
    private fun tryGotoChatRoom(task: Single<JobCandidate>, invitationViewModel: JobInvitationViewModel) {
        disposable.add(task
                .doOnSubscribe { showProgressBar() }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { hideProgressBar() }
                .subscribe({
                    gotoChatRoom(it, invitationViewModel.jobInvitation.job)
                }, {
                    ViewHelper.showError(context, it)
                }))
    }

    private fun processAnnotateTask(task: Single<JobInvitation>) {
        disposable.add(task
                .doOnSubscribe { showProgressBar() }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { hideProgressBar() }
                .subscribe({
                    callbacks.onAnnotated(it)
                    bean().postRxEvent(InvitationAnnotatedEvent(it))
                }, {
                    ViewHelper.showError(context, it)
                }))
    }

    /**
     * Always uses the vendor fetch. doFinally is used here, so the dialog also closes if the
     * request is disposed before it ends.
     */
    fun showResume(viewModel: JobInvitationViewModel) {
        disposable.add(bean().apiService.fetchJobCandidateForVendor(viewModel.jobInvitation.jobCandidateId)
                .doOnSubscribe { showProgressBar() }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideProgressBar() }
                .subscribe({
                    gotoCandidateActivity(it)
                }, {
                    ViewHelper.showError(context, it)
                }))
    }

    fun tryGotoChatRoomForSeeker(invitationViewModel: JobInvitationViewModel) {
        val single = bean().apiService.fetchJobCandidateForSeeker(invitationViewModel.jobInvitation.jobCandidateId)
        tryGotoChatRoom(single, invitationViewModel)
    }

    fun tryGotoChatRoomForVendor(invitationViewModel: JobInvitationViewModel) {
        val single = bean().apiService.fetchJobCandidateForVendor(invitationViewModel.jobInvitation.jobCandidateId)
        tryGotoChatRoom(single, invitationViewModel)
    }

    private fun gotoChatRoom(jobCandidate: JobCandidate, job: Job) {
        chatPresenter.gotoChatGroup(jobCandidate.chatGroupId, jobCandidate, job)
    }

    private fun gotoCandidateActivity(jobCandidate: JobCandidate) {
        // The fetched candidate must carry a job; if it is null, the !! throws
        // NullPointerException inside the success handler.
        context.startActivity(CandidateActivity.createIntent(context, jobCandidate, jobCandidate.job!!, false, "invitation", false))
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Only shows a confirmation; no request is made unless the positive button is pressed.
     */
    fun seekerAcceptMeeting(jobInvitationViewModel: JobInvitationViewModel) {
        MaterialDialog.Builder(context)
                .content(jobInvitationViewModel.acceptMeetingConfirmTitle(context))
                .negativeText(R.string.invitation_think_again)
                .positiveText(R.string.invitation_accept_meeting_confirm_button_title)
                .onPositive { _, _ -> doAcceptMeeting(jobInvitationViewModel) }
                .show()
    }

    /**
     * The warning colour on the positive button marks the destructive choice; dismissing the
     * dialog does nothing.
     */
    fun seekerRejectMeeting(invitationViewModel: JobInvitationViewModel) {
        MaterialDialog.Builder(context)
                .content(invitationViewModel.rejectMeetingConfirmTitle(context))
                .contentColor(ContextCompat.getColor(context, R.color.primary_text_color))
                .negativeText(R.string.invitation_think_again)
                .positiveText(R.string.invitation_reject_meeting_confirm_button_title)
                .positiveColor(ContextCompat.getColor(context, R.color.warning_color))
                .onPositive { _, _ -> doRejectMeeting(invitationViewModel.jobInvitation) }
                .show()
    }

    fun seekerCancelMeeting(invitationViewModel: JobInvitationViewModel) {
        MaterialDialog.Builder(context)
                .content(invitationViewModel.cancelMeetingConfirmTitle(context))
                .contentColor(ContextCompat.getColor(context, R.color.primary_text_color))
                .negativeText(R.string.invitation_think_again)
                .positiveText(R.string.invitation_cancel_meeting_confirm_button_title)
                .positiveColor(ContextCompat.getColor(context, R.color.warning_color))
                .onPositive { _, _ -> doCancelMeeting(invitationViewModel.jobInvitation) }
                .show()
    }

    fun vendorCancelMeeting(invitationViewModel: JobInvitationViewModel) {
        MaterialDialog.Builder(context)
                .content(invitationViewModel.cancelMeetingConfirmTitle(context))
                .contentColor(ContextCompat.getColor(context, R.color.primary_text_color))
                .negativeText(R.string.invitation_think_again)
                .positiveText(R.string.invitation_cancel_meeting_confirm_button_title)
                .positiveColor(ContextCompat.getColor(context, R.color.warning_color))
                .onPositive { _, _ -> doVendorCancelMeeting(invitationViewModel.jobInvitation) }
                .show()
    }


    /**
     * Sent at once without a confirmation dialog, unlike no_show.
     */
    fun annotateShowUp(invitationViewModel: JobInvitationViewModel) {
        val single = bean().apiService.patchMeetingStatus(invitationViewModel.id, "show_up")
        processAnnotateTask(single)
    }

    /**
     * Only this annotation asks for confirmation first; the PATCH with "no_show" is built and sent
     * from the positive handler.
     */
    fun annotateNoShow(invitationViewModel: JobInvitationViewModel) {
        MaterialDialog.Builder(context)
                .title(invitationViewModel.annotationNoShowConfirmationTitle(context))
                .content(invitationViewModel.annotationNoShowConfirmationDesc(context))
                .negativeText(R.string.invitation_think_again)
                .positiveText(R.string.invitation_annotation_no_show_confirm_button_title)
                .positiveColor(ContextCompat.getColor(context, R.color.warning_color))
                .onPositive { _, _ ->
                    val single = bean().apiService.patchMeetingStatus(invitationViewModel.id, "no_show")
                    processAnnotateTask(single)
                }
                .show()
    }

    /**
     * Sent at once with the status "canceled", through the same annotate path as show_up.
     */
    fun annotateCanceled(invitationViewModel: JobInvitationViewModel) {
        val single = bean().apiService.patchMeetingStatus(invitationViewModel.id, "canceled")
        processAnnotateTask(single)
    }


    private fun showProgressBar() {
        // Stops a second request from stacking another dialog on top of one already shown.
        if (null == progressBar) {
            progressBar = ViewHelper.showProgressBar(context)
        }
    }

    private fun hideProgressBar() {
        if (null != progressBar) {
            progressBar?.dismiss()
            // Cleared so the next showProgressBar builds a new dialog instead of reusing a
            // dismissed one.
            progressBar = null
        }
    }

    /**
     * Closes the dialog before the Activity goes away, then disposes every pending request so no
     * callback or dialog touches the destroyed Activity.
     */
    override fun onDestroy() {
        hideProgressBar()
        chatPresenter.onDestroy()
        disposable.dispose()
        super.onDestroy()
    }

}
