package com.selvedor.part

import android.net.Uri
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.app.Bean
import com.selvedor.part.app.PartApplication
import com.selvedor.part.event.UserQuotaUpdatedEvent
import com.selvedor.part.model.Account
import com.selvedor.part.model.FilterSettings
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobDto
import com.selvedor.part.model.Profile
import java.io.File
import java.util.Date
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * Steps that several tests start from, taken through the app's own daemons against the backend
 * replacement.
 */
object Scenarios {

    private val bean: Bean get() = PartApplication.getBean()

    /**
     * Returns once the log-in's quota requests have answered: answering 401 after a log-out, they
     * would log out the account logged in next.
     */
    @JvmStatic
    fun signUp(): Account {
        val email = "user${System.nanoTime()}@mail.example"
        val quota = bean.getSubject(UserQuotaUpdatedEvent::class.java).test()
        return await(bean.accountDaemon.signUp(email, "secret123", "secret123")).also { TestServer.waitUntil { quota.valueCount() > 0 } }
    }

    /** A signed-up employer with a profile name and a verified phone; logged in. */
    @JvmStatic
    fun employer(): Account {
        val account = signUp()
        await(bean.accountDaemon.updateProfileName("Boss"))
        val phone = "09" + (10000000 + (System.nanoTime() % 89999999)).toString()
        await(bean.accountDaemon.savePhoneAndSendVerifyCode(PhoneNumberUtil.getInstance().parse(phone, "TW")))
        val sms = admin("GET", "/sms?phone=$phone", null)
        await(bean.accountDaemon.validatePhone(Regex("\"code\":\"(\\d+)\"").findAll(sms).last().groupValues[1]))
        return account
    }

    /** A work-from-home draft (so every region lists it) saved through the app's JobDaemon. */
    @JvmStatic
    @JvmOverloads
    fun draft(title: String, description: String = "Make coffee", question: String? = null): Job {
        val category = await(bean.apiService.fetchJobCategoriesSingle().toObservable()).first()
        return await(bean.jobDaemon.createJob(JobDto(title = title, jobDescription = description,
                term = Job.ShortTerm, workingPeriod = "Mornings", workingDate = "Weekdays", payWageMethod = "Monthly",
                hourlyWage = 180.0, workFromHome = true, category = category, applyQuestion = question)))
    }

    /**
     * An employer posts a job and staff approve it; the job is found by a region search only then.
     * The employer stays logged in.
     */
    @JvmStatic
    @JvmOverloads
    fun postReviewedJob(title: String = "Barista ${System.nanoTime()}", description: String = "Make coffee", question: String? = null): Job {
        val employer = employer()
        admin("POST", "/users/${employer.userId}/grant", "job_posting_quota=1")
        val draft = draft(title, description, question)
        await(bean.accountDaemon.submitJobForReviewWithPostingQuota(draft, ""))
        val region = await(bean.apiService.fetchRegionsSingle().toObservable()).first()
        val search = FilterSettings().updateListType(FilterSettings.LIST_TYPE_REGION).updateRegion(region).getParams(title, 0, 30)
        assertTrue(await(bean.apiService.fetchJobsWithParams(search)).none { it.jobId == draft.jobId })

        admin("POST", "/jobs/${draft.jobId}/approve", "")
        return await(bean.apiService.fetchJobsWithParams(search)).single { it.jobId == draft.jobId }
    }

    @JvmStatic
    fun completeResume() {
        await(bean.accountDaemon.updateProfileName("Seeker"))
        await(bean.accountDaemon.updateProfileGender(Profile.Gender.Female))
        await(bean.accountDaemon.updateProfileMobile("0987654321"))
        await(bean.accountDaemon.updateProfileBirthday(Date(631152000000L)))
        val avatar = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png")
        avatar.writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()))
        await(bean.accountDaemon.updateProfileAvatar(Uri.fromFile(avatar)))
    }
}
