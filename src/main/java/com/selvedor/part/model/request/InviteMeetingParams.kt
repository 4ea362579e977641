/*
 * Holds the fields of a meeting invitation and turns them into the string map sent as request
 * parameters, with the meeting time rendered as a UTC timestamp. create only forwards its
 * arguments to the constructor.
 */
package com.selvedor.part.model.request

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class InviteMeetingParams(
    val meetingDate: Date,
    val meetingType: String,
    val address: String,
    val desc: String
) {
    companion object {
        fun create(
            meetingDate: Date,
            meetingType: String,
            address: String,
            desc: String
        ): InviteMeetingParams {
            return InviteMeetingParams(meetingDate, meetingType, address, desc)
        }

    }

    fun getApiParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["meet_type"] = meetingType
        params["description"] = desc
        params["meet_address"] = address

        params["meet_at"] = getDateTimeParams(meetingDate)
        return params
    }

    private fun getDateTimeParams(meetingDate: Date): String {
        val tz = TimeZone.getTimeZone("UTC")
        // The date is converted to UTC and cut to minutes with a literal Z; for example 09:30 in a
        // UTC+8 zone gives a time part of T01:30Z, and seconds are dropped.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.TAIWAN)
        df.timeZone = tz
        return df.format(meetingDate)
    }
}
