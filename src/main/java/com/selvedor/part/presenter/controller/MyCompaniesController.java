/*
 * Turns a list of companies into Epoxy rows, one per company, and reports row taps to the callback
 * by position. Each company is wrapped in a CompanyViewModel to get its name, status text resource
 * and dot resource.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selvedor.part.model.Company;
import com.selvedor.part.presenter.model.MyCompanyModel_;
import com.selvedor.part.presenter.viewmodel.CompanyViewModel;

import java.util.List;

public class MyCompaniesController extends TypedEpoxyController<List<Company>> {
    public interface MyCompaniesControllerCallback {
        void clickCompanyAtIndex(int index);
    }

    final MyCompaniesControllerCallback callback;

    public MyCompaniesController(MyCompaniesControllerCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void buildModels(List<Company> data) {
        for (Company company : data) {
            CompanyViewModel viewModel = new CompanyViewModel(company);
            add(new MyCompanyModel_()
                    .id(viewModel.getCompany().getCompanyId())
                    .companyName(viewModel.getCompanyName())
                    .statusString(viewModel.getStatusStringResId())
                    .dotResId(viewModel.getDotResId())
                    .clickListener((model, parentView, clickedView, position) -> {
                        // Only one model is added per company, in list order, so the adapter
                        // position equals the company's index in data; for example, tapping the
                        // third company reports 2.
                        callback.clickCompanyAtIndex(position);
                    })
            );
        }
    }

}
