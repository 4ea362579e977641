package com.selvedor.part.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated. defaultCategory may be null.
 */
@Parcelize
data class CategorySelectionData(val categories: List<Category>, val defaultCategory: Category?): Parcelable
