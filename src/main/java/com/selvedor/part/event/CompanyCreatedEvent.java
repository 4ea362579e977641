/*
 * Event exposing a Company through a public final field that the constructor sets once.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.Company;

public class CompanyCreatedEvent extends BaseRxEvent {

    public final Company company;

    public CompanyCreatedEvent(Company company) {
        this.company = company;
    }

    @Override
    public String toString() {
        // The output embeds the company's own toString result.
        return "CompanyCreatedEvent{" +
                "company=" + company +
                '}';
    }
}
