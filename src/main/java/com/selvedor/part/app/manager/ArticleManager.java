/*
 * Coordinates article storage across three DAOs: collected articles, a cache of articles kept per
 * region key, and read records. Most public methods return the DAO's Bolts task chained through
 * continueWithTask on the UI thread executor, so the returned task completes from the UI thread;
 * listCollectionIdsAsync and deleteAllCacheAsync return the DAO task directly. processArticles
 * merges a cached list with a fresh network list by calling updateArticles, then filterArticle and
 * findMissingArticles, and decides between a full reload and an insert at the top. Apart from the
 * DAOs the class holds no mutable state.
 */
package com.selvedor.part.app.manager;

import android.text.TextUtils;
import android.util.Log;

import bolts.Task;

import com.selvedor.part.app.BaseManager;
import com.selvedor.part.app.dao.CacheDao;
import com.selvedor.part.app.dao.CollectDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.model.Article;
import com.selvedor.part.model.ReloadObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ArticleManager extends BaseManager {
    private static final String TAG = ArticleManager.class.getSimpleName();

    private final CollectDao collectDao;
    private final CacheDao cacheDao;
    private final ReadRecordDao readRecordDao;

    public ArticleManager(CollectDao collectDao, CacheDao cacheDao, ReadRecordDao readRecordDao) {
        this.collectDao = collectDao;
        this.cacheDao = cacheDao;
        this.readRecordDao = readRecordDao;
    }

    public Task<ArticleCollectState> toggleArticleCollectionState(final Article article) {
        // A one-element array lets the lambdas record which branch ran, since captured locals must
        // be effectively final.
        final ArticleCollectState[] state = {ArticleCollectState.None};
        return collectDao.isExist(article)
                .onSuccessTask(task -> {
                    final boolean isExisted = task.getResult();
                    if (isExisted) {
                        state[0] = ArticleCollectState.Removed;
                        return collectDao.deleteArticle(article);
                    } else {
                        state[0] = ArticleCollectState.Collected;
                        return collectDao.insertAsync(article);
                    }
                })
                .onSuccess(task -> state[0])
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    public Task<List<Article>> listCollections() {
        return collectDao.listAll()
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    public Task<Set<String>> listCollectionIds() {
        return collectDao.listAllIds()
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * The region is cleared before the insert, so afterwards it holds just the given list. The
     * chain is not returned, so callers cannot wait on it.
     */
    public void cacheArticle(List<Article> articles, String chineseStd) {
        cacheDao.deleteByRegion(chineseStd)
                .onSuccessTask(task -> cacheDao.batchInsertAsync(articles, chineseStd))
                .onSuccessTask(task -> {
                    Log.d(TAG, "cache article, count:" + task.getResult());
                    return null;
                })
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    public Task<List<Article>> loadCacheArticle(String chineseStd) {
        return cacheDao.listAll(chineseStd)
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Returns the newest articles that do not appear in the existing list, matching by
     * Article.equals. An empty existing list returns newestArticles itself rather than a copy, and
     * an empty newest list returns an immutable empty list. For example, existing [A, B] and
     * newest [B, C, D] give [C, D].
     */
    public List<Article> filterArticle(List<Article> exitedArticles, List<Article> newestArticles) {
        final List<Article> result;
        if (exitedArticles.isEmpty()) {
            Log.d(TAG, "existArticles is empty");
            result = newestArticles;
        } else if (newestArticles.isEmpty()) {
            Log.d(TAG, "newArticles is empty");
            result = Collections.emptyList();
        } else {
            List<Article> entities = new ArrayList<>();
            for (Article article : newestArticles) {
                // contains is a linear scan, so the loop costs existing size times newest size.
                if (!exitedArticles.contains(article)) entities.add(article);
            }
            Log.d(TAG, "filter article result count:" + entities.size());
            result = entities;
        }
        return result;
    }

    public Task<Boolean> readArticle(Article article) {
        return readRecordDao.insertAsync(article)
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    public Task<Set<String>> listReadArticleIds() {
        return readRecordDao.listAll()
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    public Task<Long> removeCollection(Set<Article> removedArticles) {
        return collectDao.batchRemove(removedArticles)
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    public Task<Boolean> updateArticle(Article article) {
        return collectDao.update(article)
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    public Task<String> loadArticleBody(Article article) {
        return collectDao.loadArticleById(article.getArticleId())
                .onSuccess(task -> task.getResult() == null ? null : task.getResult().getArticleHtml())
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    public Task<Integer> purgeReadRecord(long purgeTimeBy) {
        return readRecordDao.deleteRecordBefore(purgeTimeBy)
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * With a cached list [E3 at t30, E2 at t20, E1 at t10] and a network list [N at t40, E3, E2],
     * the cached E3 and E2 are replaced by their network copies. N is the only uncovered article.
     * E1 is kept because t10 is not after the bottom cutoff t20. The top kept article is E3, and N
     * at t40 is newer, so the result is InsertNew with remain [E3, E2, E1] and insert [N].
     */
    public ReloadObject processArticles(List<Article> existedArticles, List<Article> newestArticles, String chineseStd) {
        final ReloadObject reloadObject;

        if (existedArticles.isEmpty()) {
            // With nothing cached, the whole network list becomes a full reload.
            reloadObject = new ReloadObject(ReloadObject.ReloadType.ReloadAll, newestArticles, Collections.emptyList());
        } else {
            final List<Article> updatedExistedArticles = updateArticles(existedArticles, newestArticles);

            final List<Article> uncoverArticles = filterArticle(updatedExistedArticles, newestArticles);
            List<Article> articlesWhichNetworkNotHaveButInDatabase = findMissingArticles(updatedExistedArticles, newestArticles);
            // The cache deletion runs asynchronously and is not awaited. The in-memory lists are
            // filtered separately just below.
            removeCachedArticles(articlesWhichNetworkNotHaveButInDatabase, chineseStd);

            final List<Article> remainArticles = new ArrayList<>();
            for (Article article : updatedExistedArticles) {
                if (!articlesWhichNetworkNotHaveButInDatabase.contains(article)) {
                    remainArticles.add(article);
                }
            }
            // updatedExistedArticles is sorted newest-first, so this is the newest article still
            // kept. Only network articles published strictly after it count as new at the top.
            // With none kept, nothing counts as new and the whole list is reloaded.
            final Article mostAhead = remainArticles.isEmpty() ? null : remainArticles.get(0);

            final List<Article> insertAscArticleList = new ArrayList<>();//new article
            final List<Article> leftArticleList = new ArrayList<>();//already published article

            for (Article article : uncoverArticles) {
                if (mostAhead != null && article.getPublishedAt().getTime() > mostAhead.getPublishedAt().getTime()) {
                    insertAscArticleList.add(article);//insert
                }
            }

            // Anything not newer than mostAhead goes here, including every uncovered article when
            // mostAhead is null, and is merged into the kept list.
            for (Article article : uncoverArticles) {
                if (!insertAscArticleList.contains(article)) {
                    leftArticleList.add(article);
                }
            }

            remainArticles.addAll(leftArticleList);
            // Sorts newest-first by publishedAt after the merge. The insert list is never added to
            // remainArticles.
            Collections.sort(remainArticles, (o1, o2) -> o2.getPublishedAt().compareTo(o1.getPublishedAt()));
            // Thirty or more new articles replace the list outright, and the kept articles are
            // dropped.
            if (insertAscArticleList.size() >= 30) {
                reloadObject = new ReloadObject(ReloadObject.ReloadType.ReloadAll, insertAscArticleList, Collections.emptyList());
            } else {
                // This branch also catches an empty network list, since both sizes are zero. That
                // yields InsertNew with an empty insert list rather than ReloadAll.
                if (newestArticles.size() == insertAscArticleList.size()) {
                    reloadObject = new ReloadObject(ReloadObject.ReloadType.InsertNew, remainArticles, insertAscArticleList);
                } else {
                    if (insertAscArticleList.isEmpty()) {
                        // With no new articles at the top, the merged list is reloaded whole.
                        reloadObject = new ReloadObject(ReloadObject.ReloadType.ReloadAll, remainArticles, Collections.emptyList());
                    } else {
                        reloadObject = new ReloadObject(ReloadObject.ReloadType.InsertNew, remainArticles, insertAscArticleList);
                    }

                }
            }

        }

        return reloadObject;
    }

    private void removeCachedArticles(List<Article> removeList, String chineseStd) {
        cacheDao.deleteArticles(removeList, chineseStd)
                .continueWith(null);
    }

    /**
     * Collects cached articles absent from the network list yet newer than its last entry. These
     * fall inside the window the network list covered. For example, with a cutoff at t20, an
     * absent cached article at t25 is returned and one at t10 is kept.
     */
    private List<Article> findMissingArticles(List<Article> existArticles, List<Article> newArticles) {
        // The last network article is the cutoff. An empty newArticles marks nothing as missing.
        if (newArticles.isEmpty()) return new ArrayList<>();
        final Article bottomOfNewArticle = newArticles.get(newArticles.size() - 1);
        List<Article> result = new ArrayList<>();
        for (Article article : existArticles) {
            if (!newArticles.contains(article)) {
                if (article.getPublishedAt().getTime() > bottomOfNewArticle.getPublishedAt().getTime()) {
                    result.add(article);
                }
            }
        }

        return result;
    }

    /**
     * Swaps each cached article for the equal network copy when one exists, and keeps it
     * otherwise. The result has exactly as many entries as the existing list, never adds
     * network-only articles, and is sorted newest-first by publishedAt.
     */
    private List<Article> updateArticles(List<Article> existerArticles, List<Article> newArticles) {
        ArrayList<Article> updatedExistedArticles = new ArrayList<>();
        for (Article existArticle : existerArticles) {
            if (newArticles.contains(existArticle)) {
                final int index = newArticles.indexOf(existArticle);
                updatedExistedArticles.add(newArticles.get(index));
            } else {
                updatedExistedArticles.add(existArticle);
            }
        }
        Collections.sort(updatedExistedArticles, (o1, o2) -> o2.getPublishedAt().compareTo(o1.getPublishedAt()));
        return updatedExistedArticles;
    }

    /**
     * Articles with a null or empty post type are replaced by a new Article built from them. The
     * rest are passed through unchanged, in the same order.
     */
    public List<Article> updateCollectionByAddingPostType(List<Article> collectionArticles) {
        final List<Article> result = new ArrayList<>();

        for (Article collection : collectionArticles) {
            if (TextUtils.isEmpty(collection.getPostType())) {
                result.add(new Article(collection));
            } else {
                result.add(collection);
            }
        }
        return result;
    }

    public Task<Long> batchInsertCollections(List<Article> collectionArticles) {
        return collectDao.batchInsertAsync(collectionArticles)
                .continueWithTask(task -> task, Task.UI_THREAD_EXECUTOR);
    }

    public Task<Set<String>> listCollectionIdsAsync() {
        return collectDao.listAllIds();
    }

    public Task<Void> deleteAllCacheAsync() {
        return cacheDao.deleteAll();
    }

    /**
     * None is only the starting value. A successful toggle always ends as Collected or Removed.
     */
    public enum ArticleCollectState {
        Collected, Removed, None
    }
}
