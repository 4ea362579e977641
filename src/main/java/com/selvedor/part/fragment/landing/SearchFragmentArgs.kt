/*
 * Wraps the filter settings a search screen starts with, as a Parcelable argument.
 */
package com.selvedor.part.fragment.landing

import android.os.Parcelable

import com.selvedor.part.model.FilterSettings

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFragmentArgs(val filterSettings: FilterSettings) : Parcelable
