/*
 * Turns a PostJobRequiredData into the labels a job-posting form shows for cities, categories and
 * companies, and maps picked indices, names and ids back to the model objects. The company label
 * list drops rejected companies and puts a personal-unit entry first, so its positions do not line
 * up with the companies list. The two company lists are vars that addCompany replaces together, so
 * other code sees them change after construction.
 */
package com.selvedor.part.view.viewmodel

import android.content.Context
import android.text.TextUtils
import com.selvedor.part.R
import com.selvedor.part.model.AppSettings
import com.selvedor.part.model.Category
import com.selvedor.part.model.City
import com.selvedor.part.model.Company

class PostJobRequiredDataViewModel(
        context: Context,
        val requiredData: PostJobRequiredData) {
    val allCities: List<City> = requiredData.appSettings.cities
    val displayCityNames: List<String> = allCities.map { it.name }

    var companies: List<Company> = requiredData.companies
    /**
     * This must stay below companies, because property initializers run in declaration order and
     * generateDisplayCompanies reads companies.
     */
    var displayCompanies: List<DisplayCompanyViewModel> = generateDisplayCompanies(context)

    val displayCategories: List<String> = requiredData.appSettings.categories.map { getCategoryDisplayName(it) }

    private fun getCategoryDisplayName(it: Category): String {
        return if (TextUtils.isEmpty(it.desc)) {
            it.name
        } else {
            // For example, name "A" with desc "B" gives "A (B)", while an empty or null desc gives
            // just "A".
            String.format("%s (%s)", it.name, it.desc)
        }
    }

    private fun generateDisplayCompanies(context: Context): List<DisplayCompanyViewModel> {
        val displayCompanies = companies
                .filter { !it.isRejected }
                .map { DisplayCompanyViewModel(it.companyId, it.name) }.toMutableList()

        // The personal unit entry always comes first
        val personalUnitName = context.getString(R.string.post_job_personal_unit)
        // Inserting at index 0 shifts every real company one place down in this list.
        displayCompanies.add(0, DisplayCompanyViewModel("personal_unit_#", personalUnitName))

        return displayCompanies.toList()
    }

    fun getCityByName(cityName: String): City? {
        // Strip the city / county suffixes before matching
        val simpleCityName = cityName.replace("市", "").replace("縣", "")
        // This is a substring match that returns the first hit in settings order. A name that is
        // empty after stripping matches the first city.
        return allCities.firstOrNull { it.name.contains(simpleCityName) }
    }

    /**
     * Returns -1 for a null category or for one whose id is not in the settings list.
     */
    fun getSelectedCategoryIndex(c: Category?): Int {
        if (c == null) return -1

        return requiredData.appSettings.categories.indexOfFirst {
            it.categoryId == c.categoryId
        }
    }

    fun getSelectedCityIndex(city: City?): Int {
        if (city == null) return -1

        return allCities.indexOfFirst {
            it.id == city.id
        }
    }

    /**
     * An index of -1 or past the end throws instead of returning null.
     */
    fun getCategoryAtIndex(which: Int): Category {
        return requiredData.appSettings.categories[which]
    }

    fun findCompanyById(companyId: String): Company? {
        return companies.firstOrNull { it.companyId == companyId }
    }

    fun isInvalidCompany(company: Company?): Boolean {
        if (company == null) return false

        // True when no display entry carries this company's id, as for a rejected company. A null
        // company counts as valid.
        return displayCompanies.none { it.component1() == company.companyId }
    }

    fun addCompany(company: Company) {
        // Both lists are rebuilt rather than mutated. The new company is appended after the
        // personal entry without the rejected filter.
        companies = companies + company
        displayCompanies = displayCompanies + DisplayCompanyViewModel(company.companyId, company.name)
    }

    fun getAppSettings(): AppSettings {
        return requiredData.appSettings
    }
}
