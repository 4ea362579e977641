/*
 * Builds a company edit form with name, VAT and address fields, a document image row and a quit
 * action. Edits are mirrored into an EditCompanyMeta that the caller reads through getMeta. The
 * isEditing flag controls whether name and address can be edited and whether the image add button
 * shows, while VAT is always read-only. Taps go to optional callbacks set through setCallbacks.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.Typed3EpoxyController;
import com.selvedor.part.R;
import com.selvedor.part.model.Company;
import com.selvedor.part.model.EditCompanyMeta;
import com.selvedor.part.presenter.model.CompanyDocumentModel_;
import com.selvedor.part.presenter.model.CompanyQuitActionModel_;
import com.selvedor.part.presenter.view.CompanyEditTextViewModel_;

public class EditCompanyController extends Typed3EpoxyController<Company, String, Boolean> {

    EditCompanyControllerCallbacks callbacks;
    /**
     * One meta object lasts as long as the controller. Each build overwrites its name, VAT and
     * address from the company, and the text listeners then update name and address as the user
     * types.
     */
    EditCompanyMeta meta = new EditCompanyMeta();

    @Override
    protected void buildModels(Company company, String imageUrl, Boolean isEditing) {

        new CompanyEditTextViewModel_()
                .id("companyNameEditTextModel")
                .title(R.string.job_company_name)
                .content(company.getName())
                .editable(isEditing)
                .textChangedListener(s -> {
                    meta.setName(s);
                })
                .addTo(this);

        // VAT has no text listener, so meta's VAT comes only from the company passed to the build.
        new CompanyEditTextViewModel_()
                .id("vatEditTextModel")
                .title(R.string.post_job_company_vat_number)
                .content(company.getVatNumber())
                .editable(false)
                .addTo(this);

        new CompanyEditTextViewModel_()
                .id("addressEditTextModel")
                .title(R.string.job_company_address)
                .content(company.getAddress())
                .editable(isEditing)
                .textChangedListener(s -> {
                    meta.setAddress(s);
                })
                .addTo(this);

        // The image URL is passed separately from the company. The add button follows isEditing,
        // but the thumbnail listener is wired in both modes.
        new CompanyDocumentModel_()
                .id("documentModel")
                .imageURLString(imageUrl)
                .addButtonVisible(isEditing)
                .clickListener(view -> {
                    if(callbacks != null){
                        callbacks.clickAddImage();
                    }
                })
                .imageClickListener(view -> {
                    if(callbacks != null){
                        callbacks.clickThumbImage();
                    }
                })
                .addTo(this);

        new CompanyQuitActionModel_()
                .id("quitModel")
                .clickListener(view -> {
                    if(callbacks != null){
                        callbacks.clickQuitCompany();
                    }
                })
                .addTo(this);
        // This reset runs after the rows on every build, so each rebuild sets meta back to the
        // company's name, VAT and address.
        meta.setName(company.getName());
        meta.setVat(company.getVatNumber());
        meta.setAddress(company.getAddress());
    }

    public void setCallbacks(EditCompanyControllerCallbacks callbacks){
        this.callbacks = callbacks;
    }

    public EditCompanyMeta getMeta(){
        return meta;
    }
    public interface EditCompanyControllerCallbacks{
        void clickAddImage();
        void clickThumbImage();
        void clickQuitCompany();
    }

}
