/*
 * Hosts the create or edit form for a job: a RecyclerView fed by a PostJobController's adapter and
 * driven by a PostJobPresenter, which holds the copy being edited. onCreate fixes jobDto from the
 * arguments, then onCreateView builds the views and helpers in a set order. Events from other
 * screens, such as an address picked on the map, a new company or a chosen expiry date, are passed
 * to the presenter, and the toolbar menu starts save or preview. isChanged compares the dto loaded
 * at start with the presenter's current one.
 */
package com.selvedor.part.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.activity.CreateCompanyActivity;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.event.CompanyCreatedEvent;
import com.selvedor.part.event.LocateAddressFromMapEvent;
import com.selvedor.part.event.SelectExpiredAtEvent;
import com.selvedor.part.model.Company;
import com.selvedor.part.model.JobDto;
import com.selvedor.part.presenter.PostJobPresenter;
import com.selvedor.part.presenter.controller.PostJobController;
import com.selvedor.part.view.ViewHelper;

import java.util.Date;

import timber.log.Timber;

public class PostJobFragment extends BaseFragmentV4 {

    /**
     * Bundle key for the job; left out of the arguments when newInstance gets null.
     */
    private static final String DTO_KEY = "DTO_KEY";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PostJobPresenter presenter;
    private JobDto jobDto;
    private PostJobController controller;


    public static PostJobFragment newInstance(JobDto dto) {
        PostJobFragment fragment = new PostJobFragment();
        Bundle args = new Bundle();
        if (dto != null) args.putParcelable(DTO_KEY, dto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jobDto = getArguments().getParcelable(DTO_KEY);
        // No dto means a new job, as JobActionsPresenter.gotoEditJob(null) builds it.
        if (jobDto == null) jobDto = JobDto.Companion.createEmptyDto(bean().accountDaemon.getAccount());
        Timber.d("jobDto = %s", jobDto);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_post_job, container, false);
        ButterKnife.bind(this, root);
        setUpToolbar();
        // Order matters: setUpRecyclerView reads controller.getAdapter() and setUpPresenter takes
        // both controller and recyclerView, so both must exist first; the event subscription and
        // data fetch then call into presenter.
        setUpController();
        setUpRecyclerView();
        setUpPresenter();
        setUpRxEvent();
        fetchRequireData();

        showHintIfNeed();

        return root;
    }

    private void showHintIfNeed() {
        // A dto with a title but no job id is treated as a copied job and gets a hint toast; a dto
        // that has an id shows none.
        if (jobDto.getJobId() == null && jobDto.getTitle() != null) {
            ViewHelper.showToast(getActivity(), R.string.post_job_copy_job_hint);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter handles all results that reach this fragment.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    private void setUpPresenter() {
        presenter = new PostJobPresenter(getActivity(), this, recyclerView, controller, jobDto, bean().accountDaemon.getAccount());
        // The presenter calls this when a company must be created; a CompanyCreatedEvent, when
        // posted, reaches addCompany through setUpRxEvent.
        presenter.setCallbacks(this::gotoCreateCompanyPage);
    }

    private void gotoCreateCompanyPage() {
        startActivity(CreateCompanyActivity.Companion.createIntent(getActivity()));
    }

    private void setUpRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(controller.getAdapter());
    }

    private void setUpController() {
        controller = new PostJobController();
    }

    private void setUpRxEvent() {
        // One subscription covers three event types and dispatches by instanceof.
        // LocateAddressFromMapEvent is posted by MapForAddressFragment's confirm button and
        // carries its geocoded address list.
        bind(bean().getSubject(
                LocateAddressFromMapEvent.class,
                CompanyCreatedEvent.class,
                SelectExpiredAtEvent.class)
        ).subscribe(event -> {
            if (event instanceof LocateAddressFromMapEvent) {
                presenter.setAddressFromGoogle(((LocateAddressFromMapEvent) event).addresses);
            }
            else if (event instanceof CompanyCreatedEvent) {
                addCompany(((CompanyCreatedEvent) event).company);
            }
            else if (event instanceof SelectExpiredAtEvent) {
                Date date = ((SelectExpiredAtEvent) event).getDate();
                presenter.setExpiredAt(date);
            }
        });
    }

    private void addCompany(Company company) {
        presenter.addCompany(company);
    }

    private void fetchRequireData() {
        presenter.fetchRequiredData();
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(getActivity()));
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // A job id marks an existing job and gives the edit title; no id, copies included, gives
        // the create title.
        if (jobDto.getJobId() != null) {
            toolbar.setTitle(R.string.post_job_edit_job_title);
        }
        else {
            toolbar.setTitle(R.string.post_job_create_job_title);
        }

        toolbar.inflateMenu(R.menu.menu_post_job);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.post_job_submit:
                    presenter.saveJob();
                    break;
                case R.id.preview:
                    presenter.previewJob();
                    break;
            }
            // Each menu click, matched or not, returns the fragment's default
            // onOptionsItemSelected result.
            return super.onOptionsItemSelected(item);
        });
    }

    /**
     * True once the presenter's dto no longer equals the one fixed in onCreate, so the answer
     * depends on how JobDto.equals compares.
     */
    public boolean isChanged() {
        return !jobDto.equals(presenter.getDto());
    }
}
