/*
 * Pairs a company identifier with its name for display.
 */
package com.selvedor.part.view.viewmodel

data class DisplayCompanyViewModel(
        val companyId: String,
        val name: String
)
