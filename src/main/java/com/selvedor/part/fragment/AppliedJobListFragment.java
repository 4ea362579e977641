/*
 * Fragment listing the jobs the user has applied to. After the view is inflated and bound, it
 * first fills the adapter from the local database. On resume it shows either the list, refreshed
 * from the server, or a log-in hint, depending on the account daemon. Bus events from the account
 * state machine switch between those two layouts while the fragment is subscribed. A single
 * in-flight fetch task guards refreshJobs. Toolbar clicks scroll the list to the top, but only
 * while the fragment is marked visible.
 */
package com.selvedor.part.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bolts.Task;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selvedor.part.R;
import com.selvedor.part.activity.LogInAndSignUpActivity;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.app.daemon.AnalyticsDaemon;
import com.selvedor.part.event.ClickAppliedJobEvent;
import com.selvedor.part.event.MainToolbarClickEvent;
import com.selvedor.part.event.PtAccountIdleStateEnteredEvent;
import com.selvedor.part.event.PtAccountLoggedInStateEnteredEvent;
import com.selvedor.part.fragment.delegate.CustomClickDelegate;
import com.selvedor.part.model.Job;
import com.selvedor.part.view.AppliedJobAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class AppliedJobListFragment extends BaseFragmentV4 {
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.logInHintLayout)
    View logInHintView;

    @InjectView(R.id.emptyTextView)
    TextView emptyTextView;

    private LinearLayoutManager layoutManager;

    private boolean isVisibleToUser;

    private AppliedJobAdapter jobAdapter;

    /**
     * Looks up the clicked job by adapter position and posts a click event; a null item posts
     * nothing.
     */
    private CustomClickDelegate itemClickDelegate = new CustomClickDelegate() {
        @Override
        public void onItemClick(View view, int position) {
            Job job = jobAdapter.getItem(position);
            if (job != null) {
                bean().postBusEvent(new ClickAppliedJobEvent(job));
            }
        }
    };

    public AppliedJobListFragment() {
    }

    /**
     * Arguments are set to an empty Bundle; the fragment reads no arguments.
     */
    public static AppliedJobListFragment newInstance() {
        AppliedJobListFragment fragment = new AppliedJobListFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_applied_job_list, container, false);

        // Has to run before the RecyclerView and SwipeRefreshLayout fields below are used, since
        // it assigns them.
        ButterKnife.inject(this, rootView);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        jobAdapter = new AppliedJobAdapter(itemClickDelegate);
        recyclerView.setAdapter(jobAdapter);

        // A pull-to-refresh goes through refreshJobs, which ignores it while a fetch is in flight.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshJobs();
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows stored jobs straight away; nothing is done if the database read fails.
        bean().articleDaemon.listAppliedJobFromDB().onSuccess(task -> {
            jobAdapter.reset(task.getResult());
            return null;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the login status on every resume, since the bus events may have been missed
        // while the fragment was away.
        if(bean().accountDaemon.isLoggedIn()){
            showLoginUI();
        } else {
            showIdleUI();
        }
    }

    /**
     * The adapter is cleared, so stale jobs don't reappear when the list is shown again.
     */
    private void showIdleUI(){
        jobAdapter.clear();
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.GONE);
        logInHintView.setVisibility(View.VISIBLE);
    }

    private void showLoginUI(){
        logInHintView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        refreshJobs();
    }

    /**
     * Non-null exactly while a server fetch is in flight; cleared in the final continuation of
     * refreshJobs.
     */
    private Task<List<Job>> fetchTask;

    final void refreshJobs() {
        // A second refresh during a fetch only stops the spinner and starts no new request.
        if (fetchTask != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        // call from server
        fetchTask = bean().articleDaemon.fetchAppliedJob(jobAdapter.getItemCount());
        // The adapter is replaced only on success; a failed fetch keeps the current items.
        fetchTask.onSuccess(task -> {
            jobAdapter.reset(task.getResult());
            return null;
        }).continueWith(task -> {
            fetchTask = null;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // Example: an empty result gives 0 items, so the empty text shows; with 3 items it
            // hides.
            emptyTextView.setVisibility(jobAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
            return null;
        });
    }


    @SuppressWarnings("unused")
    @OnClick(R.id.logInButton)
    public void logIn(View v){
        Intent intent = LogInAndSignUpActivity.createIntent(getActivity(), AnalyticsDaemon.EnterLoginFrom.ApplyList);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Kept for the toolbar handler, which ignores clicks while the fragment isn't visible.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Subscribe
    public void onMainToolbarClickEvent(MainToolbarClickEvent event) {
        if (isVisibleToUser) {
            // Example: from item 100 the list jumps straight to the top; from item 10 it scrolls
            // smoothly.
            if (layoutManager.findFirstVisibleItemPosition() > 40) {
                recyclerView.scrollToPosition(0);
            } else {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * The state machine's events keep the layout in step with login changes while the fragment is
     * active.
     */
    @Subscribe
    public void onPtAccountLoggedInStateEnteredEvent(PtAccountLoggedInStateEnteredEvent event){
        showLoginUI();
    }

    @Subscribe
    public void onPtAccountIdleStateEnteredEvent(PtAccountIdleStateEnteredEvent event){
        showIdleUI();
    }
}
