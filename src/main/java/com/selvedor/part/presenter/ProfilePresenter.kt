/*
 * Sends profile field edits to the account daemon and reports the outcome to the user. Each public
 * update method gets an Observable<Profile> from bean().accountDaemon and passes it to
 * processUpdateTask. That method shows a progress dialog and subscribes. On success it shows a
 * toast and hands the new profile to callbacks; on failure it logs the error to analytics and
 * shows it. All subscriptions sit in one CompositeDisposable, which onDestroy disposes so that
 * late results are dropped.
 */
package com.selvedor.part.presenter

import android.content.Context
import android.net.Uri
import com.selvedor.part.app.BasePresenter
import com.selvedor.part.model.Education
import com.selvedor.part.model.Profile
import com.selvedor.part.view.ViewHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

public class ProfilePresenter(
    public val context: Context,
) : BasePresenter() {

    /**
     * Holds every update subscription so that onDestroy can cancel those still running. After
     * dispose(), anything added here is disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Optional listener. When it is null, updates still show the toast, but nothing receives the
     * new profile.
     */
    public var callbacks: ProfilePresenterCallbacks? = null

    public fun updateProfileName(name: String) {
        val task = bean().accountDaemon.updateProfileName(name)
        processUpdateTask(task)
    }

    public fun updateProfileMobile(mobile: String) {
        val task = bean().accountDaemon.updateProfileMobile(mobile)
        processUpdateTask(task)
    }

    public fun updateProfileGender(gender: Profile.Gender) {
        val task = bean().accountDaemon.updateProfileGender(gender)
        processUpdateTask(task)
    }

    public fun updateProfileSelfIntro(selfIntro: String) {
        val task = bean().accountDaemon.updateProfileSelfIntro(selfIntro)
        processUpdateTask(task)
    }

    public fun updateProfileEducation(education: Education) {
        val task = bean().accountDaemon.updateProfileEducation(education)
        processUpdateTask(task)
    }

    public fun updateProfileBirthday(birthday: Date) {
        val task = bean().accountDaemon.updateProfileBirthday(birthday)
        processUpdateTask(task)
    }

    public fun updateProfileAvatar(uri: Uri) {
        val task = bean().accountDaemon.updateProfileAvatar(uri)
        processUpdateTask(task)
    }

    private fun processUpdateTask(task: Observable<Profile>) {
        // The dialog opens before the subscription starts, so it covers the whole request.
        val dialog = ViewHelper.showProgressBar(context)
        // doFinally fires on success, error and disposal, so the dialog closes whichever way the
        // update ends.
        val t = task.doFinally {
            dialog.dismiss()
        }
        // Subscribing is what starts the task. The error lambda handles failures here instead of
        // passing them to RxJava's global error handler.
        disposables.add(t.subscribe({ profile ->
            ViewHelper.showToast(context, com.selvedor.part.R.string.profile_update_succeed)
            callbacks?.onProfileUpdated(profile)
        }, {
            // The error goes to analytics before it is shown, so it is recorded even if showing it
            // fails.
            bean().analyticsDaemon.editProfileError(it)
            ViewHelper.showError(context, it)
        }))
    }

    override fun onDestroy() {
        // Cancels the pending updates before the base teardown runs, so no success or error
        // handler touches the context afterwards.
        disposables.dispose()
        super.onDestroy()
    }

    public interface ProfilePresenterCallbacks {
        public fun onProfileUpdated(profile: Profile)
    }
}
