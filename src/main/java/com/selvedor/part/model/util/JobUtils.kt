/*
 * Converts between the Job model and the editable JobDto, flags missing required fields on a
 * JobDto and flattens it into the string map for the job API. The converters reduce a job's city
 * list to one city and its lat/lng to a Location, and jobFromDto builds a draft Job back from a
 * DTO. generateJobParams force-unwraps title, description, term, period, date and pay method, so a
 * DTO with any of those null throws there; detectJobDtoError flags those fields when they are
 * empty. calculateExpiredAt and getExpiredAtString compute and render the expiry date.
 */
package com.selvedor.part.model.util

import android.location.Location
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.selvedor.part.app.PartUI
import com.selvedor.part.model.AppSettings
import com.selvedor.part.model.City
import com.selvedor.part.model.Job
import com.selvedor.part.model.JobDto
import com.selvedor.part.presenter.viewmodel.JobErrorViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration

object JobUtils {
    /**
     * Fields copy one to one except city, which takes the first of job.cities, and location, which
     * is built from lat/lng; jobId is kept, unlike copyJobAsDto.
     */
    fun convertJobToDto(job: Job): JobDto {
        return JobDto(
            jobId = job.jobId,
            title = job.title,
            jobDescription = job.desc,
            applyQuestion = job.applyQuestion,
            workingPeriod = job.workingPeriod,
            workingDate = job.workingDate,
            payWageMethod = job.payWageMethod,
            workingLocation = job.workingLocation,
            hourlyWage = job.hourlyWage,
            dailyWage = job.dailyWage,
            numberNeeded = job.numberNeeded,
            contactPhone = job.contactPhone,
            contactEmail = job.contactEmail,
            contactName = job.contactName,
            city = getCity(job),
            workingAddress = job.workingAddress,
            administrativeAreaLevel3 = job.administrativeAreaLevel3,
            company = job.company,
            workFromHome = job.work_from_home,
            category = job.category,
            location = getLocationFromJob(job),
            term = job.term,
            expiredAt = job.expiredAt
        )
    }

    private fun getLocationFromJob(job: Job): Location? {
        var location: Location? = null
        if (job.hasLatLng()) {
            // The Location, created with an empty provider name, serves only to hold coordinates,
            // and the !! relies on hasLatLng having confirmed both values are present.
            location = Location("").apply {
                latitude = job.lat!!.toDouble()
                longitude = job.lng!!.toDouble()
            }
        }
        return location
    }

    fun copyJobAsDto(job: Job): JobDto {
        // Same DTO with jobId cleared, so it describes a new job built from an existing one's
        // fields.
        return convertJobToDto(job).copy(jobId = null)
    }

    private fun getCity(job: Job): City? {
        // A null or empty list gives null; otherwise only the first city is kept and any others
        // are dropped.
        return if (job.cities.isNullOrEmpty()) {
            null
        } else {
            job.cities!!.first()
        }
    }

    fun calculateExpiredAt(now: Date, appSettings: AppSettings): Date {
        // Adds whole 24-hour days to the instant, so a setting of 30 gives exactly 720 hours after
        // now, independent of the local time zone.
        val expiredAt = DateTimeUtils.toDate(
            DateTimeUtils.toInstant(now).plus(Duration.ofDays(appSettings.jobDefaultExpiredAtDays.toLong()))
        )
        return expiredAt
    }

    fun generateJobParams(dto: JobDto, objectMapper: Gson): Map<String, String> {
        val params = HashMap<String, String>()
        // company_id is empty when there is no company, its id is null, or the id equals the
        // marker string; otherwise the real id is sent.
        if (dto.company?.companyId?.equals("personal_unit_#") != true) {
            params["company_id"] = dto.company?.companyId ?: ""
        }else{
            params["company_id"] = ""
        }
        // These six values are force-unwrapped, so null throws NullPointerException; an empty
        // string passes here and is sent as is.
        params["title"] = dto.title!!
        params["desc"] = dto.jobDescription!!
        params["term"] = dto.term!!
        if(TextUtils.isEmpty(dto.applyQuestion)) {
            params["apply_question"] = ""
        } else {
            params["apply_question"] = dto.applyQuestion!!
        }
        params["working_period"] = dto.workingPeriod!!
        params["working_date"] = dto.workingDate!!
        params["pay_wage_method"] = dto.payWageMethod!!
        params["work_from_home"] = dto.workFromHome.toString()
        // Remote jobs send only an empty city list; location, address, coordinate and area keys
        // are left out entirely rather than sent empty.
        if (dto.workFromHome) {
            params["city_ids"] = "[]"
        } else {
            if (TextUtils.isEmpty(dto.workingLocation)) {
                params["working_location"] = ""
            } else {
                params["working_location"] = dto.workingLocation!!
            }
            if (dto.city != null) {
                // The single city id is serialized as a one-element JSON array; if Gson throws
                // JsonIOException, the stack trace is printed and city_ids is left out of the map.
                val cityIds = listOf(dto.city!!.id)
                try {
                    params["city_ids"] = objectMapper.toJson(cityIds)
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }
            } else {
                params["city_ids"] = "[]"
            }
            if (TextUtils.isEmpty(dto.workingAddress)) {
                params["working_address"] = ""
            } else {
                params["working_address"] = dto.workingAddress!!
            }
            // Coordinates go out through Double.toString, for example 25.03 becomes "25.03"; with
            // no location both keys are sent as empty strings.
            if (dto.location != null) {
                params["working_lat"] = dto.location!!.latitude.toString()
                params["working_lng"] = dto.location!!.longitude.toString()
            } else {
                params["working_lat"] = ""
                params["working_lng"] = ""
            }

            if (TextUtils.isEmpty(dto.administrativeAreaLevel3)) {
                params["administrative_area_level_3"] = ""
            } else {
                params["administrative_area_level_3"] = dto.administrativeAreaLevel3!!
            }
        }

        // A missing wage is sent as an empty string rather than omitted; detectJobDtoError only
        // requires one of the two wages.
        if (dto.hourlyWage != null) {
            params["hourly_wage"] = dto.hourlyWage.toString()
        }else{
            params["hourly_wage"] = ""
        }
        if (dto.dailyWage != null) {
            params["daily_wage"] = dto.dailyWage.toString()
        }else{
            params["daily_wage"] = ""
        }
        params["number_needed"] = dto.numberNeeded.toString()
        if (TextUtils.isEmpty(dto.contactPhone)) {
            params["contact_phone"] = ""
        } else {
            params["contact_phone"] = dto.contactPhone!!
        }
        if (TextUtils.isEmpty(dto.contactEmail)) {
            params["contact_email"] = ""
        } else {
            params["contact_email"] = dto.contactEmail!!
        }
        if (TextUtils.isEmpty(dto.contactName)) {
            params["contact_name"] = ""
        } else {
            params["contact_name"] = dto.contactName!!
        }
        // category_id and expired_at are omitted when absent, unlike most other keys, which fall
        // back to an empty string.
        if (dto.category != null) {
            params["category_id"] = dto.category!!.categoryId
        }

        if (dto.expiredAt != null) {
            // Only the calendar date is sent, formatted with the device's default locale and time
            // zone, so the time of day is dropped.
            val expiredAtString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dto.expiredAt!!)
            params["expired_at"] = expiredAtString
        }

