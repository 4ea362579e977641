/*
 * Shows the candidates of one posted job in a tabbed pager, under a header whose title, status and
 * up to three action buttons come from a view model of that job. The job arrives either whole in
 * the intent or as an id. With only an id, the job is fetched and the job-dependent views are
 * filled in when it arrives. The pager needs only the id, so it is built before the job is known.
 * Candidate clicks arrive as events on the app's event bus and are routed to chat, resume, invite
 * or reject handling. Job actions go through a presenter whose callback rebuilds the view model or
 * closes the screen.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.CandidateRejectedEvent;
import com.selvedor.part.event.ClickChatOnCandidateListEvent;
import com.selvedor.part.event.ClickChatOnCandidateResumeEvent;
import com.selvedor.part.event.ClickInviteCandidateEvent;
import com.selvedor.part.event.ClickRejectCandidateEvent;
import com.selvedor.part.event.FetchPostedJobSucceedEvent;
import com.selvedor.part.event.PostedJobUpdatedEvent;
import com.selvedor.part.event.ShowCandidateResumeEvent;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.model.factory.JobActionFactory;
import com.selvedor.part.model.factory.JobFactory;
import com.selvedor.part.presenter.CandidatePresenter;
import com.selvedor.part.presenter.ChatPresenter;
import com.selvedor.part.presenter.JobActionsPresenter;
import com.selvedor.part.presenter.view.CandidateListHeaderView;
import com.selvedor.part.presenter.view.RejectMessageView;
import com.selvedor.part.view.CandidatesPagerAdapter;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.viewmodel.PostedJobViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;

public class CandidateListActivity extends BaseAppCompatActivity {
    /**
     * Intent extra keys for the whole job and for its id; FROM is the source label the chat
     * presenter is created with.
     */
    static final String JOB_KEY = "JOB_KEY";
    static final String JOB_ID_KEY = "JOB_ID_KEY";
    static final String FROM = "candidates";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.headerView)
    CandidateListHeaderView headerView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.hintTextView)
    TextView hintTextView;
    @BindView(R.id.hintLayout)
    FrameLayout hintLayout;
    @BindView(R.id.rejectMessageView)
    RejectMessageView rejectMessageView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Stays null until the job is known, whether from the intent or from a finished fetch; methods
     * reached only after that point dereference it without a check.
     */
    CandidatesPagerAdapter pagerAdapter;
    ChatPresenter chatPresenter;
    CandidatePresenter candidatePresenter;
    PostedJobViewModel viewModel;
    JobActionsPresenter jobActionsPresenter;
    MenuItem shareItem;
    /**
     * Read from the intent when no job parcel is present, otherwise copied from the view model in
     * onCreate. Reject handling reads this field.
     */
    String jobId;

    public static Intent createIntent(Context context, Job job) {
        return createIntent(context, job, null);
    }

    public static Intent createIntent(Context context, String jobId) {
        return createIntent(context, null, jobId);
    }

    /**
     * Writes only the extras that are present: a null job or an empty id leaves its key out, so
     * setUpParams falls back to the other key.
     */
    private static Intent createIntent(Context context, Job job, String jobId) {
        Intent intent = new Intent(context, CandidateListActivity.class);
        if (job != null) {
            intent.putExtra(JOB_KEY, job);
        }
        if (!TextUtils.isEmpty(jobId)) {
            intent.putExtra(JOB_ID_KEY, jobId);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_list);
        ButterKnife.bind(this);
        // Order matters: setUpParams must run before the pager asks for the job id, and the
        // toolbar must exist before setUpViewsByJob touches shareItem. The tab layout reads the
        // pager adapter, so it comes after the pager.
        setUpParams();
        setUpToolbar();
        setUpViewPager();
        setUpTabLayout();
        setUpChatPresenter();
        setUpJobActionPresenter();
        setUpCandidatePresenter();
        setUpRxEvent();
        // On the parcel path jobId is filled here, because setUpParams reads the id extra only
        // when no job was passed.
        if (viewModel != null) {
            jobId = viewModel.getJob().getJobId();
            setUpViewsByJob();
        } else {
            fetchJob();
        }
    }

    @Override
    protected void onDestroy() {
        // Each presenter is released before the base class tears the activity down.
        jobActionsPresenter.onDestroy();
        chatPresenter.onDestroy();
        candidatePresenter.onDestroy();
        super.onDestroy();
    }

    private void setUpParams() {
        Job job = getIntent().getParcelableExtra(JOB_KEY);
        if (job != null) {
            viewModel = PostedJobViewModel.Companion.create(CandidateListActivity.this, job, new Date());
        } else {
            jobId = getIntent().getStringExtra(JOB_ID_KEY);
        }
    }

    private void setUpViewsByJob() {
        updateHeader();
        setUpRejectMessageView();
        showHintViewIfNeed();
        setUpToolbarTitle();
        updateShareButton();
    }

    /**
     * The share item shows only for a published job and stays hidden while no job is loaded.
     */
    private void updateShareButton() {
        if (viewModel == null) {
            shareItem.setVisible(false);
            return;
        }
        shareItem.setVisible(viewModel.getJob().isPublished());
    }

    private void setUpRejectMessageView() {
        rejectMessageView.setCallbacks(new RejectMessageView.RejectMessageViewCallbacks() {
            @Override
            public void onClickLink(String url) {
                openUrl(url);
            }
        });
        updateRejectView();
    }

    /**
     * Called both during first setup and after every job update, so it must set visibility in both
     * branches.
     */
    private void updateRejectView() {
        if (viewModel.getJob().isRejected()) {
            rejectMessageView.setVisibility(View.VISIBLE);
            rejectMessageView.setHint(getString(R.string.job_reject_title));
            rejectMessageView.setMessage(viewModel.getRawRejectedReason());
        } else {
            rejectMessageView.setVisibility(View.GONE);
        }
    }

    private void openUrl(String url) {
        // A link whose text contains the path of the configured pricing-table URI opens the in-app
        // pricing screen with source "reject_message". Any other link opens in the web view.
        if (url.contains(bean().apiConfiguration.getStickTopPricingTableUri().getPath())) {
            startActivity(StickTopPricingTableViewActivity.createIntent(this, "reject_message"));
        } else {
            startActivity(WebViewActivity.createIntent(this, Uri.parse(url)));
        }
    }

    private void setUpChatPresenter() {
        chatPresenter = new ChatPresenter(this, FROM);
    }

    private void setUpViewPager() {
        // At this point jobId holds either the intent's id or null; getJobId falls back to the
        // parcelled job's id.
        pagerAdapter = new CandidatesPagerAdapter(this, getSupportFragmentManager(), getJobId());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive. The pager starts on the
        // page at index 1, not the first.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(1);
    }

    private String getJobId() {
        if (jobId != null) {
            return jobId;
        }
        return viewModel.getJob().getJobId();
    }

    private void setUpTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager creates one tab per adapter page, so every index below getCount has a
        // tab to receive its custom view.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(this, i));
        }
        // The initial tab's custom view is marked selected directly, since the listener below is
        // attached only after the selection exists.
        tabLayout.getTabAt(viewPager.getCurrentItem()).getCustomView()
                .setSelected(true);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Analytics gets the raw tab index.
                bean().analyticsDaemon.selectPostedJobSegment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void handleAction(int action) {
        jobActionsPresenter.handleAction(action, viewModel.getJob());
    }

    /**
     * Chooses "view detail" wording for a published job and "preview" wording otherwise.
     */
    private int getViewJobText() {
        if (viewModel.isPublished()) {
            return R.string.posted_job_view_detail;
        } else {
            return R.string.posted_job_preview_detail;
        }
    }

    private void showJobDetail() {
        if (viewModel == null) {
            return;
        }
        startActivity(PostedJobDetailActivity.createIntent(this, viewModel.getJob()));
        bean().analyticsDaemon.viewPostedJobDetail();
    }

    private void setUpRxEvent() {
        // One subscription handles seven event types and is tracked in getDisposables with the
        // other streams. Each branch matches a single event class.
        getDisposables()
                .add(bean().getSubject(PostedJobUpdatedEvent.class,
                        ClickChatOnCandidateResumeEvent.class,
                        ShowCandidateResumeEvent.class,
                        ClickChatOnCandidateListEvent.class,
                        ClickRejectCandidateEvent.class,
                        ClickInviteCandidateEvent.class,
                        CandidateRejectedEvent.class)
                        .subscribe(event -> {
                            if (event instanceof ClickChatOnCandidateResumeEvent) {
                                ClickChatOnCandidateResumeEvent resumeEvent = (ClickChatOnCandidateResumeEvent) event;
                                // Only resume-chat events labelled "candidate_list" are handled.
                                // That is the label given to the candidate screen opened from
                                // here, so resume screens opened with another label are ignored.
                                if (resumeEvent.getFrom().equals("candidate_list")) {
                                    gotoChatRoom(resumeEvent.getJobCandidate(), "resume");
                                }
                            } else if (event instanceof ShowCandidateResumeEvent) {
                                gotoCandidateActivity(((ShowCandidateResumeEvent) event).getJobCandidate());
                            } else if (event instanceof ClickChatOnCandidateListEvent) {
                                gotoChatRoom(((ClickChatOnCandidateListEvent) event).getCandidate(), "candidates");
                            } else if (event instanceof CandidateRejectedEvent) {
                                JobCandidate jobCandidate = ((CandidateRejectedEvent) event).getJobCandidate();
                                pagerAdapter.rejectCandidate(jobCandidate);
                            } else if (event instanceof PostedJobUpdatedEvent) {
                                updateJob(((PostedJobUpdatedEvent) event).getJob());
                            } else if (event instanceof ClickRejectCandidateEvent) {
                                JobCandidate jobCandidate = ((ClickRejectCandidateEvent) event).getJobCandidate();
                                // Rejection uses the jobId field, which onCreate fills on both
                                // paths.
                                candidatePresenter.rejectCandidate(jobId, jobCandidate, null);
                            } else if (event instanceof ClickInviteCandidateEvent) {
                                gotoInviteCandidatePage(((ClickInviteCandidateEvent) event).getJobCandidate());
                            }
                        })
        );
    }

    private void gotoInviteCandidatePage(JobCandidate jobCandidate) {
        candidatePresenter.inviteCandidate(jobCandidate, viewModel.getJob());
    }

    private void updateJob(Job job) {
        // Each update builds a fresh view model stamped with the current time. It refreshes the
        // header, reject view and hint, but not the toolbar title or share item.
        viewModel = PostedJobViewModel.Companion.create(CandidateListActivity.this, job, new Date());
        updateViews();
        showHintViewIfNeed();
    }

    private void gotoChatRoom(JobCandidate candidate, String from) {
        chatPresenter.setFrom(from);
        // Chat can open before the job is loaded; in that case a null job is passed on.
        chatPresenter.gotoChatGroup(candidate.getChatGroupId(), candidate, viewModel == null ? null : viewModel.getJob(), false);
    }

    private void setUpCandidatePresenter() {
        candidatePresenter = new CandidatePresenter(this, "candidate_list");
    }

    private void setUpJobActionPresenter() {
        jobActionsPresenter = new JobActionsPresenter(this, "candidate_list");
        // An updated job refreshes the screen, a failure shows the error, and deletion closes the
        // screen.
        jobActionsPresenter.setPresenterCallback(new JobActionsPresenter.JobActionsPresenterCallback() {
            @Override
            public void onJobUpdated(int action, Job job) {
                updateJob(job);
            }

            @Override
            public void onActionFailed(int action, Throwable throwable) {
                ViewHelper.showError(CandidateListActivity.this, throwable);
            }

            @Override
            public void onJobDeleted(String jobId) {
                finish();
            }
        });
    }

    private void updateViews() {
        updateHeader();
        updateRejectView();
    }

    /**
     * Titles and visibility are computed now, but each click listener reads viewModel again when
     * clicked. After updateJob the buttons therefore act on the latest job.
     */
    private void updateHeader() {
        headerView.setViewJobText(getViewJobText());
        headerView.setTitle(viewModel.getTitle());
        headerView.setStatus(viewModel.getStatusString());
        headerView.setHeaderClickListener(view -> showJobDetail());

        headerView.setPrimaryButtonTitle(JobActionFactory.getActionTitle(this, JobActionFactory.getPrimaryAction(viewModel.getJob())));
        headerView.setPrimaryButtonClickListener(v -> handleAction(JobActionFactory.getPrimaryAction(viewModel.getJob())));

        // An action of 0 means there is no action for that button
        headerView.setSecondaryButtonTitle(JobActionFactory.getActionTitle(this, JobActionFactory.getSecondaryAction(viewModel.getJob())));
        headerView.setSecondaryButtonVisible((JobActionFactory.getSecondaryAction(viewModel.getJob()) != 0));
        headerView.setSecondaryButtonClickListener(v -> handleAction(JobActionFactory.getSecondaryAction(viewModel.getJob())));

        headerView.setTertiaryButtonTitle(JobActionFactory.getActionTitle(this, JobActionFactory.getTertiaryAction(viewModel.getJob())));
        headerView.setTertiaryButtonVisible((JobActionFactory.getTertiaryAction(viewModel.getJob()) != 0));
        headerView.setTertiaryButtonClickListener(v -> handleAction(JobActionFactory.getTertiaryAction(viewModel.getJob())));
    }

    private void fetchJob() {
        // The spinner shows and input is blocked until the stream terminates, on both success and
        // error.
        progressBar.setVisibility(View.VISIBLE);
        ViewHelper.disableUserInteraction(this);
        getDisposables()
                .add(bean().jobDaemon.fetchPostedJob(jobId)
                        .doOnNext(job -> bean().postRxEvent(new FetchPostedJobSucceedEvent(job)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            progressBar.setVisibility(View.GONE);
                            ViewHelper.enableUserInteraction(CandidateListActivity.this);
                        })
                        .subscribe(job -> {
                            // Each emitted job replaces the view model and reruns the full
                            // job-dependent setup.
                            viewModel = PostedJobViewModel.Companion.create(CandidateListActivity.this, job, new Date());
                            setUpViewsByJob();
                        }, error -> {
                            ViewHelper.showError(CandidateListActivity.this, error);
                        })
                );
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        // The share item starts hidden; a click on it opens the share actions for the current job.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_candidate_list);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.share) {
                showActions();
                return true;
            }
            return false;
        });
        shareItem = toolbar.getMenu().findItem(R.id.share);
        shareItem.setVisible(false);
    }

    private void showActions() {
        jobActionsPresenter.showShareActions(viewModel.getJob());
    }

    private void setUpToolbarTitle() {
        toolbar.setTitle(getPostedJobTitle());
    }

    /**
     * With no job loaded the title is empty. A job with a publish time gets the candidates title,
     * and any other job gets the status title.
     */
    private String getPostedJobTitle() {
        if (viewModel == null) {
            return "";
        }
        if (viewModel.getJob().getPublishedAt() != null) {
            return getString(R.string.candidate_title);
        }
        return getString(R.string.posted_job_status_title);
    }

    private void showHintViewIfNeed() {
        // Published and unpublished jobs show no hint. Any other state shows the status hint text
        // for that job.
        if (viewModel.getJob().isPublished() || viewModel.getJob().isUnpublished()) {
            hintLayout.setVisibility(View.GONE);
            return;
        }
        hintLayout.setVisibility(View.VISIBLE);
        hintTextView.setText(JobFactory.getStatusHint(this, viewModel.getJob()));
    }

    private void gotoCandidateActivity(JobCandidate jobCandidate) {
        // Opens the candidate screen with the "candidate_list" label and fades between the
        // screens.
        startActivity(CandidateActivity.createIntent(this, jobCandidate, viewModel.getJob(), true, "candidate_list", true));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
