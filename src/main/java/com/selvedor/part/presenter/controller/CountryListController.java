/*
 * Lists phone country entries as checkable rows. The row whose region code matches the selected
 * code is checked, and taps go by position to an optional callback set through setCallbacks.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.selvedor.part.model.PhoneCountryItem;
import com.selvedor.part.presenter.view.CountryItemViewModel_;

import java.util.List;
import java.util.Locale;

public class CountryListController extends Typed2EpoxyController<List<PhoneCountryItem>, String> {

    /**
     * Null until setCallbacks runs; the click listener checks for that.
     */
    CountryListControllerCallback callback;
    @Override
    protected void buildModels(List<PhoneCountryItem> countryItems, String selectedRegionCode) {
        for(PhoneCountryItem item : countryItems){
            new CountryItemViewModel_()
                    .id(item.getRegionCode())
                    .name(getName(item))
                    .checked(item.getRegionCode().equalsIgnoreCase(selectedRegionCode))
                    .clickListener((model_, view, clickedView, position) -> {
                        // Taps that arrive before a callback is set are dropped.
                        if(callback != null){
                            callback.onClickAt(position);
                        }
                    })
                    .addTo(this);
        }
    }

    private String getName(PhoneCountryItem item){
        // Joins the display name and dialing code. A country named Example with code 44 becomes
        // "Example (+44)".
        return String.format(Locale.getDefault(), "%s (+%s)", item.getCountryDisplayName(),
                String.valueOf(item.getCountryCode()));
    }

    public interface CountryListControllerCallback{
        void onClickAt(int position);
    }

    public void setCallbacks(CountryListControllerCallback callback){
        this.callback = callback;
    }
}