        return params
    }

    fun isCompanyRejected(job: Job?): Boolean {
        // A null job, a null company or a null isRejected all count as not rejected.
        return if (job == null) {
            false
        } else {
            job.company?.isRejected ?: false
        }
    }

    /**
     * Builds a draft Job with an empty jobId and no share URL. The title must be non-null.
     */
    fun jobFromDto(dto: JobDto): Job {
        // expiredAt, workFromHome and category from the DTO are not passed on, and coordinates
        // come from dto.lat and dto.lng rather than dto.location.
        return Job(
            jobId = "",
            title = dto.title!!,
            desc = dto.jobDescription,
            hourlyWage = dto.hourlyWage,
            dailyWage = dto.dailyWage,
            postType = "job",
            applyQuestion = dto.applyQuestion,
            status = "draft",
            company = dto.company,
            workingPeriod = dto.workingPeriod,
            workingDate = dto.workingDate,
            payWageMethod = dto.payWageMethod,
            numberNeeded = dto.numberNeeded,
            workingLocation = dto.workingLocation,
            workingAddress = dto.workingAddress,
            lat = dto.lat,
            lng = dto.lng,
            administrativeAreaLevel3 = dto.administrativeAreaLevel3,
            contactPhone = dto.contactPhone,
            contactEmail = dto.contactEmail,
            contactName = dto.contactName,
            cities = getCities(dto),
            term = dto.term,
            humanCandidatesCount = null
        )
    }

    private fun getCities(dto: JobDto): List<City> {
        // Turns the single optional city into a list of zero or one element, the reverse of
        // getCity's reduction.
        return if (dto.city == null) {
            emptyList()
        } else {
            listOf(dto.city!!)
        }
    }

    fun detectJobDtoError(jobDTO: JobDto): JobErrorViewModel {
        // Every check runs instead of stopping at the first failure, and each failing check
        // reassigns the result from a with* call, so one pass can flag several fields.
        var errorViewModel: JobErrorViewModel = JobErrorViewModel()
        if (TextUtils.isEmpty(jobDTO.title)) {
            errorViewModel = errorViewModel.withTitleError(true)
        }
        if (TextUtils.isEmpty(jobDTO.jobDescription)) {
            errorViewModel = errorViewModel.withDescError(true)
        }
        if (TextUtils.isEmpty(jobDTO.term)) {
            errorViewModel = errorViewModel.withTermError(true)
        }
        if (TextUtils.isEmpty(jobDTO.workingPeriod)) {
            errorViewModel = errorViewModel.withPeriodError(true)
        }
        if (TextUtils.isEmpty(jobDTO.workingDate)) {
            errorViewModel = errorViewModel.withDateError(true)
        }
        if (TextUtils.isEmpty(jobDTO.payWageMethod)) {
            errorViewModel = errorViewModel.withPayMethodError(true)
        }
        // Only exactly 0 is flagged here.
        if (jobDTO.numberNeeded == 0) {
            errorViewModel = errorViewModel.withNumberNeededError(true)
        }
        // Either wage alone is enough; the error is set only when both are null.
        if (jobDTO.hourlyWage == null && jobDTO.dailyWage == null) {
            errorViewModel = errorViewModel.withWageError(true)
        }
        // A city is required only for jobs that are not work-from-home, which matches
        // generateJobParams sending an empty city list for remote jobs.
        if (!jobDTO.workFromHome) {
            if (jobDTO.city == null) {
                errorViewModel = errorViewModel.withCityError(true)
            }
        }
        if (jobDTO.category == null) {
            errorViewModel = errorViewModel.withCategoryError(true)
        }

        return errorViewModel
    }

    fun getExpiredAtString(jobDTO: JobDto): String {
        // No expiry gives an empty string; otherwise the date is formatted by
        // PartUI.formatBirthday.
        return if (jobDTO.expiredAt == null) {
            ""
        } else {
            PartUI.formatBirthday(jobDTO.expiredAt!!)
        }
    }
}
