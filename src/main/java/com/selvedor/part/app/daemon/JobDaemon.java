/*
 * Sits between the screens and the job data sources. It forwards calls to a local job store
 * (JobManager), the remote ApiService, preferences, and the region and account managers, and turns
 * the results into view models stamped with the current time. When a call that changes shared
 * state succeeds, it posts an event on the injected event subject; such calls include tracking,
 * applying, creating, editing, deleting and rejecting. Most methods return lazy Rx streams that do
 * nothing until they are subscribed. readJob, initialize and the purge subscribe themselves.
 */
package com.selvedor.part.app.daemon;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseDaemon;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.manager.AccountManager;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.app.manager.RegionManager;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.event.ApplyJobSuccessEvent;
import com.selvedor.part.event.CancelReviewJobEvent;
import com.selvedor.part.event.CandidateRejectedEvent;
import com.selvedor.part.event.CreateJobSuccessEvent;
import com.selvedor.part.event.DeleteJobSuccessEvent;
import com.selvedor.part.event.PostedJobUpdatedEvent;
import com.selvedor.part.event.TrackedIdsUpdatedEvent;
import com.selvedor.part.event.UserQuotaUpdatedEvent;
import com.selvedor.part.excption.NotEnoughStickTopQuotaException;
import com.selvedor.part.model.Category;
import com.selvedor.part.model.CompanyPage;
import com.selvedor.part.model.FilterSettings;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.model.JobDto;
import com.selvedor.part.model.ReportReason;
import com.selvedor.part.model.StickTopQuota;
import com.selvedor.part.model.TermViewModel;
import com.selvedor.part.model.util.JobUtils;
import com.selvedor.part.retrofit.ApiService;
import com.selvedor.part.view.viewmodel.CandidateViewModel;
import com.selvedor.part.view.viewmodel.JobViewModel;
import com.selvedor.part.view.viewmodel.PostedJobViewModel;
import com.selvedor.part.view.viewmodel.TrackedJobViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Scoped as a singleton, so every injected caller shares one isToggling guard and one set of
 * dependencies.
 */
@Singleton
public class JobDaemon extends BaseDaemon {

