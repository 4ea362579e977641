/*
 * Carries a company list, app settings and a job posting quota through a Parcel. writeToParcel
 * writes them in a fixed order, and the nested Creator reads them back in that same order, so the
 * two must change together.
 */
package com.selvedor.part.view.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.selvedor.part.model.AppSettings
import com.selvedor.part.model.Company
import com.selvedor.part.model.JobPostingQuota

data class PostJobRequiredData(val companies: List<Company>, val appSettings: AppSettings, val quota: JobPostingQuota) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The company list is written as a count followed by each company, so the reader knows how
        // many to read back.
        out.writeInt(companies.size)
        for (company in companies) {
            company.writeToParcel(out, flags)
        }
        appSettings.writeToParcel(out, flags)
        quota.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<PostJobRequiredData> {
        override fun createFromParcel(p: Parcel): PostJobRequiredData {
            val companiesSize = p.readInt()
            val companies = ArrayList<Company>(companiesSize)
            // Reads exactly the written count; a count of 0 makes the range empty and yields an
            // empty list.
            for (i in 0..companiesSize - 1) {
                companies.add(Company.CREATOR.createFromParcel(p))
            }
            val appSettings = AppSettings.CREATOR.createFromParcel(p)
            val quota = JobPostingQuota.CREATOR.createFromParcel(p)
            return PostJobRequiredData(companies, appSettings, quota)
        }

        override fun newArray(size: Int): Array<PostJobRequiredData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PostJobRequiredData> = Creator()
    }
}
