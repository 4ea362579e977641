/*
 * Event that wraps one JobCandidate.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.JobCandidate;

public class ShowCandidateResumeEvent extends BaseRxEvent {

    /**
     * Not final, but nothing besides the constructor assigns it, so every getJobCandidate call
     * returns the constructor argument.
     */
    private JobCandidate jobCandidate;

    public ShowCandidateResumeEvent(JobCandidate jobCandidate) {

        this.jobCandidate = jobCandidate;
    }

    public JobCandidate getJobCandidate() {
        return jobCandidate;
    }

    @Override
    public String toString() {
        // The output embeds the candidate's own toString result.
        return "ShowCandidateResumeEvent{" +
                "jobCandidate=" + jobCandidate +
                '}';
    }
}
