/*
 * Wraps a Company for display, working out once in the constructor a name label and a status
 * string and drawable resource from its review state. The getters only return these stored values,
 * so later changes to the Company are not reflected.
 */
package com.selvedor.part.presenter.viewmodel;

import com.selvedor.part.R;
import com.selvedor.part.model.Company;

import java.util.Locale;

public class CompanyViewModel {

    private final Company company;
    private final int statusStringResId;
    private final int dotResId;

    private String companyName;

    public CompanyViewModel(Company company) {
        this.company = company;

        // For name "Acme" and VAT number "12345678" this gives "Acme (12345678)"; a null from
        // either getter shows up as the text "null".
        companyName = String.format(Locale.TAIWAN, "%s (%s)",
                company.getName(), company.getVatNumber());

        // Rejected is tested first, so a company flagged both rejected and passed shows as
        // rejected; one flagged as neither falls to waiting review.
        if (company.isRejected()) {
            dotResId = R.drawable.ic_rejected_dot;
            statusStringResId = R.string.company_rejected;
        } else if (company.isPassed()) {
            dotResId = R.drawable.ic_passed_dot;
            statusStringResId = R.string.company_passed;
        } else {
            dotResId = R.drawable.ic_waiting_review_dot;
            statusStringResId = R.string.company_waiting_review;
        }
    }

    public Company getCompany() {
        return company;
    }

    public int getStatusStringResId() {
        return statusStringResId;
    }

    public int getDotResId() {
        return dotResId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
