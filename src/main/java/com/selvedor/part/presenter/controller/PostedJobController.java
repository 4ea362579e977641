/*
 * Shows the employer's posted jobs in one of three states chosen by the data. A null list shows a
 * loading row, and an empty list shows an empty-state row. Otherwise, each job becomes one row
 * with its title, stats, status, reject reason, up to three action buttons and a stick-to-top
 * button. Every button, and the row itself, reports the tapped row's position to the callback
 * passed to the constructor.
 */
package com.selvedor.part.presenter.controller;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selvedor.part.R;
import com.selvedor.part.presenter.view.EmptyListViewModel_;
import com.selvedor.part.presenter.view.PostedJobItemViewModel_;
import com.selvedor.part.presenter.view.RequestLoadingViewModel_;
import com.selvedor.part.view.viewmodel.PostedJobViewModel;

import java.util.List;

public class PostedJobController extends TypedEpoxyController<List<PostedJobViewModel>> {

    /**
     * Each method receives the adapter position of the tapped row, which indexes the list last
     * passed to setData.
     */
    public interface PostedJobControllerCallbacks {
        void onClickPrimaryAction(int position);
        void onClickSecondaryAction(int position);
        void onClickTertiaryAction(int position);
        void onClickJob(int position);
        void onClickStickToTop(int position);
    }

    final PostedJobControllerCallbacks callback;

    public PostedJobController(PostedJobControllerCallbacks callback) {
        this.callback = callback;
    }

    @Override
    protected void buildModels(List<PostedJobViewModel> data) {
        // A null list yields only the loading row; an empty list is handled separately below.
        if (data == null) {
            new RequestLoadingViewModel_()
                    .id("loading")
                    .addTo(this);

        } else {
            if (data.isEmpty()) {
                new EmptyListViewModel_()
                        .id("empty_View")
                        .title(R.string.posted_job_empty)
                        .addTo(this);
                // Returning here leaves the empty-state row as the only model.
                return;
            }

            // This branch adds one model per job and nothing else, so the positions the listeners
            // report match indexes into data; for example, tapping the first job's primary button
            // calls onClickPrimaryAction(0).
            for (PostedJobViewModel viewModel : data) {
                // The row id is the job id, so Epoxy keeps each row's identity across rebuilds
                // when jobs reorder or their fields change.
                new PostedJobItemViewModel_()
                        .id(viewModel.getJob().getJobId())
                        .title(viewModel.getTitle())
                        .titleColor(viewModel.getTitleColor())
                        .showExpiredAt(viewModel.getShowExpiredAt())
                        .expiredAtString(viewModel.getExpiredAtString())
                        .hitsString(viewModel.getHitsString())
                        .publishedString(viewModel.getPublishedAtString())
                        .showRejectReason(viewModel.isRejected())
                        .rejectReasonString(viewModel.getRejectedReason())
                        .candidateCountString(viewModel.getCandidateCountString())
                        .showStatus(viewModel.getShowStatus())
                        .statusString(viewModel.getStatusString())
                        .primaryActionTitle(viewModel.getPrimaryActionTitle())
                        .secondaryActionTitle(viewModel.getSecondaryActionTitle())
                        .tertiaryButtonActionTitle(viewModel.getTertiaryActionTitle())
                        .secondaryTextColor(viewModel.getSecondaryActionTextColor())
                        .showSecondaryButton(!viewModel.isSecondaryActionHidden())
                        .showTertiaryButtonButton(viewModel.getShowTertiaryButton())
                        .showStickTopButton(viewModel.getShowStickToTopButton())
                        .stickTopUntilString(viewModel.getStickTopUntilString())
                        .stickTopButtonEnable(viewModel.getStickToTopEnable())
                        .stickTopButtonTitle(viewModel.getStickTopButtonTitle())
                        .fulfilHintString(viewModel.getFulfilHint())
                        .showFulfilHintView(viewModel.getShowFulfilHint())
                        .showPublishedInfoLayout(viewModel.getShowPublishedInfo())
                        .primaryButtonClickListener((model, parentView, clickedView, position) -> {
                            // Only the position is passed, so the callback must look up the job in
                            // the same list that built these rows.
                            callback.onClickPrimaryAction(position);
                        })
                        .secondaryButtonClickListener((model, parentView, clickedView, position) -> {
                            callback.onClickSecondaryAction(position);
                        })
                        .tertiaryButtonClickListener((model, parentView, clickedView, position) -> {
                            callback.onClickTertiaryAction(position);
                        })
                        .clickListener((model, parentView, clickedView, position) -> {
                            callback.onClickJob(position);
                        })
                        .stickTopButtonClickListener((model, parentView, clickedView, position) -> {
                            callback.onClickStickToTop(position);
                        })
                        .addTo(this);
            }
        }
    }
}
