/*
 * Presents a Profile for display, holding the raw profile plus strings derived from it. Each
 * update method asks the profile for an updated copy and rebuilds the whole view model through
 * create, which formats the birthday, resolves the gender label from resources and computes the
 * age warning. Only updateNewAvatarUri keeps a chosen avatar Uri; every other update goes through
 * the two-argument create and resets newAvatarUri to null.
 */
package com.selvedor.part.presenter.viewmodel

import android.content.Context
import android.net.Uri
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.Experience
import com.selvedor.part.model.Profile
import java.util.Date

data class ProfileViewModel(val profile: Profile,
                            val name: String?,
                            val gender: String,
                            val mobile: String?,
                            val birthday: String?,
                            val showAgeError: Boolean,
                            val selfIntro: String?,
                            val newAvatarUri: Uri? = null) {

    fun getAvatarUrlString(): String? = profile.avatarURL?.toString()

    /**
     * Null experiences become an empty list so callers can iterate without a check.
     */
    fun getWorkingExperience(): List<Experience> = profile.workExperiences ?: emptyList()

    fun updateGender(gender: Profile.Gender, context: Context) : ProfileViewModel {
        return create(profile.updateGender(gender), context)
    }

    fun updateName(name: String, context: Context) : ProfileViewModel {
        return create(profile.updateName(name), context)
    }

    fun updateMobile(mobile: String, context: Context): ProfileViewModel {
        return create(profile.updateMobile(mobile), context)
    }

    fun updateBirthday(date: Date, context: Context) : ProfileViewModel {
        return create(profile.updateBirthday(date), context)
    }

    fun updateEducation(key: String, context: Context) : ProfileViewModel {
        return create(profile.updateEducationKey(key), context)
    }

    fun updateSelfIntro(selfIntro: String, context: Context) : ProfileViewModel {
        return create(profile.updateSelfIntro(selfIntro), context)
    }

    fun updateNewAvatarUri(uri: Uri, context: Context): ProfileViewModel {
        // The profile is passed on unchanged; only the pending avatar Uri is replaced.
        return create(profile, context, uri)
    }

    companion object {

        private fun getName(profile: Profile) = profile.name

        /**
         * A missing gender falls back to Unknown, so create always has a resource id to look up.
         */
        private fun getGender(profile: Profile) = profile.gender ?: Profile.Gender.Unknown

        private fun detectShouldShowError(profile: Profile) : Boolean {
            // Shown only when a birthday is set and the computed age is under 16: age 15 flags, 16
            // does not.
            return profile.birthday != null && PartUI.getAge(profile.birthday) < 16
        }

        fun create(profile: Profile, context: Context, avatarUri: Uri? = null) : ProfileViewModel {
            // Formatted only when present, so a missing birthday stays null rather than reaching
            // formatBirthday.
            val birthday = if (profile.birthday == null) null else PartUI.formatBirthday(profile.birthday)
            return ProfileViewModel(profile = profile,
                    name = getName(profile),
                    gender = context.getString(getGender(profile).resId),
                    mobile = profile.mobile,
                    birthday = birthday,
                    showAgeError = detectShouldShowError(profile),
                    selfIntro = profile.selfIntro,
                    newAvatarUri = avatarUri)
        }

        fun create(profile: Profile, context: Context) : ProfileViewModel {
            return create(profile, context, null)
        }

        fun getGenderList(context: Context) : ArrayList<String> {
            // Lists Female then Male only, so Unknown never appears as a choice.
            return arrayListOf(context.getString(Profile.Gender.Female.resId),
                    context.getString(Profile.Gender.Male.resId))
        }

    }

}