    @Inject
    public JobDaemon(Context context, JobManager jobManager,
                     ApiService apiService, Pref pref,
                     RegionManager regionManager, Gson objectMapper,
                     @Named("eventPublishSubject") EventPublishSubject<BaseRxEvent> eventPublishSubject,
                     AccountManager accountManager) {
        super(context);
        this.jobManager = jobManager;
        this.apiService = apiService;
        this.pref = pref;
        this.regionManager = regionManager;
        this.objectMapper = objectMapper;
        this.eventPublishSubject = eventPublishSubject;
        this.accountManager = accountManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The purge returns early until the stored next-purge time has passed, so calling this on
     * every start only does work about once per 20 days.
     */
    public void initialize() {
        purgeReadRecordIfNeed();
    }

    /**
     * Every event in this class reaches the subject named "eventPublishSubject" either through
     * this method or directly.
     */
    public void postEvent(BaseRxEvent event) {
        eventPublishSubject.onNext(event);
    }

    // -- region queries
    public List<String> getAllRegions() {
        return regionManager.getAllRegions();
    }

    // -- job manager
    public Observable<List<TrackedJobViewModel>> listTrackedJobs() {
        // Expands the stored list into single jobs, then drops any job with a null id after
        // reporting it to Crashlytics, then rebuilds the list. An empty store gives an empty list,
        // not an error.
        return jobManager.listTrackedJobs()
                .flatMap(Observable::fromIterable)
                .filter(job -> {
                    boolean valid = job.getJobId() != null;
                    if (!valid) {
                        FirebaseCrashlytics.getInstance().recordException(
                                new Throwable("job id is null, job = " + job.toString()));
                    }
                    return valid;
                })
                .map(job -> TrackedJobViewModel.Companion.create(job, new Date(), context()))
                .toList()
                .toObservable();
    }

    public Observable<JobManager.TrackStatus> toggleTrackedJobStatus(final Job job) {
        // A second toggle while one is in flight gets an error stream with the message
        // "progressing" instead of a status.
        if (isToggling) {
            return Observable.error(new Throwable("progressing"));
        }
        // The flag is set when the stream is subscribed, not when it is built. It is cleared when
        // the stream terminates or is disposed.
        // Removes the job if it is already tracked, otherwise saves it. The returned status says
        // which one happened.
        if (isTracked(job.getJobId())) {
            // observeOn moves the work to the main thread before the event is posted, so both the
            // event and the returned status are delivered there.
            return jobManager.removeTrackedJobById(job.getJobId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(ignore -> {
                        postEvent(new TrackedIdsUpdatedEvent());
                        return Observable.just(JobManager.TrackStatus.Removed);
                    })
                    .doOnSubscribe(d -> isToggling = true)
                    .doFinally(() -> isToggling = false);
        } else {
            return jobManager.saveTrackedJobs(Collections.singletonList(job))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(ignore -> {
                        postEvent(new TrackedIdsUpdatedEvent());
                        return Observable.just(JobManager.TrackStatus.Tracked);
                    })
                    .doOnSubscribe(d -> isToggling = true)
                    .doFinally(() -> isToggling = false);
        }
    }

    public void readJob(final Job job) {
        // Skips the write when the job is already marked read. The store call is subscribed here,
        // and its result is not awaited.
        if (!isRead(job.getJobId())) {
            jobManager.readJob(job.getJobId())
                    .subscribe();
        }
    }

    public Completable removeTrackedJobs(Set<String> ids) {
        // Copies the set into a list for the store call. After it emits, on the main thread, the
        // ids are also dropped from the in-memory tracked set and an update event is posted. The
        // Completable then ends when the store stream completes, and emitted values are discarded.
        return jobManager.removeTrackedJobByIds(new ArrayList<>(ids))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ignore -> {
                    jobManager.removeTrackedJobs(ids);
                    postEvent(new TrackedIdsUpdatedEvent());
                })
                .flatMapCompletable(ignore -> Completable.complete());
    }

    private void purgeReadRecordIfNeed() {
        // Returns early until the saved next-purge time is reached.
        if (pref.nextPurgeReadRecordTime.get() > System.currentTimeMillis()) {
            return;
        }
        // 1000*60*60*24 = 86,400,000 ms per day, which fits in an int. The final 20L makes the
        // product 1,728,000,000 ms as a long.
        long twentyDays = 1000 * 60 * 60 * 24 * 20L; // 20 days
        // Read records older than now minus 20 days are purged.
        long timeStamp = System.currentTimeMillis() - twentyDays;
        jobManager.purgeReadRecord(timeStamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    Timber.d("purge read record success, count:" + integer);
                    // The next purge is moved 20 days ahead only inside the success handler, after
                    // the purge has reported its count.
                    pref.nextPurgeReadRecordTime.set(System.currentTimeMillis() + twentyDays);
                });
    }

    // -- api service
    public Observable<Job> fetchJob(final String jobId) {
        return apiService.fetchJob(jobId);
    }

    /**
     * Makes the same API call as fetchJob.
     */
    public Observable<Job> fetchJobById(String jobId) {
        return apiService.fetchJob(jobId);
    }

    public Observable<Job> applyJob(Job job, String resumeId) {
        // Posts ApplyJobSuccessEvent with the job the server returns, once per emitted value.
        // Errors pass through with no event.
        return apiService.applyJob(job.getJobId(), resumeId)
                .doOnNext(appliedJob -> eventPublishSubject.onNext(new ApplyJobSuccessEvent(appliedJob)));
    }

