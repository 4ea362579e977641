/*
 * A Robolectric test that opens PostedJobDetailActivity from only a job id, the way other screens
 * open it, and checks that the detail fetches the job from the test server and shows its title.
 */
package com.selvedor.part.activity

import com.selvedor.part.Screens.shows
import com.selvedor.part.TestServer
import com.selvedor.part.app.PartApplication
import com.selvedor.part.fragment.landing.PostedJobSegmentFragmentTest.Companion.employer
import com.selvedor.part.fragment.landing.PostedJobSegmentFragmentTest.Companion.published
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Posted-job detail, opened by job id as the chat and candidate list open it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class PostedJobDetailActivityTest {

    companion object {
        /**
         * Starts the shared test server once for this class.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.start()
        }
    }

    @Test
    fun theDetailFetchesAndShowsThePostedJob() {
        // A title made unique by nanoTime, so the wait below matches only this test's job.
        val job = published("Painter ${System.nanoTime()}", employer())

        // The intent carries only the job id, so the title can appear only after the activity
        // fetches the job.
        val detail = Robolectric.buildActivity(PostedJobDetailActivity::class.java,
                PostedJobDetailActivity.createIntent(RuntimeEnvironment.getApplication(), job.jobId)).setup().get()

        TestServer.waitUntil { shows(detail.window.decorView, job.title) }
    }
}
