/*
 * Event carrying one JobCandidate.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.JobCandidate;

public class ClickChatOnCandidateListEvent extends BaseRxEvent {

    /**
     * Only the constructor assigns this field, and getCandidate returns it unchanged.
     */
    private JobCandidate candidate;

    public ClickChatOnCandidateListEvent(JobCandidate candidate) {

        this.candidate = candidate;
    }

    public JobCandidate getCandidate() {
        return candidate;
    }
}