    public Observable<List<TrackedJobViewModel>> refreshTrackedJobs(List<TrackedJobViewModel> trackedJobs) {
        // A single tracked job is refreshed with one fetch and saved to the store. The whole
        // stored list is then re-read, so the result holds every tracked job, not only the
        // refreshed one.
        if (trackedJobs.size() == 1) {
            return apiService.fetchJob(trackedJobs.get(0).getJobId())
                    .flatMap(job -> jobManager.saveTrackedJobs(Arrays.asList(job)))
                    .flatMap(ignore -> jobManager.listTrackedJobs())
                    .flatMap(Observable::fromIterable)
                    .map(detectingJob -> TrackedJobViewModel.Companion.create(
                            detectingJob, new Date(), context()))
                    .toList()
                    .toObservable();
        } else {
            // blockingGet returns at once here because fromIterable emits synchronously from the
            // in-memory list.
            final List<String> jobIds = Observable.fromIterable(trackedJobs)
                    .map(TrackedJobViewModel::getJobId)
                    .toList()
                    .blockingGet();
            // Joins the ids into one comma-separated value, e.g. [a, b, c] becomes "a,b,c".
            final String ids = TextUtils.join(",", jobIds);
            // zip waits until both the clearing of stored tracked jobs and the fetched jobs have
            // produced a value, then emits them as one pair. This makes the save below start only
            // after the clear.
            return apiService.fetchJobByIds(ids)
                    .flatMap(jobs -> Observable.zip(
                            jobManager.deleteAllTrackedJobs().toObservable(),
                            Observable.just(jobs),
                            Pair::new))
                    .flatMap(pair -> {
                        // Rebuilds the list in the caller's order, matching ids
                        // case-insensitively. An id the server did not return is dropped, and a
                        // repeated id gives a repeated entry. E.g. ids [b, a] with fetched ids [A,
                        // B] save [B, A].
                        final List<Job> jobsToSave = new ArrayList<>();
                        for (String id : jobIds) {
                            for (Job job : pair.second) {
                                if (job.getJobId().equalsIgnoreCase(id)) {
                                    jobsToSave.add(job);
                                    break;
                                }
                            }
                        }
                        return jobManager.saveTrackedJobs(jobsToSave);
                    })
                    .flatMap(ignore -> jobManager.listTrackedJobs())
                    .flatMap(Observable::fromIterable)
                    .map(detectingJob -> TrackedJobViewModel.Companion.create(
                            detectingJob, new Date(), context()))
                    .toList()
                    .toObservable();
        }
    }

    /**
     * Shared tail for the posted-job lists: maps each job to a view model and collects the results
     * back into a list. An empty list stays empty, and an API error passes straight through.
     */
    private Observable<List<PostedJobViewModel>> processFetchedPostedJobs(final Observable<List<Job>> source) {
        return source.flatMap(Observable::fromIterable)
                .map(job -> PostedJobViewModel.Companion.create(context(), job, new Date()))
                .toList()
                .toObservable();
    }

    /**
     * Each posted-job list calls the API once, with the fixed arguments 1 and 100.
     */
    public Observable<List<PostedJobViewModel>> fetchPublishedJobs() {
        return processFetchedPostedJobs(apiService.fetchPublishedJobs(1, 100));
    }

    public Observable<List<PostedJobViewModel>> fetchDraftJobs() {
        return processFetchedPostedJobs(apiService.fetchDraftJobs(1, 100));
    }

    public Observable<List<PostedJobViewModel>> fetchUnpublishedJobs() {
        return processFetchedPostedJobs(apiService.fetchUnpublishedJobs(1, 100));
    }

    public Observable<List<PostedJobViewModel>> fetchReviewingJobs() {
        return processFetchedPostedJobs(apiService.fetchReviewingJobs(1, 100));
    }

    public Observable<Job> fetchPostedJob(final String jobId) {
        return apiService.fetchPostedJob(jobId);
    }

    public Observable<Job> setJobToFulfil(final Job job) {
        // Status changes post PostedJobUpdatedEvent carrying the job the server returns, not the
        // job passed in.
        return apiService.setJobToFulfil(job.getJobId())
                .doOnNext(detectingJob -> postEvent(new PostedJobUpdatedEvent(detectingJob)));
    }

    public Observable<Job> setJobToUnfulfil(final Job job) {
        return apiService.setJobToUnfulfil(job.getJobId())
                .doOnNext(detectingJob -> postEvent(new PostedJobUpdatedEvent(detectingJob)));
    }

