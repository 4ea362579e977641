package com.selvedor.part.fragment.landing

import com.selvedor.part.Screens.findShown
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.roughike.bottombar.BottomBar
import com.selvedor.part.R
import com.selvedor.part.StartApp
import com.selvedor.part.TestServer
import com.selvedor.part.TestServer.admin
import com.selvedor.part.activity.CandidateListActivity
import com.selvedor.part.fragment.landing.PostedJobSegmentFragmentTest.Companion.employer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A12 notifications, employer side: the notification tab of the employer main screen lists a
 * notification sent by staff, and a tap follows its deep link.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun aTappedNotificationOpensTheJobsCandidates() {
        val account = employer()
        admin("POST", "/users/${account.userId}/notify", "message=New+candidate&route=account/jobs/42")
        val main = StartApp.launch() as FragmentActivity

        main.findViewById<BottomBar>(R.id.bottomBar).getTabWithId(R.id.tab_notification).performClick()
        var row: View? = null
        TestServer.waitUntil {
            row = findShown(main.window.decorView, TextView::class.java) { it.text.toString() == "New candidate" }
            row != null
        }
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(CandidateListActivity::class.java.name, next.component!!.className)
        assertEquals("42", next.getStringExtra("JOB_ID_KEY"))
    }
}
