/*
 * Declares Dagger bindings that build each data-access object from the shared
 * PartDatabaseExecutor. Three of them, AppliedJobDao, TrackedJobDao and JobCacheDao, also take a
 * Gson. Every binding is marked @Singleton, so within one component each object is built once and
 * then reused.
 */
package com.selvedor.part.dagger.module;

import com.google.gson.Gson;
import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.AppliedJobDao;
import com.selvedor.part.app.dao.CollectDao;
import com.selvedor.part.app.dao.JobCacheDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.app.dao.SearchRecordDao;
import com.selvedor.part.app.dao.TrackedJobDao;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DaoModule {
    /**
     * Each method here is static, so Dagger can call it without ever creating a DaoModule
     * instance.
     */
    @Provides
    @Singleton
    static CollectDao provideCollectDao(PartDatabaseExecutor executor) {
        return new CollectDao(executor);
    }

    @Provides
    @Singleton
    static ReadRecordDao provideReadRecordDao(PartDatabaseExecutor executor) {
        return new ReadRecordDao(executor);
    }

    /**
     * This module does not create the Gson it receives, so a Gson binding must exist elsewhere in
     * the component or the graph will not compile.
     */
    @Provides
    @Singleton
    static AppliedJobDao provideAppliedJobDao(PartDatabaseExecutor executor, Gson gson) {
        return new AppliedJobDao(executor, gson);
    }

    @Provides
    @Singleton
    static TrackedJobDao provideTrackedJobDao(PartDatabaseExecutor executor, Gson gson) {
        return new TrackedJobDao(executor, gson);
    }

    @Provides
    @Singleton
    static JobCacheDao provideJobCacheDao(PartDatabaseExecutor executor, Gson gson) {
        return new JobCacheDao(executor, gson);
    }

    @Provides
    @Singleton
    static SearchRecordDao provideSearchRecordDao(PartDatabaseExecutor executor) {
        return new SearchRecordDao(executor);
    }
}
