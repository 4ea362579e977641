/*
 * Event exposing a Company through a public final field that the constructor sets once.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.Company;

public class CompanyIsInvalidEvent extends BaseRxEvent {

    public final Company company;

    public CompanyIsInvalidEvent(Company company) {
        this.company = company;
    }

    @Override
    public String toString() {
        // The output embeds the company's own toString result.
        return "CompanyIsInvalidEvent{" +
                "company=" + company +
                '}';
    }
}
