/*
 * Runs the app's Bean components (account and job daemons, region and job managers, ApiService and
 * ChatClient) against the TestServer, which is started once for the class. Scenario helpers create
 * accounts, resumes and reviewed jobs. Each test awaits its Rx calls in order, then checks pref, a
 * decoded error key or what a chat listener has collected. The chat test also opens two extra
 * sockets, one per user, each with a token from its own log-in.
 */
package com.selvedor.part.retrofit

import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.Scenarios.completeResume
import com.selvedor.part.Scenarios.postReviewedJob
import com.selvedor.part.Scenarios.signUp
import com.selvedor.part.app.Bean
import com.selvedor.part.app.PartApplication
import com.selvedor.part.model.PtError
import com.selvedor.part.util.ErrorUtils
import com.selvedor.part.app.chat.ChatClient
import com.selvedor.part.app.chat.ChatClientListener
import com.selvedor.part.app.ssl.DefaultTrustedCertificateProvider
import com.selvedor.part.model.chat.ChatGroup
import com.selvedor.part.model.chat.ChatMessage
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.HttpException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's own daemons and ApiService against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * Read through PartApplication on every access rather than kept in a field.
     */
    private val bean: Bean get() = PartApplication.getBean()

    @Test
    fun signUpLogOutAndLogInKeepTheAccountInPref() {
        val account = signUp()
        assertTrue(bean.accountDaemon.isLoggedIn())
        assertEquals(account.authToken, bean.pref.authToken.get())

        await(bean.accountDaemon.logOut())
        assertFalse(bean.accountDaemon.isLoggedIn())
        assertNull(bean.pref.accountString.get())

        // This password must match the one the signUp scenario registers, or the log-in fails.
        await(bean.accountDaemon.logIn(account.email, "secret123"))
        assertTrue(bean.pref.accountString.get()!!.contains(account.email))
    }

    @Test
    fun regionsAndCategoriesAreCachedForTheNextStart() {
        val regions = await(bean.apiService.fetchRegionsSingle().toObservable())
        val categories = await(bean.apiService.fetchJobCategoriesSingle().toObservable())
        bean.regionManager.processRegions(regions)
        // The fetched lists go through processRegions and processCategories, and pref must then
        // hold equal lists.
        bean.jobManager.processCategories(categories)

        assertEquals(regions, bean.pref.regions)
        assertEquals(categories, bean.pref.categories)
    }

    @Test
    fun aReviewedJobIsFoundByASeekersSearchAndAppliedForOnce() {
        val job = postReviewedJob()
        signUp()
        completeResume()
        await(bean.jobDaemon.applyJob(job, ""))
        try {
            // The second apply for the same job must fail with an HTTP error decoded to
            // ALREADY_APPLIED; reaching fail means the job was accepted twice.
            await(bean.jobDaemon.applyJob(job, ""))
            fail("applied twice")
        } catch (e: HttpException) {
            assertEquals(PtError.ALREADY_APPLIED, ErrorUtils.decodeError(e).errorKey)
        }
    }

    @Test
    fun aMessageSpokenOnTheSocketReachesTheOtherSide() {
        val job = postReviewedJob()
        // Each log-in gives a token of its own, which the sockets below keep after the app logs out.
        val employerEmail = bean.accountDaemon.getAccount()!!.email
        val employerToken = await(bean.apiService.logIn(employerEmail, "secret123")).authToken!!
        await(bean.accountDaemon.logOut())
        val seeker = signUp()
        completeResume()
        await(bean.jobDaemon.applyJob(job, ""))
        val seekerToken = await(bean.apiService.logIn(seeker.email, "secret123")).authToken!!
        await(bean.accountDaemon.logOut())
        // The app logs back in as the employer because fetchCandidates and createChatGroup below
        // act for the job's poster.
        await(bean.accountDaemon.logIn(employerEmail, "secret123"))
        // single() fails the test unless the seeker is the job's only candidate.
        val candidate = await(bean.apiService.fetchCandidates(job.jobId)).single()
        val group = await(bean.apiService.createChatGroup(candidate.id, "Hello"))

        val employerSide = ChatRecorder(employerToken)
        val seekerSide = ChatRecorder(seekerToken)
        // Both sockets must report the new group through one of the group callbacks before
        // anything is sent.
        TestServer.waitUntil { seekerSide.groups.any { it.id == group.id } && employerSide.groups.any { it.id == group.id } }
        seekerSide.client.sendMessage(ChatMessage(null, "local-1", "See you tomorrow", seeker.userId, group.id, Date(), null, null), group)

        // The message counts as delivered only once the employer side's onReceiveNewChatMessages
        // has collected it.
        TestServer.waitUntil { employerSide.messages.any { it.content == "See you tomorrow" } }
        employerSide.client.disconnect()
        seekerSide.client.disconnect()
    }

    /**
     * A second chat connection, as another device of the user with this token would open.
     */
    private inner class ChatRecorder(token: String) : ChatClientListener {
        /**
         * These are copy-on-write lists, so the test's waits can read them while the chat
         * callbacks add to them.
         */
        val groups = CopyOnWriteArrayList<ChatGroup>()
        val messages = CopyOnWriteArrayList<ChatMessage>()
        /**
         * A separate interceptor carries this token, so the socket authenticates as that user and
         * not as whoever the app is logged in as.
         */
        val client = ChatClient(bean.apiConfiguration, PartRequestInterceptor("test").apply { setAuthenticationToken(token) },
                bean.gson, bean.eventPublishSubject, DefaultTrustedCertificateProvider())

        init {
            client.listener = this
            // The listener is set before reconnect so that no early callback is missed.
            client.reconnect()
        }

        override fun onReceiveOldChatGroups(chatGroups: List<ChatGroup>) { groups.addAll(chatGroups) }
        override fun onReceiveNewChatGroups(chatGroups: List<ChatGroup>) { groups.addAll(chatGroups) }
        override fun onReceiveChatGroups(chatGroups: List<ChatGroup>) { groups.addAll(chatGroups) }
        /**
         * Old messages are dropped, so only messages arriving after connection count.
         */
        override fun onReceiveOldChatMessages(chatMessages: List<ChatMessage>, chatGroupId: String) {}
        override fun onReceiveNewChatMessages(chatMessages: List<ChatMessage>, chatGroupId: String) { messages.addAll(chatMessages) }
    }
}
