/*
 * Keeps in-memory sets of read and tracked job ids in step with DAO storage, and fronts the job
 * cache, search history and the category list kept in Pref. listReadJobIds or listCachedData fill
 * the sets from storage; after that, isRead and isTracked answer from memory. The DAO-backed
 * methods return Rx Singles or Observables that act only when subscribed. The tracked set changes
 * only in the success callbacks of saveTrackedJobs and removeTrackedJobById, or through the
 * helpers below.
 */
package com.selvedor.part.app.manager

import com.selvedor.part.app.BaseManager
import com.selvedor.part.app.Pref
import com.selvedor.part.app.dao.JobCacheDao
import com.selvedor.part.app.dao.ReadRecordDao
import com.selvedor.part.app.dao.SearchRecordDao
import com.selvedor.part.app.dao.TrackedJobDao
import com.selvedor.part.model.Category
import com.selvedor.part.model.Job
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

class JobManager(private val trackedJobDao: TrackedJobDao,
                 private val jobCacheDao: JobCacheDao,
                 private val pref: Pref,
                 private val searchRecordDao: SearchRecordDao,
                 private val readRecordDao: ReadRecordDao) : BaseManager() {

    private val readJobIds = mutableSetOf<String>()
    var allCategories = emptyList<Category>()
        private set

    /**
     * Public and mutable; the add and remove helpers change it directly, with no storage write.
     */
    val trackJobIds = mutableSetOf<String>()

    init {
        allCategories = pref.getCategories()
    }

    /**
     * The id is added to the set before the insert is returned, so a second call for the same id
     * gets Single.just(true) and skips the DAO.
     */
    fun readJob(jobId: String): Single<Boolean> {
        return if (readJobIds.contains(jobId)) {
            Single.just(true)
        } else {
            readJobIds.add(jobId)
            readRecordDao.insertAsync(jobId)
        }
    }

    fun listReadJobIds(): Single<Set<String>> {
        return readRecordDao.listAll()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { readJobIds.addAll(it) }
    }

    fun listCachedData(): Single<Boolean> {
        // Both queries must succeed before either set is filled; the merge runs on whichever
        // thread emits last.
        return Single.zip(readRecordDao.listAll(), trackedJobDao.listAllIds(), BiFunction { t1, t2 ->
            readJobIds.addAll(t1)
            trackJobIds.addAll(t2)
            true
        })
    }

    fun purgeReadRecord(before: Long): Observable<Int> {
        return readRecordDao.deleteRecordBefore(before).toObservable()
    }

    fun saveTrackedJobs(jobs: List<Job>): Observable<Long> {
        return trackedJobDao.batchInsertAsync(jobs).doOnSuccess {
            for (job in jobs) {
                addTrackedJob(job.jobId)
            }
        }.toObservable()
    }

    fun listTrackedJobs(): Observable<List<Job>> {
        return trackedJobDao.listAll().toObservable()
    }

    fun removeTrackedJobById(articleId: String): Observable<Boolean> {
        return trackedJobDao.deleteById(articleId).doOnSuccess { _ ->
            removeTrackedJob(articleId)
        }.toObservable()
    }

    fun removeTrackedJobByIds(ids: List<String>): Observable<Long> {
        // Only storage changes here; trackJobIds keeps these ids until removeTrackedJobs is
        // called.
        return trackedJobDao.deleteByIds(ids).toObservable()
    }

    fun cacheJobs(jobs: List<Job>): Observable<Int> {
        // The insert starts only after deleteAll succeeds, so the cache is replaced as a whole; a
        // failed delete skips the insert.
        return jobCacheDao.deleteAll().flatMap { jobCacheDao.batchInsertAsync(jobs) }.toObservable()
    }

    fun loadCacheJobs(): Single<List<Job>> {
        return jobCacheDao.listAll()
    }

    /**
     * Returns 0 when nothing changes (null, empty, or equal to the stored list), 1 when storing
     * the first list, and 2 when replacing a different one. The comparison goes element by element
     * in order, so stored [A, B] against incoming [B, A] returns 2.
     */
    fun processCategories(categories: List<Category>?): Int {
        if (categories.isNullOrEmpty()) {
            return 0
        }

        if (allCategories.isEmpty()) {
            pref.saveCategories(categories)
            allCategories = categories.toList()
            return 1
        } else if (allCategories.toTypedArray().contentDeepEquals(categories.toTypedArray())) {
            return 0
        } else {
            pref.saveCategories(categories)
            allCategories = categories.toList()
            return 2
        }
    }

    fun replaceOldCategory(category: Category): Category {
        // Falls back to the first known category; allCategories must not be empty here, or the
        // index throws.
        return if (allCategories.contains(category)) category else allCategories[0]
    }

    fun listSearchRecords(): Observable<List<String>> {
        return searchRecordDao.listAll().toObservable()
    }

    fun saveSearchRecord(searchTerm: String): Observable<Boolean> {
        return searchRecordDao.insert(searchTerm).toObservable()
    }

    fun clearSearchRecords(): Single<Int> {
        return searchRecordDao.deleteAll()
    }

    fun deleteAllTrackedJobs(): Single<Int> {
        return trackedJobDao.deleteAll()
    }

    fun isRead(jobId:String): Boolean {
        return readJobIds.contains(jobId)
    }

    fun isTracked(jobId: String): Boolean {
        return trackJobIds.contains(jobId)
    }

    fun removeTrackedJob(jobId: String) {
        trackJobIds.remove(jobId)
    }

    fun removeTrackedJobs(jobIds: Set<String>) {
        trackJobIds.removeAll(jobIds)
    }

    fun addTrackedJob(jobId: String) {
        trackJobIds.add(jobId)
    }

    fun addTrackedJobs(jobIds: Set<String>) {
        trackJobIds.addAll(jobIds)
    }

    fun clearTrackedJobIds() {
        trackJobIds.clear()
    }

    enum class TrackStatus {
        Tracked,
        Removed,
        None,
    }
}
