/*
 * Robolectric tests of chat between an employer and a seeker, run against the test server. The
 * helpers set up state through the app's daemons: they create a hiring with a candidate, open a
 * chat group, and log in as either side through switchTo. They then drive real activities by
 * clicking views and polling for visible text. Each test picks the account and mode with switchTo
 * before it launches a screen, so the screen opened next runs as that user. A message is judged
 * sent or received only by whether its text appears on screen.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens.click
import com.selvedor.part.Screens.findVisibleText
import android.app.Activity
import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.await
import com.selvedor.part.TestServer.waitUntil
import com.selvedor.part.activity.CandidateListActivityTest.Hiring
import com.selvedor.part.app.PartApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.part.presenter.view.EarlierMessageHeaderView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The employer starts a chat from a candidate, the seeker finds it unread in the
 * inbox and answers, and the employer's conversation shows the answer.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    /**
     * The server is started once for the whole class, before any test reaches it through the
     * bean's daemons.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    /**
     * This is a getter, not a stored value, so each access calls PartApplication.getBean() again.
     */
    private val bean get() = PartApplication.getBean()

    @Test
    fun theSeekersInboxShowsTheEmployersFirstMessageUnread() {
        // hiring provides the seeker and employer emails that switchTo needs later.
        val hiring = Hiring.withCandidate("Cora")
        startChatFromCandidate("Cora", "Hello Cora")
        // This runs before StartApp.launch, so the main screen launched next belongs to the
        // seeker, with vendor mode off.
        switchTo(hiring.seekerEmail, vendor = false)

        val main = StartApp.launch()
        main.findViewById<View>(R.id.tab_seeker_inbox).performClick()
        waitUntil { findVisibleText(main.window.decorView, "Hello Cora") != null }
        // The employer's single opening message is expected to be the only unread message, so the
        // count is exactly 1.
        assertEquals(1, bean.chatDaemon.unreadMessageCount)
    }

    @Test
    fun theSeekersAnswerReachesTheEmployersConversation() {
        val hiring = Hiring.withCandidate("Dora")
        startChatFromCandidate("Dora", "Hello Dora")
        switchTo(hiring.seekerEmail, vendor = false)

        // The inbox row is found by the opening message's text and followed into its ChatActivity.
        val seekerChat = openFromInbox(R.id.tab_seeker_inbox, "Hello Dora")
        send(seekerChat, "See you tomorrow")
        // The test switches back to the employer with vendor mode on, which is the mode that has
        // tab_inbox.
        switchTo(hiring.employerEmail, vendor = true)

        // The employer's inbox row is located by the reply's text, not by the opening message.
        val employerChat = openFromInbox(R.id.tab_inbox, "See you tomorrow")
        waitUntil { findVisibleText(employerChat.window.decorView, "See you tomorrow") != null }
        // The reply and the original message must both show in the same conversation.
        assertTrue(findVisibleText(employerChat.window.decorView, "Hello Dora") != null)
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val chat = openConversation("Hello Erin")
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        // The history holds only the opening message at this point, so the list has one item.
        waitUntil { list.adapter!!.itemCount == 1 }

        chat.findViewById<EditText>(R.id.inputEditText).setText("   ")
        chat.findViewById<View>(R.id.sendButton).performClick()
        // This lets pending main-looper work run, so any send the click queued has a chance to
        // take effect before the counts are checked.
        waitUntil { true }
        assertEquals(1, list.adapter!!.itemCount)
        // The input keeps its three spaces, which shows nothing was sent and the field was not
        // cleared.
        assertEquals("   ", chat.findViewById<EditText>(R.id.inputEditText).text.toString())
    }

    @Test
    fun olderMessagesComeAtTheTopOfTheHistory() {
        var chat = openConversation("Message 0")
        // The conversation ends up with 31 messages, "Message 0" through "Message 30", and each
        // send waits for its text before the next one starts.
        for (i in 1..30) send(chat, "Message $i")
        // The activity is rebuilt from the same intent, so the history is loaded again instead of
        // kept from the sends.
        chat = Robolectric.buildActivity(ChatActivity::class.java, chat.intent).setup().get()
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        // The latest 30 and the earlier-messages header above them.
        waitUntil { list.adapter!!.itemCount == 31 }
        // The header sits at adapter position 0, above the loaded page of messages.
        list.scrollToPosition(0)
        waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView is EarlierMessageHeaderView }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Before the click there are 30 messages plus the header, which makes 31 items. After
        // loading, all 31 messages show with no header, so the count is again 31 and only the type
        // of row 0 tells the two states apart.
        waitUntil { list.adapter!!.itemCount == 31 && list.findViewHolderForAdapterPosition(0)?.itemView !is EarlierMessageHeaderView }
        list.scrollToPosition(0)
        // "Message 0", the oldest message, can be seen only once the earlier page has loaded.
        waitUntil { findVisibleText(chat.window.decorView, "Message 0") != null }
    }

    @Test
    fun theEmployersTopBarLeadsToThePostedJobAndTheCandidate() {
        val chat = openConversation("Hello Erin")
        chat.findViewById<View>(R.id.viewJobButton).performClick()
        // nextStartedActivity removes the intent it returns, so the next assertion sees only the
        // intent started by the candidate button.
        assertEquals(PostedJobDetailActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        waitUntil { true } // ButterKnife drops a second tap until the main looper has run
        chat.findViewById<View>(R.id.viewCandidateButton).performClick()
        assertEquals(CandidateActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    /** The employer's conversation with a new candidate, opened as the app opens it. */
    private fun openConversation(firstMessage: String): Activity {
        val hiring = Hiring.withCandidate("Erin")
        // single() fails unless the new job has exactly one candidate.
        val candidate = await(bean.apiService.fetchCandidates(hiring.job.jobId)).single()
        val group = await(bean.chatDaemon.createChatGroup(candidate.id, firstMessage))
        return Robolectric.buildActivity(ChatActivity::class.java,
                ChatActivity.createIntent(RuntimeEnvironment.getApplication(), group, true, "chat_groups")).setup().get()
    }

    /** Employer: candidates tab, the candidate's resume, its chat button, the first message. */
    private fun startChatFromCandidate(name: String, message: String) {
        // Employer side: this runs as whichever account is logged in when it is called, which is
        // the employer in both tests that use it.
        val main = StartApp.launch()
        main.findViewById<View>(R.id.tab_candidate_list).performClick()
        waitUntil { findVisibleText(main.window.decorView, name) != null }
        click(findVisibleText(main.window.decorView, name)!!)
        val resume = Hiring.follow(main) as CandidateActivity
        waitUntil { findVisibleText(resume.window.decorView, name) != null }
        resume.findViewById<View>(R.id.chatButton).performClick()
        // The chat button opens a MaterialDialog that has an input field, and its text becomes the
        // first message.
        waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.inputEditText!!.setText(message)
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        // peekNextStartedActivity leaves the intent in place, so Hiring.follow can still take it
        // on the next line.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val chat = Hiring.follow(main) as ChatActivity
        waitUntil { findVisibleText(chat.window.decorView, message) != null }
    }

    /**
     * tab selects the inbox: tab_seeker_inbox for the seeker and tab_inbox for the employer.
     */
    private fun openFromInbox(tab: Int, text: String): Activity {
        val main = StartApp.launch()
        main.findViewById<View>(tab).performClick()
        waitUntil { findVisibleText(main.window.decorView, text) != null }
        click(findVisibleText(main.window.decorView, text)!!)
        return Hiring.follow(main) as ChatActivity
    }

    private fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.inputEditText).setText(text)
        chat.findViewById<View>(R.id.sendButton).performClick()
        // Waiting for the text to show lets callers chain sends in order.
        waitUntil { findVisibleText(chat.window.decorView, text) != null }
    }

    /**
     * The log-out always comes first, then the log-in with the password every helper account
     * shares, and only after that is the vendor-mode preference set.
     */
    private fun switchTo(email: String, vendor: Boolean) {
        await(bean.accountDaemon.logOut())
        await(bean.accountDaemon.logIn(email, "secret123"))
        bean.pref.vendorMode.set(vendor)
    }
}
