/*
 * Event carrying the Job from a successful application, readable via a public final field set once
 * by the constructor.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.Job;

public class ApplyJobSuccessEvent extends BaseRxEvent {
    public final Job job;

    public ApplyJobSuccessEvent(Job job) {
        this.job = job;
    }

    @Override
    public String toString() {
        // The string embeds the job's own toString output.
        return "ApplyJobSuccessEvent{" +
                "job=" + job +
                '}';
    }
}
