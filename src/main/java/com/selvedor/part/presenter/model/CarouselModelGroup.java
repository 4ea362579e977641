/*
 * Builds one Epoxy group item with id "featured_company" that holds a horizontal carousel of
 * company cards. The static buildModels maps each company to a card model keyed by the company id,
 * with its logo, name and a click handler. That handler forwards the company only when a listener
 * was given. The cards go into a single carousel with 18dp padding that shows 2.7 cards across,
 * leaving part of a third visible.
 */
package com.selvedor.part.presenter.model;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelGroup;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.FeaturedCompanyViewItemModel_;
import com.selvedor.part.view.viewmodel.CompanyPageViewModel;

import java.util.ArrayList;
import java.util.List;

public class CarouselModelGroup extends EpoxyModelGroup {

    public CarouselModelGroup(List<CompanyPageViewModel> companyList, FeatureCompanyClickListener clickListener) {
        super(R.layout.model_featured_company, buildModels(companyList, clickListener));
        id("featured_company");

        // This is a global static setting: every Carousel created afterwards gets no default snap
        // helper, not only this one.
        Carousel.setDefaultGlobalSnapHelperFactory(null);
    }

    private static List<EpoxyModel<?>> buildModels(List<CompanyPageViewModel> companyList, FeatureCompanyClickListener clickListener) {

        List<EpoxyModel<?>> groupModel = new ArrayList<>();

        List<FeaturedCompanyViewItemModel_> features = new ArrayList();

        for (CompanyPageViewModel company:companyList) {
            features.add(new FeaturedCompanyViewItemModel_()
                    .id(company.getId())
                    .thumbUrl(company.getLogoUrl())
                    .companyName(company.getNameString())
                    .clickListener(companyView -> {
                        if(clickListener != null){
                            clickListener.onClickFeatureCompany(company);
                        }
                    }));
        }
        groupModel.add(new CarouselModel_()
                .paddingDp(18)
                .numViewsToShowOnScreen(2.7f)
                .models(features));
        return groupModel;
    }


}
