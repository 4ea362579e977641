/*
 * Keeps in-memory article and job state on top of the article and job managers, which cache and
 * list stored data, and the region, article and job services, which fetch remote data. Most public
 * methods return bolts Tasks that chain a remote fetch into a local save. The constructor starts
 * loading the region list, the collected ids and the read ids, and may purge old read records.
 * Until those tasks finish, the id sets can be empty and the region fields can be null. Toggling,
 * removing and refreshing collections keep collectedIds in step and post bus events for
 * subscribers.
 */
package com.selvedor.part.app.daemon;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import bolts.Continuation;
import bolts.Task;

import com.selvedor.part.app.BaseDaemon;
import com.selvedor.part.app.Bean;
import com.selvedor.part.app.manager.ArticleManager;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.app.service.ArticleService;
import com.selvedor.part.app.service.JobService;
import com.selvedor.part.app.service.RegionService;
import com.selvedor.part.event.ArticleCollectedEvent;
import com.selvedor.part.event.ArticleRemovedEvent;
import com.selvedor.part.event.CurrentRegionEvent;
import com.selvedor.part.event.FetchJobInBgSuccessEvent;
import com.selvedor.part.event.FetchRegionFailedEvent;
import com.selvedor.part.event.FetchRegionSuccessEvent;
import com.selvedor.part.event.PtAccountLoggingOutStateEnteredEvent;
import com.selvedor.part.event.RemoveCollectionSuccessEvent;
import com.selvedor.part.model.Article;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.ReloadObject;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArticleDaemon extends BaseDaemon {
    private static final String TAG = ArticleDaemon.class.getSimpleName();

    //收藏的
    public final Set<String> collectedIds = new HashSet<>();
    //读取的
    public final Set<String> readArticleIds = new HashSet<>();

    private final RegionService regionService;
    private final ArticleService articleService;
    private final ArticleManager articleManager;
    private final JobManager jobManager;
    private final JobService jobService;


    /**
     * Non-null while a collect toggle is running. The final continueWith clears it on success and
     * on failure, so a failed toggle does not block later ones.
     */
    private Task<ArticleManager.ArticleCollectState> toggleTask;

    /**
     * Stays null until initRegions sets it, either at once from prefs or later from the fetch
     * callback.
     */
    private String currentRegion = null;
    private List<String> regions;

    /**
     * Only the branch of initRegions that reads stored prefs finishes before the constructor
     * returns. Every other init step completes later on its task.
     */
    public ArticleDaemon(Bean bean, RegionService regionService, ArticleService articleService, ArticleManager articleManager, JobManager jobManager, JobService jobService) {
        super(bean);
        this.regionService = regionService;
        this.articleService = articleService;
        this.articleManager = articleManager;
        this.jobManager = jobManager;
        this.jobService = jobService;
        initRegions();
        initCollectedIds();
        initReadArticleIds();
        purgeReadRecordIfNeed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initReadArticleIds() {
        this.articleManager.listReadArticleIds().onSuccess(task -> {
            readArticleIds.addAll(task.getResult());
            return null;
        });
    }


    private void initCollectedIds() {
        this.articleManager.listCollectionIds().onSuccess(task -> {
            collectedIds.addAll(task.getResult());
            return null;
        });
    }

    private void initRegions() {
        // With regions already stored, the region state is set right away. An empty saved current
        // region falls back to the first stored region, and that choice is written back to prefs.
        if (!bean().pref.getRegions().isEmpty()) {
            this.regions = bean().pref.getRegions();
            String savedCurrentRegion = bean().pref.currentRegion.get();
            if (TextUtils.isEmpty(savedCurrentRegion)) {
                String defaultRegion = regions.get(0);
                bean().pref.currentRegion.set(defaultRegion);
                currentRegion = defaultRegion;
            } else {
                currentRegion = savedCurrentRegion;
            }
        } else {
            // With no stored regions, the list is fetched, saved and defaulted to its first entry.
            // Listeners get FetchRegionSuccessEvent and the account daemon gets the new region. If
            // the fetched list is empty, get(0) throws inside the continuation, which faults the
            // chain and reaches the failure branch below.
            regionService.fetchRegions().onSuccess(task -> {
                regions = task.getResult();
                Log.d(TAG, "init region success:" + regions);
                bean().pref.setRegions(regions);
                String defaultRegion = regions.get(0);
                bean().pref.currentRegion.set(defaultRegion);
                currentRegion = defaultRegion;
                bean().postBusEvent(new FetchRegionSuccessEvent());
                bean().accountDaemon.updateGCMRegion(defaultRegion);
                return null;
            }).continueWith(task -> {
                // This continuation runs for every outcome. Only a faulted chain posts
                // FetchRegionFailedEvent; a cancelled one posts nothing.
                if (task.isFaulted()) {
                    bean().postBusEvent(new FetchRegionFailedEvent());
                }
                return null;
            });
        }
    }

    public String getCurrentRegion() {
        return currentRegion;
    }

    /**
     * Writes both the field and prefs, so processArticles, which reads prefs, sees the same
     * region. No bus event is posted.
     */
    public void setCurrentRegion(String currentRegion) {
        this.currentRegion = currentRegion;
        bean().pref.currentRegion.set(currentRegion);
    }

    public List<String> getRegions() {
        return regions;
    }

    @Produce
    public CurrentRegionEvent produceCurrentRegion() {
        return new CurrentRegionEvent(currentRegion);
    }

    @Subscribe
    public void onPtAccountLoggingOutStateEnteredEvent(PtAccountLoggingOutStateEnteredEvent event) {
        Log.d(TAG, "clear applied job.");
        // Passes 0, where fetchAppliedJob passes 30 after saving, to drop applied jobs on logout.
        // The empty continueWith discards any failure.
        this.jobManager.trimAppliedJobs(0).continueWith(task -> null);
    }

    public Task<List<Article>> loadCachedArticle(String region) {
        return articleManager.loadCacheArticle(region);
    }

    public Task<List<Article>> fetchNewArticles(String currentRegion) {
        // Fetches page 0 with 30 items and caches them under the region. The original fetch task
        // is returned, so callers get the fetched list and the result of cacheArticle is not used.
        return regionService.fetchArticles(currentRegion, 0, 30)
                .onSuccessTask(task -> {
                    articleManager.cacheArticle(task.getResult(), currentRegion);
                    return task;
                });
    }

    public Task<String> fetchArticleBody(Article article) {
        // Fetches the full article and maps it to its HTML body only.
        return articleService.fetchArticle(article.getArticleId()).onSuccess(task -> task.getResult().getArticleHtml());
    }

    public Task<List<Article>> listCollections() {
        return articleManager.listCollections();
    }

    public void toggleArticleCollectionState(Article article) {
        // A call made while another toggle is in flight is ignored, not queued.
        if (toggleTask == null) {
            toggleTask = articleManager.toggleArticleCollectionState(article);
            toggleTask.onSuccess(task -> {
                // On Collected, the id is added, listeners are told, and the full body is stored.
                // Posts of type "job" are also fetched and tracked, and any failure there is
                // discarded. On Removed, the tracked job is dropped. Any other result changes
                // nothing.
                if (task.getResult().equals(ArticleManager.ArticleCollectState.Collected)) {
                    collectedIds.add(article.getArticleId());
                    bean().postBusEvent(new ArticleCollectedEvent(article));
                    saveArticleHtmlBodyInDB(article);
                    if (TextUtils.equals("job", article.getPostType())) {
                        fetchJobAndTrack(article.getArticleId()).continueWith(ignoreTask -> null);
                    }
                } else if (task.getResult().equals(ArticleManager.ArticleCollectState.Removed)) {
                    collectedIds.remove(article.getArticleId());
                    bean().postBusEvent(new ArticleRemovedEvent(article));
                    removeTrackedJobById(article.getArticleId());
                }
                return null;
            }).continueWith(task -> {
                toggleTask = null;
                return null;
            });
        }
    }

    private void removeTrackedJobById(String articleId) {
        jobManager.removeTrackedJobById(articleId).continueWith(null);
    }

    private Task<Long> fetchJobAndTrack(String articleId) {
        // Fetches one job with the stored auth token, wraps it in a one-item list and saves it as
        // tracked. The returned Long comes from saveTrackedJobs.
        return jobService.fetchJobByJobId(articleId, bean().pref.authToken.get()).onSuccessTask(task -> jobManager.saveTrackedJobs(Arrays.asList(task.getResult())));
    }

    private void saveArticleHtmlBodyInDB(Article article) {
        // Fetches the full article and writes it through updateArticle. Failures are only left
        // unhandled; the log runs on success.
        articleService.fetchArticle(article.getArticleId())
                .onSuccess(task -> articleManager.updateArticle(task.getResult()))
                .onSuccess(task -> {
                    Log.d(TAG, "save article html body, article:" + article.getSanitizedTitle());
                    return null;
                });
    }

    public List<Article> filterNewArticle(List<Article> old, List<Article> fresh) {
        return articleManager.filterArticle(old, fresh);
    }

    public void readArticle(Article article) {
        // The id is added before the write is persisted. A failed write is therefore not retried
        // in this process, because the id is already in the set.
        if (!readArticleIds.contains(article.getArticleId())) {
            readArticleIds.add(article.getArticleId());
            articleManager.readArticle(article).onSuccess(task -> null);
        }
    }

    public Task<List<Article>> fetchMoreArticles(String currentRegion, int page) {
        // Unlike fetchNewArticles, later pages are returned without being cached.
        return regionService.fetchArticles(currentRegion, page, 30);
    }

    public Task<Long> removeCollections(Set<Article> articles) {
        List<String> ids = new ArrayList<>();

        for (Article article : articles) {
            ids.add(article.getArticleId());
        }

        // continueWithTask runs removeCollection even if untracking the jobs failed. The in-memory
        // ids and RemoveCollectionSuccessEvent are updated only when the collection removal itself
        // succeeds.
        return jobManager.removeTrackedJobByIds(ids)
                .continueWithTask(task -> articleManager.removeCollection(articles))
                .onSuccessTask(task -> {
                    for (Article article : articles) {
                        collectedIds.remove(article.getArticleId());
                    }
                    bean().postBusEvent(new RemoveCollectionSuccessEvent());
                    return task;
                });
    }

    public Task<Job> loadJobById(String jobId) {
        return jobManager
                .findTrackedJobById(jobId)
                .onSuccessTask(task -> {
                    Task<Job> result;
                    // A tracked job that has HTML is returned at once and refreshed in the
                    // background. Otherwise the job is fetched from the server and returned
                    // without being saved.
                    if (task.getResult() != null && !TextUtils.isEmpty(task.getResult().getArticleHtml())) {
                        fetchJobInBg(jobId);
                        result = Task.forResult(task.getResult());
                    } else {
                        result = jobService.fetchJobByJobId(jobId, bean().pref.authToken.get());
                    }
                    return result;
                });
    }

    private void fetchJobInBg(String jobId) {
        // Fetches, saves, then reads the job back from the tracked store. The event therefore
        // carries the stored copy, not the raw response.
        fetchJobAndTrack(jobId)
                .onSuccessTask(task -> jobManager.findTrackedJobById(jobId))
                .onSuccess(task -> {
                    bean().postBusEvent(new FetchJobInBgSuccessEvent(task.getResult()));
                    return null;
                });
    }

    public Task<String> loadArticleBodyFromDB(Article article) {
        return articleManager.loadArticleBody(article);
    }

    public Task<Article> fetchArticleByArticleId(String articleId) {
        return articleService.fetchArticle(articleId);
    }

    private void purgeReadRecordIfNeed() {
        // Runs the purge only once the scheduled time has been reached.
        if (bean().pref.nextPurgeReadRecordTime.get() <= System.currentTimeMillis()) {
            // 20 days
            long beforeTime = System.currentTimeMillis() - 1728000000L;
            // continueWith also runs when the purge fails. The next purge is moved 20 days ahead
            // either way, and on failure the logged count is the result of a faulted task.
            articleManager.purgeReadRecord(beforeTime).continueWith(task -> {
                Log.d(TAG, "purge read record success, count:" + task.getResult());
                bean().pref.nextPurgeReadRecordTime.set(System.currentTimeMillis() + 1728000000L);
                return null;
            });
        }
    }

    public ReloadObject processArticles(List<Article> oldArticles, List<Article> newArticles) {
        // Reads the region from prefs, which setCurrentRegion and initRegions keep equal to the
        // field.
        return articleManager.processArticles(oldArticles, newArticles, bean().pref.currentRegion.get());
    }

    public Task<List<Job>> listAppliedJobFromDB() {
        return jobManager.listAppliedJobs();
    }

    public Task<List<Job>> fetchAppliedJob(int count) {
        // A count of 0 or less becomes 30, so fetchAppliedJob(0) requests 30. The results are
        // saved, trimmed to 30, then read back from the store.
        return jobService.fetchAppliedJob(bean().pref.authToken.get(), count <= 0 ? 30 : count)
                .onSuccessTask(task -> jobManager.saveAppliedJob(task.getResult()))
                .onSuccessTask(task -> jobManager.trimAppliedJobs(30))
                .onSuccessTask(task -> jobManager.listAppliedJobs());
    }

    public Task<Job> fetchJobById(String jobId) {
        return jobService.fetchJobByJobId(jobId, bean().pref.authToken.get());
    }

    public Task<Job> applyJob(Job job, String welcomeMsg) {
        return jobService
                .applyJobByJobId(job.getJobId(), welcomeMsg, bean().accountDaemon.getAccount().getAuthToken());
    }

    public Task<Pair<List<Article>, List<Job>>> refreshArticles(final List<Article> collections) {

        List<Article> jobArticle = new ArrayList<>();
        List<Article> normalArticle = new ArrayList<>();

        // Only posts typed "job" or "article" are refreshed. Collections of any other post type
        // are left out of both chains.
        for (Article collection : collections) {
            if (TextUtils.equals("job", collection.getPostType())) {
                jobArticle.add(collection);
            }
        }
        for (Article collection : collections) {
            if (TextUtils.equals("article", collection.getPostType())) {
                normalArticle.add(collection);
            }
        }

        // One completion source is shared by both chains. It is completed by whichever chain
        // finishes second.
        final Task<Pair<List<Article>, List<Job>>>.TaskCompletionSource tcs = Task.create();

        final Pair<List<Article>, List<Job>> pair = new Pair<>(new ArrayList<Article>(), new ArrayList<Job>());

        // completes the task once both the article and the job refresh have finished
        final int[] count = {0};
        // A faulted chain adds nothing to the pair but still counts. So the returned task always
        // gets a result, possibly with one or both lists empty, and never faults.
        final CallBack callBack = new CallBack() {
            @Override
            public void callArticle(Task<List<Article>> t) {
                count[0]++;
                if (!t.isFaulted()) {
                    pair.first.addAll(t.getResult());
                }
                if (count[0] >= 2) {
                    tcs.setResult(pair);
                }
            }

            @Override
            public void callJob(Task<List<Job>> t) {
                count[0]++;
                if (!t.isFaulted()) {
                    pair.second.addAll(t.getResult());
                }
                if (count[0] >= 2) {
                    tcs.setResult(pair);
                }
            }
        };

        // After inserting the fetched articles, the chain lists all stored collections, not only
        // the refreshed ones. continueWith reports every outcome, so the counter still reaches 2
        // on failure.
        articleService
                .fetchArticles(normalArticle)
                .onSuccessTask(task -> articleManager.batchInsertCollections(task.getResult()))
                .onSuccessTask(task -> articleManager.listCollections())
                .continueWith(new Continuation<List<Article>, Object>() {
                    @Override
                    public Object then(Task<List<Article>> task) throws Exception {
                        callBack.callArticle(task);
                        return null;
                    }
                });

        // Mirrors the article chain: saves the fetched jobs, lists every tracked job, and reports
        // the task whatever its outcome.
        jobService
                .fetchJobsByArticles(jobArticle, bean().pref.authToken.get())
                .onSuccessTask(task -> jobManager.saveTrackedJobs(task.getResult()))
                .onSuccessTask(task -> jobManager.listTrackedJobs())
                .continueWith(new Continuation<List<Job>, Object>() {
                    @Override
                    public Object then(Task<List<Job>> task) throws Exception {
                        callBack.callJob(task);
                        return null;
                    }
                });

        return tcs.getTask();
    }

    /**
     * Gives each refresh chain its own entry point into the shared counter and pair.
     */
    private interface CallBack {
        void callArticle(Task<List<Article>> t);

        void callJob(Task<List<Job>> t);
    }
}
