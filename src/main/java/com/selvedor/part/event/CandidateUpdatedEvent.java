/*
 * Event that wraps one JobCandidate.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.JobCandidate;

public class CandidateUpdatedEvent extends BaseRxEvent {

    /**
     * Not final, but nothing besides the constructor assigns it, so the getter returns the
     * constructor argument.
     */
    private JobCandidate jobCandidate;

    public JobCandidate getJobCandidate() {
        return jobCandidate;
    }

    public CandidateUpdatedEvent(JobCandidate jobCandidate) {

        this.jobCandidate = jobCandidate;
    }
}
