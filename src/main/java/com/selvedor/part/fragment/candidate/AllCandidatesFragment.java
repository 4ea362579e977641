/*
 * Lists the candidates that fetchCandidates returns for one job, and keeps a rejected candidate in
 * the list with its entry rebuilt rather than dropped.
 */
package com.selvedor.part.fragment.candidate;

import android.os.Bundle;

import com.selvedor.part.R;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.view.viewmodel.CandidateViewModel;

import io.reactivex.Observable;

import java.util.List;

public class AllCandidatesFragment extends BaseCandidateListFragment {


    @Override
    public Observable<List<CandidateViewModel>> getCandidatesFromServer() {
        return bean().jobDaemon.fetchCandidates(jobId);
    }

    @Override
    public void onCandidateRejected(JobCandidate jobCandidate) {
        // The entry with the same id is rebuilt in place, so list size and order stay the same.
        updateJobCandidate(jobCandidate);
    }

    @Override
    public String emptyHint() {
        return getString(R.string.candidate_no_candidate);
    }

    /**
     * Puts jobId under JOB_ID_KEY in the arguments, which is where onCreateView reads it back.
     */
    public static AllCandidatesFragment newInstance(String jobId) {
        AllCandidatesFragment fragment = new AllCandidatesFragment();
        Bundle args = new Bundle();
        args.putString(JOB_ID_KEY, jobId);
        fragment.setArguments(args);
        return fragment;
    }
}
