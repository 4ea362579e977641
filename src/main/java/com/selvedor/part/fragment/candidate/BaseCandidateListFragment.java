/*
 * Base of the per-job candidate lists: onCreateView binds the views, reads jobId, builds the
 * controller whose adapter backs the RecyclerView, then wires pull-to-refresh and the Rx event
 * subscription. Subclasses supply the server Observable, the empty hint and how a rejection
 * changes the list. The first load runs in onViewCreated when logged in, or later from
 * onUserLoggedIn, and refresh and load both replace the whole list. The `candidates` field is the
 * only list state: each change assigns a list to it and pushes it to the controller with setData.
 * Row clicks do not open screens here; they post events on the bean's Rx bus.
 */
package com.selvedor.part.fragment.candidate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.event.CandidateInvitedEvent;
import com.selvedor.part.event.CandidateUpdatedEvent;
import com.selvedor.part.event.ClickChatOnCandidateListEvent;
import com.selvedor.part.event.ClickInviteCandidateEvent;
import com.selvedor.part.event.ClickRejectCandidateEvent;
import com.selvedor.part.event.ShowCandidateResumeEvent;
import com.selvedor.part.fragment.delegate.FetchCompletion;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.model.JobInvitation;
import com.selvedor.part.presenter.controller.CandidatesController;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;
import com.selvedor.part.view.viewmodel.CandidateViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class BaseCandidateListFragment extends BaseFragmentV4 implements CandidateListInterface {

    /**
     * Arguments key written by the subclasses' newInstance factories and read in onCreateView.
     */
    public static final String JOB_ID_KEY = "JOB_ID_KEY";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    WorknowSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.emptyTextView)
    TextView emptyTextView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    CandidatesController controller;
    /**
     * Starts as the immutable Collections.emptyList(), so code that edits the list in place, as
     * addCandidate does, copies it first.
     */
    List<CandidateViewModel> candidates = Collections.emptyList();
    String jobId = null;

    public BaseCandidateListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_candidate_list, container, false);
        ButterKnife.bind(this, view);
        // The order matters: setUpController must come before setUpRecyclerView, which reads
        // controller.getAdapter(), and jobId must be set before any load calls
        // getCandidatesFromServer.
        jobId = getArguments().getString(JOB_ID_KEY);
        setUpController();
        setUpRecyclerView();
        setUpRefreshLayout();
        setUpRxEvent();
        setUpEmptyView();
        return view;

    }

    private void setUpEmptyView() {
        emptyTextView.setText(emptyHint());
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A logged-out user gets no load here; onUserLoggedIn starts it later.
        if(bean().accountDaemon.isLoggedIn()) {
            initCandidates();
        }

    }

    private void setUpController() {
        // Row callbacks that pass only an id resolve the candidate from the current list through
        // findCandidateById.
        controller = new CandidatesController(new CandidatesController.CandidatesControllerControllerCallback() {
            @Override
            public void onClickCandidate(JobCandidate jobCandidate) {
                showResume(jobCandidate);
            }

            @Override
            public void onClickChat(String candidateId) {
                showChatRoom(findCandidateById(candidateId).getJobCandidate());
            }

            @Override
            public void onClickReject(String candidateId) {
                rejectCandidate(candidateId);
            }

            @Override
            public void onClickInvite(String candidateId) {
                showInvitePage(candidateId);
            }
        });
        controller.setFilterDuplicates(true);
    }

    private void showInvitePage(String candidateId) {
        bean().postRxEvent(new ClickInviteCandidateEvent(findCandidateById(candidateId).getJobCandidate()));
    }

    private void rejectCandidate(String candidateId) {
        bean().postRxEvent(new ClickRejectCandidateEvent(findCandidateById(candidateId).getJobCandidate()));
    }

    private void showChatRoom(JobCandidate jobCandidate) {
        bean().postRxEvent(new ClickChatOnCandidateListEvent(jobCandidate));
    }

    private void showResume(JobCandidate jobCandidate) {
        bean().postRxEvent(new ShowCandidateResumeEvent(jobCandidate));
    }

    private void initCandidates() {
        // The spinner is shown only for this first load. doOnTerminate fires on both success and
        // error, so the completion always re-enables swipe refresh, which showIdleUI disables, and
        // hides the spinner.
        progressBar.setVisibility(View.VISIBLE);
        reloadCandidates(() -> {
            swipeRefreshLayout.setEnabled(true);
            progressBar.setVisibility(View.GONE);
        });
    }

    private void setUpRxEvent() {
        // Patches the matching entry for updates and invitations posted elsewhere; both paths go
        // through updateJobCandidate, so the order of the list is kept.
        bind(bean().getSubject(CandidateUpdatedEvent.class,CandidateInvitedEvent.class)).subscribe((event)->{
            if(event instanceof CandidateUpdatedEvent) {
                updateJobCandidate(((CandidateUpdatedEvent) event).getJobCandidate());
            } else if( event instanceof CandidateInvitedEvent) {
                updateJobCandidate(((CandidateInvitedEvent) event).getJobInvitation());
            }
        });
    }

    @Override
    protected void onUserLoggedIn() {
        super.onUserLoggedIn();
        initCandidates();
    }

    @Override
    protected void onUserLoggedOut() {
        super.onUserLoggedOut();
        showIdleUI();
    }

    private void showIdleUI() {
        // Clears the list. If the account reports logged out, showEmptyIfNeed also hides the empty
        // text, which leaves a blank list with refresh disabled.
        candidates = Collections.emptyList();
        updateController();
        showEmptyIfNeed();
        swipeRefreshLayout.setEnabled(false);
    }

    private void reloadCandidates(FetchCompletion fetchCompletion) {
        // fetchCompletion may be null. Errors are shown through ViewHelper.showError, and the list
        // is left as it was.
        bind(getCandidatesFromServer()).doOnTerminate(() -> {if(fetchCompletion!=null) fetchCompletion.onCompleted();})
                .subscribe(this::resetCandidates, e->{
            ViewHelper.showError(getActivity(),e);
        });
    }


    private void resetCandidates(List<CandidateViewModel> candidates) {
        // The server result replaces the list outright; local edits made since the last load are
        // not merged in.
        this.candidates = candidates;
        updateController();
        showEmptyIfNeed();
    }

    private void updateController() {
        controller.setData(candidates);
    }

    private void showEmptyIfNeed() {
        // The empty text is visible only when a logged-in user has zero candidates.
        if(bean().accountDaemon.isLoggedIn()){
            emptyTextView.setVisibility(candidates.size()==0?View.VISIBLE:View.GONE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }

    }


    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(controller.getAdapter());
    }

    protected void updateJobCandidate(JobCandidate jobCandidate) {
        // One timestamp is shared by every entry rebuilt in this pass. Only entries whose
        // JobCandidate id matches are recreated, and the others are kept as the same objects.
        // Because size cannot change, the empty view is not rechecked.
        Date now = new Date();
        // fromIterable emits on the calling thread, so blockingGet returns at once with the mapped
        // list.
        candidates = Observable.fromIterable(candidates)
                .map(candidateViewModel -> {
                    if(jobCandidate.getId().equals(candidateViewModel.getJobCandidate().getId())) {
                        return CandidateViewModel.Companion.create(jobCandidate, now,requireContext());
                    } else {
                        return candidateViewModel;
                    }
                }).toList().blockingGet();
        updateController();
    }

    protected void updateJobCandidate(JobInvitation jobInvitation) {
        Date now = new Date();
        candidates = Observable.fromIterable(candidates)
                .map(candidateViewModel -> {
                    if(jobInvitation.getJobCandidateId().equals(candidateViewModel.getJobCandidate().getId())) {
                        // The candidate is not taken from the invitation; the existing candidate
                        // is copied through updateActiveMeetingInvitationId with the invitation's
                        // id.
                        JobCandidate jobCandidate = candidateViewModel.getJobCandidate().updateActiveMeetingInvitationId(
                                jobInvitation.getId());
                        return CandidateViewModel.Companion.create(jobCandidate, now,requireContext());
                    } else {
                        return candidateViewModel;
                    }
                }).toList().blockingGet();
        updateController();
    }

    /**
     * remove candidate from the list
     */
    protected void removeCandidate(JobCandidate jobCandidate) {
        // Builds a new list without the matching ids. For example, [a, b, c] with b rejected gives
        // [a, c]. An unknown id gives a copy with the same content.
        List<CandidateViewModel> newCandidateViewModels = new ArrayList<>();
        for(CandidateViewModel candidateViewModel : candidates) {
            if(jobCandidate.getId().equals(candidateViewModel.getJobCandidate().getId())) {
                continue;
            }
            newCandidateViewModels.add(candidateViewModel);
        }
        candidates = newCandidateViewModels;
        updateController();
        showEmptyIfNeed();
    }

    /**
     * add candidate to the list, or replace it if already present, newest first
     */
    protected void addCandidate(JobCandidate jobCandidate) {
        // findCandidateById compares against each view model's getCandidateId(), while the other
        // updates compare getJobCandidate().getId().
        CandidateViewModel existViewModel = findCandidateById(jobCandidate.getId());
        // Copies first, because candidates may still be the immutable emptyList(), which rejects
        // add and set.
        candidates = new ArrayList<>(candidates);
        if(existViewModel == null) {
            candidates.add(CandidateViewModel.Companion.create(jobCandidate,new Date(),requireContext()));
        } else {
            candidates.set(candidates.indexOf(existViewModel),CandidateViewModel.Companion.create(jobCandidate,new Date(),requireContext()));
        }
        // Compares m2 to m1, so the newest createdAt comes first. For example, creation times t1 <
        // t2 sort as t2, t1.
        Collections.sort(candidates, (m1,m2) -> m2.getJobCandidate().getCreatedAt().compareTo( m1.getJobCandidate().getCreatedAt()));

        updateController();
        showEmptyIfNeed();
    }

    private void setUpRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.toolbar);
        swipeRefreshLayout.setOnRefreshListener(this::refreshCandidates);
    }

    private void refreshCandidates() {
        // Unlike reloadCandidates, this leaves the progress bar alone and only stops the swipe
        // indicator, on both success and error.
        bind(getCandidatesFromServer()).doOnTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                .subscribe(this::resetCandidates, e->{
                    ViewHelper.showError(getActivity(),e);
                });

    }

    @Nullable
    CandidateViewModel findCandidateById(String candidateId) {
        for(CandidateViewModel candidateViewModel : candidates) {
            if(candidateId.equals(candidateViewModel.getCandidateId())) return candidateViewModel;
        }
        return null;
    }



}
