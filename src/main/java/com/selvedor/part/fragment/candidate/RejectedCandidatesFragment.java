/*
 * Lists the rejected candidates for one job, from fetchRejectedCandidates, and adds a newly
 * rejected candidate to the list.
 */
package com.selvedor.part.fragment.candidate;

import android.os.Bundle;

import com.selvedor.part.R;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.view.viewmodel.CandidateViewModel;

import io.reactivex.Observable;

import java.util.List;

public class RejectedCandidatesFragment extends BaseCandidateListFragment {


    @Override
    public Observable<List<CandidateViewModel>> getCandidatesFromServer() {
        return bean().jobDaemon.fetchRejectedCandidates(jobId);
    }

    @Override
    public void onCandidateRejected(JobCandidate jobCandidate) {
        // Inserts the candidate, or replaces it if already present, and re-sorts the list newest
        // first by createdAt.
        addCandidate(jobCandidate);
    }

    @Override
    public String emptyHint() {
        return getString(R.string.candidate_no_rejected);
    }

    /**
     * Puts jobId under JOB_ID_KEY in the arguments, which is where onCreateView reads it back.
     */
    public static RejectedCandidatesFragment newInstance(String jobId) {
        RejectedCandidatesFragment fragment = new RejectedCandidatesFragment();
        Bundle args = new Bundle();
        args.putString(JOB_ID_KEY, jobId);
        fragment.setArguments(args);
        return fragment;
    }
}
