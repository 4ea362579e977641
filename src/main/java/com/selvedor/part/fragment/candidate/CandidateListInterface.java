/*
 * Hooks that each candidate-list fragment supplies: its server source, its reaction to a rejected
 * candidate, and its empty-list text.
 */
package com.selvedor.part.fragment.candidate;

import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.view.viewmodel.CandidateViewModel;

import io.reactivex.Observable;

import java.util.List;

public interface CandidateListInterface {


    /**
     * Called on each initial load and on each pull-to-refresh.
     */
    Observable<List<CandidateViewModel>> getCandidatesFromServer();

    /**
     * override this method to handle a rejected candidate
     */
    void onCandidateRejected(JobCandidate jobCandidate);

    String emptyHint();

}
