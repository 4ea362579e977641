/*
 * Turns deep-link strings into calls on a DeepLinkManagerCallbacks listener. The constructor maps
 * each app route pattern on a private Router, scoped to the app's URL scheme, to a handler. Each
 * handler logs the route's parameters and forwards the extracted id and the original URL.
 * handleDeepLink then splits incoming links: http and https go straight to onClickHttpLink,
 * everything else is opened through the router, and a route the router reports as not found
 * becomes onClickUnknownDeepLink. Routes are registered in init, so dispatch can start as soon as
 * the manager is constructed.
 */
package com.selvedor.part.app.manager

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.selvedor.part.app.AppConstant
import com.selvedor.part.app.selvedor.Router
import timber.log.Timber

class DeepLinkManager(val context: Context, val callbacks: DeepLinkManagerCallbacks) {

    /**
     * One router per manager; registerDeepLink sets its context and scheme before any route is
     * mapped.
     */
    private val router = Router()
    private var isRegistered = false

    init {
        registerDeepLink()
    }

    private fun registerDeepLink() {
        router.context = context
        // The scheme comes from AppConstant for the given context, so these routes are registered
        // under that scheme.
        router.scheme = AppConstant.getURLScheme(context)

        router.map("jobs/applied", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("jobs/applied, params:%s", routeContext.params)
                callbacks.onClickAppliedJob(routeContext.url)
            }
        })

        router.map("account/jobs/:job_id/candidates", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("account/jobs/:job_id/candidates, params:%s", routeContext.params)
                // A segment written as :name in the pattern is read from params under that name;
                // the cast throws if the value is missing or not a String.
                val jobId = routeContext.params["job_id"] as String
                callbacks.onClickViewJobCandidates(jobId, routeContext.url)
            }
        })

        router.map("account/jobs/:job_id", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("account/jobs/:job_id, params:%s", routeContext.params)
                val jobId = routeContext.params["job_id"] as String
                callbacks.onClickViewMyJob(jobId, routeContext.url)
            }
        })

        router.map("account/jobs", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("account/jobs, params:%s", routeContext.params)
                callbacks.onClickViewMyJobs(routeContext.url)
            }
        })

        router.map("jobs/:id", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("jobs/:id, params:%s", routeContext.params)
                val jobId = routeContext.params["id"] as String
                callbacks.onClickViewJob(jobId, routeContext.url)
            }
        })

        router.map("messages/:id", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("messages/:id, params:%s", routeContext.params)
                // Unlike the other handlers, only the group id is passed on, not the URL.
                val groupId = routeContext.params["id"] as String
                callbacks.onClickChatGroup(groupId)
            }
        })

        router.map("account/companies", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("account/companies, params:%s", routeContext.params)
                callbacks.onClickViewMyCompanies(routeContext.url)
            }
        })

        router.map("employer/meeting_invitations", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("employer/meeting_invitations, params:%s", routeContext.params)
                // The employer routes pass isVendor true; the jobseeker routes below pass false to
                // the same callbacks.
                callbacks.onClickViewInvitations(routeContext.url, true)
            }
        })

        router.map("employer/meeting_invitations/:id", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("employer/meeting_invitations/:id, params:%s", routeContext.params)
                val citationId = routeContext.params["id"] as String
                callbacks.onClickInvitationWithId(citationId, routeContext.url, true)
            }
        })

        router.map("jobseeker/meeting_invitations", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("jobseeker/meeting_invitations, params:%s", routeContext.params)
                callbacks.onClickViewInvitations(routeContext.url, false)
            }
        })

        router.map("jobseeker/meeting_invitations/:id", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("jobseeker/meeting_invitations/:id, params:%s", routeContext.params)
                val citationId = routeContext.params["id"] as String
                callbacks.onClickInvitationWithId(citationId, routeContext.url, false)
            }
        })

        router.map("employer/invitation_tutorial", object : Router.RouterCallback {
            override fun run(routeContext: Router.RouteContext) {
                Timber.d("employer/invitation_tutorial, params:%s", routeContext.params)
                callbacks.onClickEmployerInvitationTutorialLink(routeContext.url)
            }
        })

        isRegistered = true
    }

    /**
     * Empty input is ignored and no callback fires. An http or https link is handed over as the
     * original string; any other link, including one with no scheme, goes to the router.
     */
    fun handleDeepLink(deepLink: String) {
        if (TextUtils.isEmpty(deepLink)) {
            return
        }

        val uri = Uri.parse(deepLink)
        if (isHttp(uri)) {
            callbacks.onClickHttpLink(deepLink)
        } else {
            try {
                router.open(uri.toString())
            } catch (e: Router.RouteNotFoundException) {
                callbacks.onClickUnknownDeepLink(deepLink)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun isHttp(uri: Uri): Boolean {
        // The match is exact, and a null scheme counts as not http.
        return "http" == uri.scheme || "https" == uri.scheme
    }

    interface DeepLinkManagerCallbacks {
        fun onClickHttpLink(deepLink: String)
        fun onClickAppliedJob(deepLink: String)
        fun onClickViewJob(jobId: String, deepLink: String)
        fun onClickViewMyJob(jobId: String, deepLink: String)
        fun onClickViewMyCompanies(deepLink: String)
        fun onClickViewMyJobs(deepLink: String)
        fun onClickViewJobCandidates(jobId: String, deepLink: String)
        fun onClickChatGroup(groupId: String)
        fun onClickUnknownDeepLink(deepLink: String)
        fun onClickViewInvitations(deepLink: String, isVendor: Boolean)
        fun onClickInvitationWithId(id: String, deepLink: String, isVendor: Boolean)
        fun onClickEmployerInvitationTutorialLink(deepLink: String)
    }
}
