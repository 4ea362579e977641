/*
 * Callback interface whose one method receives a candidate id string.
 */
package com.selvedor.part.presenter.listener;

public interface CandidateClickListener {
    void clickCandidate(String candidateId);
}
