/*
 * Holds the featured-company list and a flag saying whether to show it. Instances are built
 * through the companion factories, which apply the visibility rule.
 */
package com.selvedor.part.presenter.model

import com.selvedor.part.view.viewmodel.CompanyPageViewModel

data class FeaturedCompanyViewModel private constructor(
    val viewModels: List<CompanyPageViewModel>,
    val isVisible: Boolean
) {

    companion object {
        fun createEmpty(): FeaturedCompanyViewModel {
            // An empty list is below the threshold, so this yields a hidden model with no
            // companies.
            return create(emptyList())
        }

        fun create(viewModels: List<CompanyPageViewModel>): FeaturedCompanyViewModel {
            // Featured companies are shown only when there are at least three of them
            val isVisible = viewModels.size >= 3
            return FeaturedCompanyViewModel(
                if (isVisible) viewModels else emptyList(),
                isVisible
            )
        }
    }
}