    public Observable<Job> createJob(final JobDto dto) {
        // The DTO is turned into request parameters with the injected Gson. Success posts
        // CreateJobSuccessEvent.
        return apiService.createJob(JobUtils.INSTANCE.generateJobParams(dto, objectMapper))
                .doOnNext(detectingJob -> postEvent(new CreateJobSuccessEvent(detectingJob)));
    }

    public Observable<Job> saveEditedJob(final JobDto dto) {
        // Sends the DTO's own id plus the same parameters createJob builds, but posts
        // PostedJobUpdatedEvent instead.
        return apiService.saveEditedJob(dto.getJobId(), JobUtils.INSTANCE.generateJobParams(dto, objectMapper))
                .doOnNext(job -> postEvent(new PostedJobUpdatedEvent(job)));
    }

    public Observable<Job> cancelReview(final Job job) {
        return apiService.cancelReview(job.getJobId())
                .doOnNext(detectingJob -> postEvent(new CancelReviewJobEvent(detectingJob)));
    }

    public Observable<List<CandidateViewModel>> fetchCandidates(final String jobId) {
        // Each candidate list maps every entry to a view model stamped with the current time.
        return apiService.fetchCandidates(jobId)
                .flatMap(Observable::fromIterable)
                .map(candidate -> CandidateViewModel.Companion.create(candidate, new Date(), context()))
                .toList()
                .toObservable();
    }

    public Observable<List<CandidateViewModel>> fetchRejectedCandidates(final String jobId) {
        return apiService.fetchRejectedCandidates(jobId)
                .flatMap(Observable::fromIterable)
                .map(candidate -> CandidateViewModel.Companion.create(candidate, new Date(), context()))
                .toList()
                .toObservable();
    }

    public Observable<List<CandidateViewModel>> fetchAppliedCandidates(final String jobId) {
        return apiService.fetchAppliedCandidates(jobId)
                .flatMap(Observable::fromIterable)
                .map(candidate -> CandidateViewModel.Companion.create(
                        candidate, new Date(), context()))
                .toList()
                .toObservable();
    }

    public boolean isTracked(String jobId) {
        return jobManager.isTracked(jobId);
    }

    private boolean isRead(String jobId) {
        return jobManager.isRead(jobId);
    }

    public Completable reportJob(Job job, final ReportReason reason, String text) {
        // report_reason_id is always sent. description is added only when the text is neither null
        // nor empty.
        final HashMap<String, String> params = new HashMap<>();
        params.put("report_reason_id", reason.getReasonId());
        if (!TextUtils.isEmpty(text)) {
            params.put("description", text);
        }
        return apiService.reportJob(job.getJobId(), params);
    }

    // -- pref
    public boolean isReadyToShow() {
        // Null settings mean none have been saved yet, which is also when getFilterSettings
        // returns null.
        return pref.getFilterSettings() != null;
    }

    public void saveFilterSettings(final FilterSettings settings) {
        pref.saveFilterSettings(settings);
    }

    public FilterSettings getFilterSettingsWhenAppStart() {
        // Requires saved settings, because patchSettings reads the term with no null check. Call
        // isReadyToShow first.
        return patchSettings(pref.getFilterSettings());
    }

    public FilterSettings getFilterSettings() {
        // may return null, check isReadyToShow() before calling this method.
        return pref.getFilterSettings();
    }

    private FilterSettings patchSettings(final FilterSettings settings) {
        FilterSettings result = settings;
        // A missing term is replaced by the all-terms value and written back, so later plain reads
        // of the preference also see the patched settings.
        if (result.getTerm() == null) {
            result = result.updateSelectedTerm(TermViewModel.Companion.getAllTerm(context()));
            pref.saveFilterSettings(result);
        }
        return result;
    }

    // -- misc
    public List<Category> getAllCategories() {
        return jobManager.getAllCategories();
    }

    public Single<Integer> clearSearchRecords() {
        return jobManager.clearSearchRecords();
    }

