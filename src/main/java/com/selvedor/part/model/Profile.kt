/*
 * Holds a user profile decoded by Gson under the JSON names in its field annotations, and passes
 * it between Android components as a Parcelable. The update and experience methods return changed
 * copies and leave the original untouched. writeToParcel and the CREATOR's createFromParcel share
 * one field order. The nullable gender and workExperiences are each preceded by a 0 or 1 presence
 * flag, and each experience is written and read through Experience's own parcel methods.
 */
package com.selvedor.part.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.selvedor.part.R
import java.net.URL
import java.util.Date

data class Profile(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("avatar_url")
    val avatarURL: URL? = null,
    @field:SerializedName("gender")
    val gender: Gender? = null,
    @field:SerializedName("birthday")
    val birthday: Date? = null,
    @field:SerializedName("mobile")
    val mobile: String? = null,
    @field:SerializedName("self_intro")
    val selfIntro: String? = null,
    @field:SerializedName("education")
    val educationKey: String? = null,

    @field:SerializedName("working_experiences")
    val workExperiences: List<Experience>? = null
) : Parcelable {

  /**
   * Copies every field except workExperiences, which falls back to its default of null.
   */
  constructor(profile: Profile) : this(
      name = profile.name,
      avatarURL = profile.avatarURL,
      gender = profile.gender,
      birthday = profile.birthday,
      mobile = profile.mobile,
      selfIntro = profile.selfIntro,
      educationKey = profile.educationKey
  )

  fun updateName(name: String): Profile {
    return copy(name = name)
  }

  fun updateGender(gender: Gender): Profile {
    return copy(gender = gender)
  }

  fun updateBirthday(newDate: Date): Profile {
    return copy(birthday = newDate)
  }

  fun updateMobile(mobile: String): Profile {
    return copy(mobile = mobile)
  }

  fun updateSelfIntro(selfIntro: String): Profile {
    return copy(selfIntro = selfIntro)
  }

  fun updateEducationKey(educationKey: String): Profile {
    return copy(educationKey = educationKey)
  }

  fun addExperience(experience: Experience): Profile {

    // Appends to a copy of the current list, or starts a one-item list when there is none; for
    // example, a profile with two experiences comes back with three.
    val list = workExperiences?.let {
      val mutableList = it.toMutableList()
      mutableList.add(experience)
      mutableList.toList()
    } ?: listOf(experience)

    return copy(workExperiences = list)
  }

  fun removeExperience(eId: String): Profile {
    // Requires workExperiences to be non-null, or the !! throws. Every experience whose id equals
    // eId is dropped, and an id that matches nothing leaves the same entries.
    val list = workExperiences!!.filter { eId != it.id }
    return copy(workExperiences = list)
  }

  enum class Gender(val stringValue: String, val resId: Int) {
    @SerializedName("none")
    Unknown("none", R.string.gender_none),
    @SerializedName("male")
    Male("male", R.string.gender_male),
    @SerializedName("female")
    Female("female", R.string.gender_female);

    companion object {
      /**
       * Matches the strings case-sensitively, so anything else, including "none" or "Male", gives
       * Unknown.
       */
      fun fromString(string: String): Gender = when {
        TextUtils.equals("female", string) -> Gender.Female
        TextUtils.equals("male", string) -> Gender.Male
        else -> Gender.Unknown
      }
    }

  }

  override fun describeContents(): Int = 0;

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
    out.writeSerializable(avatarURL)
    gender.let {
      if (it == null) {
        out.writeInt(0);
      } else {
        out.writeInt(1)
        // Writes the enum constant name, such as Male, rather than stringValue, because
        // createFromParcel rebuilds the value with valueOf.
        out.writeString(it.name)
      }
    }
    out.writeSerializable(birthday)
    out.writeString(mobile)
    out.writeString(selfIntro)
    out.writeString(educationKey)
    workExperiences.let {
      if (it == null) {
        out.writeInt(0);
      } else {
        out.writeInt(1)
        // The layout is flag 1, then the count, then each experience in list order; a null list is
        // written as flag 0 alone.
        out.writeInt(it.size)
        it.forEach {
          it.writeToParcel(out, flags)
        }
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
      override fun createFromParcel(parcel: Parcel) = Profile(
          name = parcel.readString(),
          avatarURL = parcel.readSerializable() as URL?,
          gender = parcel.readInt().let {
            // Reads the name only when the flag was 1, which mirrors writeToParcel.
            if (it == 0) null else Gender.valueOf(parcel.readString()!!)
          },
          birthday = parcel.readSerializable() as Date?,
          mobile = parcel.readString(),
          selfIntro = parcel.readString(),
          educationKey = parcel.readString(),
          workExperiences = parcel.readInt().let {
            if (it != 0) parcel.readInt().let {
              val list = ArrayList<Experience>(it)
              // Reads exactly the written count; with a count of 2, the loop runs for i = 0 and 1.
              for (i in 0..it - 1) {
                list.add(Experience.CREATOR.createFromParcel(parcel))
              }
              list
            }
            else null
          }
      )

      override fun newArray(size: Int) = arrayOfNulls<Profile>(size)
    }
  }

}
