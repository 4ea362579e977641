/*
 * Builds the vendor profile editing screen: an avatar picker, a name and gender row, an account
 * status row and, for unverified accounts only, a mobile verification row. Every tap goes to the
 * callbacks given at construction, which are called without null checks.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selvedor.part.presenter.view.ProfileAvatarViewModel_;
import com.selvedor.part.presenter.view.ProfileNameAndGenderViewModel_;
import com.selvedor.part.presenter.view.VendorAccountStatusRowViewModel_;
import com.selvedor.part.presenter.view.VendorVerifyMobileRowViewModel_;
import com.selvedor.part.presenter.viewmodel.VendorProfileViewModel;

public class EditVendorProfileController extends TypedEpoxyController<VendorProfileViewModel> {

    final EditVendorProfileControllerCallbacks callback;

    public EditVendorProfileController(EditVendorProfileControllerCallbacks callback){
        this.callback = callback;
    }

    @Override
    protected void buildModels(VendorProfileViewModel profile) {
        new ProfileAvatarViewModel_()
                .id("avatar")
                .avatarUri(profile.getNewAvatarUri())
                .avatarURLString(profile.getCurrentAvatarUrlString())
                .chooseImageClickListener(view -> {
                    callback.onClickChooseImage();
                })
                .addTo(this);

        new ProfileNameAndGenderViewModel_()
                .id("nameAndGender")
                .name(profile.getName())
                .gender(profile.getGender())
                .genderClickListener(view -> {
                    callback.onClickGender();
                })
                .nameClickListener(view -> {
                    callback.onClickName();
                })
                .addTo(this);

        // The status row and the verify row read the same flag.
        new VendorAccountStatusRowViewModel_()
                .id("accountStatus")
                .verified(profile.getAccountVerified())
                .addTo(this);

        new VendorVerifyMobileRowViewModel_()
                .id("verifyMobile")
                .clickListener(view -> {
                    callback.onClickVerifyMobile();
                })
                .addIf(!profile.getAccountVerified(), this);
    }

    public interface EditVendorProfileControllerCallbacks{
        void onClickChooseImage();
        void onClickGender();
        void onClickName();
        void onClickVerifyMobile();
    }
}
