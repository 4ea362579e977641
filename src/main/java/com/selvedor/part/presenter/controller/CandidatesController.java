/*
 * Builds one Epoxy row per candidate view model, copying its display fields into the row model and
 * wiring the row's taps back to a callback given at construction. A tap on the row itself reports
 * the whole JobCandidate. The chat, reject and invite buttons are bound straight to callback
 * methods that take a candidate id string.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.presenter.view.CandidateItemViewModel_;
import com.selvedor.part.view.viewmodel.CandidateViewModel;

import java.util.List;

public class CandidatesController extends TypedEpoxyController<List<CandidateViewModel>> {

    final CandidatesControllerControllerCallback callback;

    public CandidatesController(CandidatesControllerControllerCallback callback){
        this.callback = callback;
    }

    @Override
    protected void buildModels(List<CandidateViewModel> candidateViewModels) {

        // An empty list builds no rows, and a null list throws when the loop starts.
        for(final CandidateViewModel viewModel : candidateViewModels){
            new CandidateItemViewModel_()

                    .id(viewModel.getCandidateId())
                    .candidateId(viewModel.getCandidateId())
                    .name(viewModel.getUsername())
                    .appliedAt(viewModel.getAppliedAt())
                    .avatarURL(viewModel.getAvatarURL())
                    .inviteButtonTitle(viewModel.getInviteButtonTitle())
                    .inviteButtonEnable(viewModel.getInviteButtonEnable())
                    .statusBgResId(viewModel.getStatusBgResId())
                    .statusString(viewModel.getStatusString())
                    .rejectButtonEnable(viewModel.getRejectButtonEnable())
                    .rejectButtonTitle(viewModel.getRejectButtonTitle())
                    .clickListener(view -> {
                        // The lambda captures this iteration's view model, so a tap reports the
                        // candidate shown in that exact row.
                        callback.onClickCandidate(viewModel.getJobCandidate());
                    })
                    .chatButtonClickListener(callback::onClickChat)
                    .rejectButtonClickListener(callback::onClickReject)
                    .inviteButtonClickListener(callback::onClickInvite)
                    .genderResId(viewModel.getGenderIcon())
                    .attendanceString(viewModel.getAttendanceString())
                    .addTo(this);
        }
    }

    /**
     * The callback is called without null checks, so the constructor must receive a non-null
     * implementation.
     */
    public interface CandidatesControllerControllerCallback{
        void onClickChat(String candidateId);
        void onClickReject(String candidateId);
        void onClickInvite(String candidateId);
        void onClickCandidate(JobCandidate candidate);
    }
}
