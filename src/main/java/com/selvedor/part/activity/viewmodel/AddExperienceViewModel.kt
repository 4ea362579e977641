/*
 * Keeps every category except the NORMAL_CATEGORY_ID one and labels each with its name plus any
 * description.
 */
package com.selvedor.part.activity.viewmodel

import android.text.TextUtils
import com.selvedor.part.model.Category

class AddExperienceViewModel(val categories: List<Category>) {
    val availableCategories: List<Category> = categories.filter { it.categoryId != NORMAL_CATEGORY_ID }

    val availableCategoryNames: List<String>
        get() = availableCategories.map { it.name + getDesc(it) }

    private fun getDesc(category: Category): String {
        // A null or empty desc adds nothing, while a desc of "Part" adds " (Part)" after the name.
        return if (TextUtils.isEmpty(category.desc)) "" else String.format(" (%s)", category.desc)
    }

    companion object {
        const val NORMAL_CATEGORY_ID = "3c365cbe-594c-4c73-a197-37daaf179915"
    }
}
