/*
 * Holds one applied job for display, built from a Job, a JobCandidate or both, and gives back the
 * job, its id, the apply answer and the chat group id, falling back from one source to the other.
 */
package com.selvedor.part.activity.viewmodel;

import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobCandidate;

public class AppliedJobViewModel {

    private JobCandidate jobCandidate;
    private Job job;
    private String applyAnswer;
    private boolean showChatRoomButton;

    /**
     * At least one of job and jobCandidate must be non-null, because a null job is replaced by the
     * candidate's job. The candidate's stored answer wins over the answer argument, which is used
     * only when no candidate is given.
     */
    public AppliedJobViewModel(Job job, JobCandidate jobCandidate, String answer,
                               boolean showChatRoomButton) {
        this.jobCandidate = jobCandidate;
        if (job != null) {
            this.job = job;
        } else {
            this.job = jobCandidate.getJob();
        }
        if (jobCandidate != null) {
            applyAnswer = jobCandidate.getApplyAnswer();
        } else {
            applyAnswer = answer;
        }
        this.showChatRoomButton = showChatRoomButton;
    }

    public String getApplyAnswer() {
        return applyAnswer;
    }

    public boolean isShowChatRoomButton() {
        return showChatRoomButton;
    }

    public Job getJob() {
        if (job != null) {
            return job;
        }
        return jobCandidate.getJob();
    }

    public JobCandidate getJobCandidate() {
        return jobCandidate;
    }

    public String getJobId() {
        if (job != null) {
            return job.getJobId();
        } else if (jobCandidate != null) {
            return jobCandidate.getJob().getJobId();
        }
        // Returns an empty string, not null, when neither source is set.
        return "";
    }

    public boolean noData() {
        return job == null && jobCandidate == null;
    }

    public void updateJob(Job job) {
        this.job = job;
    }

    public String getChatGroupId() {
        if (jobCandidate != null) {
            return jobCandidate.getChatGroupId();
        }
        return null;
    }

    /**
     * Requires a non-null jobCandidate; the field is replaced by whatever updateChatGroupId
     * returns.
     */
    public void updateJobCandidate(String chatGroupId) {
        jobCandidate = jobCandidate.updateChatGroupId(chatGroupId);
    }

    @Override
    public String toString() {
        return "AppliedJobViewModel{" +
                "job=" + job +
                ", jobCandidate=" + jobCandidate +
                '}';
    }
}
