/*
 * Turns a stored profile into ready-to-show résumé text, with an accent color and show-up and
 * no-show count labels. Callers use one of the two public create overloads, one for a job
 * candidate and one for an account. Each picks its theme color and reads email and counts from its
 * source, then hands them to the private create. The private create fills every missing text field
 * with NONE_FIELD and resolves the education key against the given list.
 */
package com.selvedor.part.presenter.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.selvedor.part.R
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.Account
import com.selvedor.part.model.Education
import com.selvedor.part.model.Experience
import com.selvedor.part.model.JobCandidate
import com.selvedor.part.model.Profile

/**
 * The last four parameters have defaults, so the private create can pass the first ten by
 * position.
 */
data class ResumeViewModel(
    val name: String,
    val gender: String,
    val age: String,
    val email: String,
    val mobile: String,
    val education: String?,
    val selfIntro: String,
    val themeColor: Int,
    val avatarUrlString: String,
    val showAvatarPlaceHolder: Boolean,
    val superLink: Boolean = false,
    val showUpCountString: String = "",
    val noShowCountString: String = "",
    val workingExperiences: List<Experience> = listOf()
) {

    val avatarPlaceholderResId: Int
        get() = R.drawable.avatar_placeholder

    companion object {
        /**
         * This is the placeholder text shown for any text field that has no value.
         */
        const val NONE_FIELD = "n/a"

        fun create(
            jobCandidate: JobCandidate,
            context: Context,
            educations: List<Education>
        ): ResumeViewModel {
            // The candidate path uses post_job_color and sets superLink to true through copy,
            // because the private create leaves it false.
            return create(
                context,
                jobCandidate.user.profile,
                jobCandidate.user.email,
                educations,
                ContextCompat.getColor(context, R.color.post_job_color),
                jobCandidate.user.showUpCount,
                jobCandidate.user.noShowCount
            ).copy(superLink = true)
        }

        fun create(
            account: Account,
            context: Context,
            educations: List<Education>
        ): ResumeViewModel {
            // The account path uses the apply_button color and leaves superLink false.
            return create(
                context,
                account.profile,
                account.email,
                educations,
                ContextCompat.getColor(context, R.color.apply_button),
                account.showUpCount,
                account.noShowCount
            )
        }

        private fun create(
            context: Context,
            profile: Profile,
            email: String,
            educations: List<Education>,
            themeColor: Int,
            showUpCount: Int,
            noShowCount: Int
        ): ResumeViewModel {

            // isEmpty is true for both null and "", so the !! below only runs on a name that is
            // not empty.
            val name = if (TextUtils.isEmpty(profile.name)) {
                NONE_FIELD
            } else {
                profile.name!!
            }

            // A null gender or a gender with no resId both give NONE_FIELD.
            val gender = profile.gender?.resId?.let { context.getString(it) } ?: NONE_FIELD

            // The age number from PartUI.getAge goes into the resume_age format string as text.
            val age = profile.birthday?.let {
                context.getString(
                    R.string.resume_age,
                    PartUI.getAge(it).toString()
                )
            } ?: NONE_FIELD

            val mobile =
                if (TextUtils.isEmpty(profile.mobile)) NONE_FIELD else profile.mobile!!

            // A key found in educations shows that entry's name, and a key not in the list shows
            // the raw key itself. For example, a key "x" with no match gives "x", and a null key
            // gives NONE_FIELD.
            val education = profile.educationKey?.let {
                educations.firstOrNull { educationItem ->
                    educationItem.key == profile.educationKey
                }?.name ?: profile.educationKey
            } ?: NONE_FIELD

            // Only null is replaced here, so an empty intro stays empty, unlike name and mobile.
            val selfIntro = profile.selfIntro ?: NONE_FIELD

            // With no avatar, the URL string is "" and showAvatarPlaceHolder is true.
            val avatarUrlString = profile.avatarURL?.toString() ?: ""
            val workingExperiences = profile.workExperiences ?: listOf()

            val showAvatarPlaceHolder = profile.avatarURL == null

            // Both counts use the same count_with format, so a showUpCount of 3 is passed in as
            // "3".
            val showUpCountString = context.getString(R.string.count_with, showUpCount.toString())
            val noShowCountString = context.getString(R.string.count_with, noShowCount.toString())

            return ResumeViewModel(
                name,
                gender,
                age,
                email,
                mobile,
                education,
                selfIntro,
                themeColor,
                avatarUrlString,
                showAvatarPlaceHolder,
                showUpCountString = showUpCountString,
                noShowCountString = noShowCountString,
                workingExperiences = workingExperiences
            )
        }
    }
}
