/*
 * Shows one company's page, with a cover image, company details and its job list, opened either
 * with a company page id or with an already built page view model. An id triggers a combined fetch
 * of page and jobs; a view model is shown at once and only the jobs are fetched. Both paths store
 * their results in the two fields companyPageViewModel and viewModels, and each change is pushed
 * to the controller, which supplies the RecyclerView adapter. Controller callbacks send job
 * clicks, tracking, links and address actions back here.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.model.Job;
import com.selvedor.part.presenter.controller.CompanyPageController;
import com.selvedor.part.view.ViewHelper;
import com.selvedor.part.view.viewmodel.CompanyPageViewModel;
import com.selvedor.part.view.viewmodel.JobViewModel;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class CompanyDetailActivity extends BaseAppCompatActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.coverImageView) ImageView coverImageView;
  @BindView(R.id.appbar) AppBarLayout appbar;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  /**
   * Built in setUpController, which onCreate calls before setUpRecyclerView because that method
   * takes its adapter from it.
   */
  CompanyPageController controller;
  CompanyPageViewModel companyPageViewModel;
  /**
   * Holds an empty list until a fetch replaces it, so a controller update made before the jobs
   * arrive shows no jobs.
   */
  List<JobViewModel> viewModels = Collections.emptyList();
  private static final String COMPANY_PAGE_KEY = "COMPANY_PAGE_KEY";
  private static final String COMPANY_PAGE_ID_KEY = "COMPANY_PAGE_ID_KEY";
  private static final String FROM_KEY = "FROM_KEY";

  public static Intent createIntent(Context context, CompanyPageViewModel viewModel, String from) {
    return createIntent(context, null, viewModel, from);
  }

  public static Intent createIntent(Context context, String companyPageId, String from) {
    return createIntent(context, companyPageId, null, from);
  }

  /**
   * Each optional extra is written only when it is non-null, while the source tag is always
   * written. The public overloads pass exactly one of the id or the view model.
   */
  private static Intent createIntent(Context context, @Nullable String companyPageId, @Nullable CompanyPageViewModel viewModel, String from) {
    Intent intent = new Intent(context, CompanyDetailActivity.class);
    if (companyPageId != null) {
      intent.putExtra(COMPANY_PAGE_ID_KEY, companyPageId);
    }
    if (viewModel != null) {
      intent.putExtra(COMPANY_PAGE_KEY, viewModel);
    }
    intent.putExtra(FROM_KEY, from);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_company_detail);
    ButterKnife.bind(this);
    String from = getIntent().getStringExtra(FROM_KEY);
    String companyPageId = getIntent().getStringExtra(COMPANY_PAGE_ID_KEY);
    CompanyPageViewModel viewModel = getIntent().getParcelableExtra(COMPANY_PAGE_KEY);
    String selectRegion = bean().jobDaemon.getFilterSettings().getSelectRegion();
    // The analytics id comes from the id extra when it is present, otherwise from the passed view
    // model, so one of the two extras must be set.
    bean().analyticsDaemon.enterCompanyDetailPage(from, companyPageId != null ? companyPageId : viewModel.getId(), selectRegion);
    setUpToolbar();
    setUpController();
    setUpRecyclerView();
    setUpAppbarHeight();
    // The id takes priority. When it is present, nothing is shown until fetchCompanyPageData
    // returns.
    if (companyPageId != null) {
      fetchCompanyPageData(companyPageId);
    } else {
      // Page data is already known on this path, so cover and details are drawn at once and only
      // the job list is loaded.
      companyPageViewModel = viewModel;
      showCoverImage();
      updateController();
      fetchCompanyJobs(companyPageViewModel.getCompanyUserId());
    }
  }

  private void fetchCompanyJobs(String companyUserId) {
    // On success the list replaces viewModels and the controller redraws. On error it is reported
    // through ViewHelper and the current list stays as it is.
    bind(bean().jobDaemon.fetchCompanyJobs(companyUserId))
        .subscribe(viewModels -> {
          this.viewModels = viewModels;
          updateController();
        }, e -> ViewHelper.showError(this, e));
  }

  private void setUpAppbarHeight() {
    // App bar height follows the screen width at a fixed cover ratio.
    float ratio = 1.7F;
    int width = getResources().getDisplayMetrics().widthPixels;
    // For example, a 1080-pixel-wide screen gives (int) (1080 / 1.7) = 635 pixels, since the cast
    // drops the fraction.
    int height = (int) (width / ratio);
    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
    // The params object is changed in place during onCreate, before the first layout pass, so the
    // new height is used when the app bar is first measured.
    params.height = height;
  }

  private void fetchCompanyPageData(String companyPageId) {
    progressBar.setVisibility(View.VISIBLE);
    bind(bean().jobDaemon.fetchCompanyPageAndJobs(companyPageId))
        .doOnTerminate(() -> {
          progressBar.setVisibility(View.GONE);
        })
        .subscribe(pair -> {
          // The fetch returns a typed pair: the CompanyPage first, then the job view models.
          this.companyPageViewModel = CompanyPageViewModel.Companion.create(this, pair.first);
          this.viewModels = pair.second;
          showCoverImage();
          updateController();
        }, e -> ViewHelper.showError(this, e));
  }

  private void showCoverImage() {
    Timber.d("Cover URL:%s", companyPageViewModel.getCoverUrl());
    Glide.with(this)
        .load(companyPageViewModel.getCoverUrl())
        .transition(DrawableTransitionOptions.withCrossFade())
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Timber.e(e, "Load cover failed.");
            // Returning false from both callbacks lets Glide carry on with its default handling,
            // which shows the loaded image or the error placeholder in the view.
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Timber.d("Load cover ready.");
            return false;
          }
        })
        .into(coverImageView);
  }

  private void updateController() {
    controller.setData(companyPageViewModel, viewModels);
  }

  private void setUpController() {
    // The controller only reports user actions. Each handler reads the current fields here, so the
    // company callbacks use whichever page view model was loaded last.
    this.controller = new CompanyPageController(new CompanyPageController.CompanyPageControllerCallbacks() {
      @Override
      public void onClickJob(JobViewModel viewModel) {
        showJobDetail(viewModel.getJob());
      }

      @Override
      public void onTrackJob(JobViewModel viewModel) {
        trackJobWithJob(viewModel.getJob());
      }

      @Override
      public void onClickWebSite() {
        showOpenUrlDialog(companyPageViewModel.getWebSite());
      }

      @Override
      public void onClickFacebookSite() {
        showOpenUrlDialog(companyPageViewModel.getFacebookUrl());
      }

      @Override
      public void onClickAddress() {
        showAddressOptions();
      }

      @Override
      public void onClick() {

      }
    });
  }

  private void showAddressOptions() {
    final String openInGoogleMap = getString(R.string.job_open_in_google_map);
    final String copyAddress = getString(R.string.job_copy_address);
    final String[] items = new String[]{openInGoogleMap, copyAddress};
    new MaterialDialog.Builder(this)
        .items(items)
        .itemsCallback((dialog, itemView, position, text) -> {
          // The chosen row is matched by its label text rather than its position. For example,
          // position 1 is the copy label and takes the second branch.
          if (openInGoogleMap.equals(items[position])) {
            openInGoogleMap();
          } else if (copyAddress.equals(items[position])) {
            bean().analyticsDaemon.copyString("company_address");
            ViewHelper.copyString(this, companyPageViewModel.getAddress());
          }
        })
        .show();
  }

  private void openInGoogleMap() {
    bean().analyticsDaemon.openMap("company_address");
    ViewHelper.openAddressInGoogleMap(this, companyPageViewModel.getAddress());
  }

  private void showOpenUrlDialog(String url) {
    bean().analyticsDaemon.clickOpenUrlInCompanyPage(url);
    ViewHelper.showOpenUrlDialog(this, url);
  }

  private void trackJobWithJob(Job job) {
    bean().analyticsDaemon.trackJob("company_page");
    // Tapping again toggles the tracked state. A toast appears only when the new state is Tracked,
    // so untracking gives no message, and errors are only logged.
    bind(bean().jobDaemon.toggleTrackedJobStatus(job))
        .subscribe(trackStatus -> {
          if (trackStatus == JobManager.TrackStatus.Tracked) {
            ViewHelper.showToast(this, R.string.detail_tracked);
          }
        }, e -> {
          Timber.e(e, "track job error.");
        });
  }

  private void showJobDetail(Job job) {
    // After opening the detail screen, the job is marked read through the daemon and then in the
    // local list, so the row is redrawn as read.
    startActivity(JobDetailActivity.createIntent(this, job, "company_page"));
    bean().jobDaemon.readJob(job);
    updateJobToRead(job);
  }

  private void updateJobToRead(Job job) {
    JobViewModel viewModel = foundViewModelByJob(job);
    if (viewModel != null) {
      // The index is taken before the replacement, because indexOf matches the old instance.
      // updateToRead returns the object that is then stored at that slot.
      int index = viewModels.indexOf(viewModel);
      viewModel = viewModel.updateToRead(true);
      viewModels.set(index, viewModel);
      updateController();
    }
  }

  @Nullable
  private JobViewModel foundViewModelByJob(Job job) {
    JobViewModel viewModel = null;
    for (JobViewModel model : viewModels) {
      if (model.getJob().equals(job)) {
        viewModel = model;
        break;
      }
    }
    return viewModel;
  }

  private void setUpRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(controller.getAdapter());
  }

  private void setUpToolbar() {
    toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
  }

}
