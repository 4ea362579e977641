package com.selvedor.part.fragment.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.activity.JobDetailActivity;
import com.selvedor.part.event.TrackedIdsUpdatedEvent;
import com.selvedor.part.presenter.controller.TrackedJobController;
import com.selvedor.part.view.ToolbarBadgeButton;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.custom.WorknowSwipeRefreshLayout;
import com.selvedor.part.view.viewmodel.TrackedJobViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Saved jobs tab. The list comes from the local store; pull-to-refresh fetches the saved jobs
 * again. Checking rows shows the delete button, and back clears the selection first.
 */
public class TrackedJobListFragment extends BaseLandingFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitleTextView)
    TextView toolbarTitleTextView;
    @BindView(R.id.notificationBadgeButton)
    ToolbarBadgeButton notificationButton;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    WorknowSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.emptyTextView)
    TextView emptyTextView;

    TrackedJobController controller;
    List<TrackedJobViewModel> trackedJobs = new ArrayList<>();
    /**
     * Ids of the checked rows.
     */
    final Set<String> selectedIds = new HashSet<>();

    public static TrackedJobListFragment newInstance() {
        return new TrackedJobListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracked_job_list, container, false);
        ButterKnife.bind(this, view);

        // The controller must exist before setUpRecyclerView attaches its adapter.
        setUpToolbar();
        setUpController();
        setUpRecyclerView();
        setUpSwipeRefreshLayout();
        setUpRxEvent();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listTrackedJobs();
    }

    private void setUpToolbar() {
        toolbarTitleTextView.setText(R.string.tabBar_tracked_title);
        notificationButton.setVisibility(View.VISIBLE);

        toolbar.inflateMenu(R.menu.menu_tracked_job_list);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.delete_selection) {
                showDeleteConfirmation();
                return true;
            }
            return false;
        });
    }

    private void setUpController() {
        controller = new TrackedJobController(new TrackedJobController.TrackedJobControllerCallbacks() {
            @Override
            public void onClickJob(TrackedJobViewModel trackedJobViewModel) {
                startActivity(JobDetailActivity.createIntent(getActivity(), trackedJobViewModel.getJob(), "tracked_jobs"));
            }

            @Override
            public void onCheckedChanged(String jobId, boolean isChecked) {
                // The set records the toggle, so the next build keeps the checkbox as it is.
                if (isChecked) {
                    selectedIds.add(jobId);
                } else {
                    selectedIds.remove(jobId);
                }
                updateDeleteButton();
            }
        });
    }

    private void setUpRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(controller.getAdapter());
    }

    private void setUpSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(this::refreshTrackedJobs);
    }

    /**
     * Jobs saved or removed on other screens, and the ids rewritten after a refresh, reload the
     * list from the store.
     */
    private void setUpRxEvent() {
        bind(bean().getSubject(TrackedIdsUpdatedEvent.class))
                .subscribe(event -> listTrackedJobs());
    }

    private void listTrackedJobs() {
        bind(bean().jobDaemon.listTrackedJobs())
                .subscribe(this::resetTrackedJobs, error -> ViewHelper.showError(getActivity(), error));
    }

    private void refreshTrackedJobs() {
        // Nothing saved means nothing to fetch.
        if (trackedJobs.isEmpty()) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        bind(bean().jobDaemon.refreshTrackedJobs(trackedJobs))
                .doOnTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                .subscribe(jobs -> {
                    // The refresh stores the fetched jobs again, so the tracked ids follow the new
                    // list.
                    bean().jobDaemon.updateTrackIdsByJobs(jobs);
                    resetTrackedJobs(jobs);
                }, error -> ViewHelper.showError(getActivity(), error));
    }

    private void resetTrackedJobs(List<TrackedJobViewModel> jobs) {
        trackedJobs = jobs;
        // Selections of jobs no longer in the list are dropped.
        Set<String> ids = new HashSet<>();
        for (TrackedJobViewModel job : jobs) {
            ids.add(job.getJobId());
        }
        selectedIds.retainAll(ids);
        updateController();
    }

    private void updateController() {
        // A copy is handed over, so later toggles do not change the data of a pending build.
        controller.setData(trackedJobs, new HashSet<>(selectedIds));
        emptyTextView.setVisibility(trackedJobs.isEmpty() ? View.VISIBLE : View.GONE);
        updateDeleteButton();
    }

    private void updateDeleteButton() {
        MenuItem deleteItem = toolbar.getMenu().findItem(R.id.delete_selection);
        if (deleteItem != null) {
            deleteItem.setVisible(!selectedIds.isEmpty());
        }
    }

    private void showDeleteConfirmation() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.collection_ask_confirm_delete)
                .negativeText(R.string.cancel)
                .positiveText(R.string.collection_confirm_delete)
                .positiveColor(ContextCompat.getColor(getActivity(), R.color.warning_color))
                .onPositive((dialog, which) -> deleteSelectedJobs())
                .show();
    }

    /**
     * The removal posts TrackedIdsUpdatedEvent, which reloads the list.
     */
    private void deleteSelectedJobs() {
        bind(bean().jobDaemon.removeTrackedJobs(new HashSet<>(selectedIds)))
                .subscribe(this::clearSelection, error -> ViewHelper.showError(getActivity(), error));
    }

    /**
     * True while at least one row is checked, which is when the delete button is shown.
     */
    public boolean isDeleteButtonShown() {
        return !selectedIds.isEmpty();
    }

    public void clearSelection() {
        selectedIds.clear();
        updateController();
    }

    @Override
    public RecyclerView targetRecyclerView() {
        return recyclerView;
    }

    @Override
    public ToolbarBadgeButton notificationButton() {
        return notificationButton;
    }

    @Override
    public LinearLayout searchView() {
        // This tab has no search view.
        return null;
    }
}
