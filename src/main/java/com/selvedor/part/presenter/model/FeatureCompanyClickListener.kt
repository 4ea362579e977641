/*
 * Callback for reacting when a featured company's view model is clicked.
 */
package com.selvedor.part.presenter.model

import com.selvedor.part.view.viewmodel.CompanyPageViewModel

interface FeatureCompanyClickListener {
    fun onClickFeatureCompany(viewModel: CompanyPageViewModel)
}
