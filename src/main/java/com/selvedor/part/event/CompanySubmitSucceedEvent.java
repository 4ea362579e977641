/*
 * Event exposing a Company through a public final field that the constructor sets once.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.Company;

public class CompanySubmitSucceedEvent extends BaseRxEvent {

    public final Company company;

    public CompanySubmitSucceedEvent(Company company) {
        this.company = company;
    }

    @Override
    public String toString() {
        // The output embeds the company's own toString result.
        return "CompanySubmitSucceedEvent{" +
                "company=" + company +
                '}';
    }
}
