/*
 * Builds each of the five DAOs around the PartDatabaseExecutor the caller passes in, so they share
 * whatever executor is supplied. Each provide call constructs a new DAO and keeps no reference to
 * it.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.AppliedJobDao;
import com.selvedor.part.app.dao.CacheDao;
import com.selvedor.part.app.dao.CollectDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.app.dao.TrackedJobDao;

public class DaoModule {

    CollectDao provideCollectDao(PartDatabaseExecutor executor) {
        return new CollectDao(executor);
    }

    CacheDao provideCacheDao(PartDatabaseExecutor executor) {
        return new CacheDao(executor);
    }

    ReadRecordDao provideReadRecordDao(PartDatabaseExecutor executor) {
        return new ReadRecordDao(executor);
    }

    AppliedJobDao provideAppliedJobDao(PartDatabaseExecutor executor) {
        return new AppliedJobDao(executor);
    }

    TrackedJobDao provideTrackedJobDao(PartDatabaseExecutor executor) {
        return new TrackedJobDao(executor);
    }
}