    public void updateTrackIdsByJobs(List<TrackedJobViewModel> jobs) {
        // Replaces, rather than merges, the in-memory tracked ids with those of the given list.
        // Duplicate ids collapse in the set, and an empty list clears all of them.
        final Set<String> ids = new HashSet<>();
        for (TrackedJobViewModel job : jobs) {
            ids.add(job.getJobId());
        }
        jobManager.clearTrackedJobIds();
        jobManager.addTrackedJobs(ids);
        postEvent(new TrackedIdsUpdatedEvent());
    }

    public Observable<JobCandidate> rejectJobCandidate(final String jobId, final String candidateId) {
        return apiService.rejectJobCandidate(jobId, candidateId)
                .doOnNext(detectingCandidate -> postEvent(new CandidateRejectedEvent(detectingCandidate)));
    }

    // -- stick top
    public Observable<Job> tryStickJobToTop(final Job job) {
        // The quota is fetched before every attempt. A quota above zero leads to the stick call.
        // Zero or below ends in NotEnoughStickTopQuotaException with a localized message, and no
        // stick request is made.
        return fetchStickTopQuota()
                .flatMap(quota -> {
                    if (quota.getQuota() > 0) {
                        return stickJobToTop(job);
                    } else {
                        return Observable.error(new NotEnoughStickTopQuotaException(
                                context().getString(R.string.error_not_enough_stick_top_quota)));
                    }
                });
    }

    private Observable<StickTopQuota> fetchStickTopQuota() {
        return apiService.fetchStickTopQuota()
                .doOnNext(quota -> {
                    // The fetched quota is stored on the account and announced even when
                    // tryStickJobToTop then fails for lack of quota.
                    accountManager.updateStickTopQuota(quota);
                    postEvent(new UserQuotaUpdatedEvent());
                });
    }

    private Observable<Job> stickJobToTop(Job job) {
        return apiService.stickJobToTop(job.getJobId())
                .doOnNext(detectingJob -> postEvent(new PostedJobUpdatedEvent(detectingJob)));
    }

    public Observable<Pair<CompanyPage, List<JobViewModel>>> fetchCompanyPageAndJobs(String companyId) {
        // zip pairs the company page with its job list. If either call fails, the whole stream
        // fails.
        return Observable.zip(
                apiService.fetchCompanyPage(companyId),
                fetchCompanyJobs(companyId),
                Pair::new
        );
    }

    public Observable<List<JobViewModel>> fetchCompanyJobs(String companyId) {
        return apiService.fetchCompanyJobs(companyId)
                .flatMap(Observable::fromIterable)
                .map(this::getJobViewModel)
                .toList()
                .toObservable();
    }

    private JobViewModel getJobViewModel(Job job) {
        // The tracked and read flags are read from the local store at mapping time, once per job.
        return JobViewModel.Companion.create(
                job, null, isTracked(job.getJobId()), isRead(job.getJobId()),
                false, new Date(), context());
    }

    public Observable<Job> silentApplyJob(final String jobId) {
        // Uses the same apply call with an empty resume id and, unlike applyJob, posts no
        // ApplyJobSuccessEvent.
        return apiService.applyJob(jobId, "");
    }

    public Single<Response<Void>> deleteJob(final String jobId) {
        // The delete event is posted only when the call succeeds. A non-2xx answer arrives as a
        // Response, so it is turned into an HttpException for the subscriber.
        return apiService.deleteJob(jobId)
                .flatMap(response -> response.isSuccessful()
                        ? Single.just(response)
                        : Single.<Response<Void>>error(new HttpException(response)))
                .doOnSuccess(response -> postEvent(new DeleteJobSuccessEvent(jobId)));
    }

    private final JobManager jobManager;
    private final ApiService apiService;
    private final Pref pref;
    private final RegionManager regionManager;
    private final Gson objectMapper;
    private final EventPublishSubject<BaseRxEvent> eventPublishSubject;
    private final AccountManager accountManager;

    /**
     * Guards toggleTrackedJobStatus. It is set on subscribe and cleared in doFinally.
     */
    private boolean isToggling;
}
