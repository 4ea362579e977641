/*
 * Lists the candidates who applied to one job, as returned by fetchAppliedCandidates, and drops a
 * candidate from the list once they are rejected.
 */
package com.selvedor.part.fragment.candidate;

import android.os.Bundle;

import com.selvedor.part.R;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.view.viewmodel.CandidateViewModel;

import io.reactivex.Observable;

import java.util.List;

public class AppliedCandidatesFragment extends BaseCandidateListFragment {


    @Override
    public Observable<List<CandidateViewModel>> getCandidatesFromServer() {
        return bean().jobDaemon.fetchAppliedCandidates(jobId);
    }

    @Override
    public void onCandidateRejected(JobCandidate jobCandidate) {
        // Filters out every entry with the candidate's id, and can show the empty hint if that was
        // the last one.
        removeCandidate(jobCandidate);
    }

    @Override
    public String emptyHint() {
        return getString(R.string.candidate_no_applied);
    }

    /**
     * Puts jobId under JOB_ID_KEY in the arguments, which is where onCreateView reads it back.
     */
    public static AppliedCandidatesFragment newInstance(String jobId) {
        AppliedCandidatesFragment fragment = new AppliedCandidatesFragment();
        Bundle args = new Bundle();
        args.putString(JOB_ID_KEY, jobId);
        fragment.setArguments(args);
        return fragment;
    }
}
