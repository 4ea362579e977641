/*
 * Groups a display name, a region code and an integer country code into one immutable value.
 */
package com.selvedor.part.model

data class PhoneCountryItem(
  val countryDisplayName: String,
  val regionCode: String,
  val countryCode: Int
)
