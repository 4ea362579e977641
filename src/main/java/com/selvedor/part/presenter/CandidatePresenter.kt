/*
 * Asks the user to confirm rejecting a job candidate, then records the rejection in analytics and
 * sends it to the job service while a progress dialog is shown. On success it shows a toast with
 * the candidate's name and passes the candidate returned by the server to the caller's callback;
 * on failure it shows the error. It can also open the invite screen for a candidate, attaching the
 * given job first when the candidate has none. The from value is used only for the analytics call.
 */
package com.selvedor.part.presenter

import android.content.Context
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.activity.InviteCandidateActivity
import com.selvedor.part.app.BasePresenter
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.view.ViewHelper

class CandidatePresenter(val context: Context, val from: String): BasePresenter() {

    interface CandidatePresenterCallbacks {
        fun onCandidateRejected(jobCandidate: JobCandidate)
    }

    /**
     * Only shows the confirmation dialog; nothing is sent unless the positive button is pressed,
     * and cancelling leaves callbacks uncalled.
     */
    fun rejectCandidate(jobId: String, jobCandidate: JobCandidate, callbacks: CandidatePresenterCallbacks?) {
        MaterialDialog.Builder(context)
                .content(context.getString(R.string.candidate_reject_user_desc, jobCandidate.getUsername()))
                .positiveColor(ContextCompat.getColor(context, R.color.warning_color))
                .positiveText(R.string.candidate_reject)
                .onPositive { _, _ ->
                    doReject(jobId, jobCandidate, callbacks)
                }
                .negativeText(R.string.cancel)
                .show()
    }

    fun inviteCandidate(jobCandidate: JobCandidate, job: Job) {
        // Keeps the candidate as it is when it already carries a job, otherwise uses the result of
        // updateJob with the given job, so the invite screen always receives a candidate tied to a
        // job.
        val candidate = jobCandidate.job?.let { jobCandidate } ?: jobCandidate.updateJob(job)
        context.startActivity(InviteCandidateActivity.createIntent(context, candidate))
    }

    private fun doReject(jobId: String, jobCandidate: JobCandidate, callbacks: CandidatePresenterCallbacks?) {
        // Analytics is recorded before the request starts, so it counts attempts whether or not
        // the request later fails.
        bean().analyticsDaemon.rejectCandidate(from)
        val progressDialog = ViewHelper.showProgressBar(context)
        // doOnTerminate dismisses the progress dialog after both success and error, so the dialog
        // never outlives the request.
        val rejectJobCandidate = bind(bean()
                .jobDaemon
                .rejectJobCandidate(jobId, jobCandidate.id))
                .doOnTerminate { progressDialog.dismiss() }
        rejectJobCandidate.subscribe({ newJobCandidate ->
            showSuccessToast(newJobCandidate)
            // The callback receives the server's returned candidate, not the one passed in; a null
            // callbacks skips notification.
            callbacks?.onCandidateRejected(newJobCandidate)
        }, { theError ->
            ViewHelper.showError(context, theError)
        })
    }

    private fun showSuccessToast(jobCandidate: JobCandidate) {
        ViewHelper.showToast(context, context.getString(R.string.candidate_reject_succeed, jobCandidate.getUsername()))
    }
}
