package com.selvedor.part

import android.net.Uri
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selvedor.part.TestServer.admin
import com.selvedor.part.TestServer.await
import com.selvedor.part.app.Bean
import com.selvedor.part.app.PartApplication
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

    @JvmStatic
    fun signUp(): Account {
        val email = "user${System.nanoTime()}@mail.example"
        return await(bean.accountDaemon.signUp(email, "secret123", "secret123"))
    }

    /**
     * An employer signs up, verifies the phone, posts a job and staff approve it; the job is then
     * found by a region search. The employer stays logged in.
     */
    @JvmStatic
    fun postReviewedJob(): Job {
        val employer = signUp()
        await(bean.accountDaemon.updateProfileName("Boss"))
        await(bean.accountDaemon.savePhoneAndSendVerifyCode(PhoneNumberUtil.getInstance().parse("0912345678", "TW")))
        val sms = admin("GET", "/sms?phone=0912345678", null)
        val code = Regex("\"code\":\"(\\d+)\"").findAll(sms).last().groupValues[1]
        await(bean.accountDaemon.validatePhone(code))
        admin("POST", "/users/${employer.userId}/grant", "job_posting_quota=1")

        val category = await(bean.apiService.fetchJobCategoriesSingle().toObservable()).first()
        val title = "Barista ${System.nanoTime()}"
        val draft = await(bean.jobDaemon.createJob(JobDto(title = title, jobDescription = "Make coffee",
                term = Job.ShortTerm, workingPeriod = "Mornings", workingDate = "Weekdays", payWageMethod = "Monthly",
                hourlyWage = 180.0, workFromHome = true, category = category)))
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
