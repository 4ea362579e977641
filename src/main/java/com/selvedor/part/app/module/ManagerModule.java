/*
 * Builds the two managers from DAOs the caller supplies: ArticleManager from the collect, cache
 * and read record DAOs, and JobManager from the applied and tracked job DAOs. Each call makes a
 * new instance.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.dao.AppliedJobDao;
import com.selvedor.part.app.dao.CacheDao;
import com.selvedor.part.app.dao.CollectDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.app.dao.TrackedJobDao;
import com.selvedor.part.app.manager.ArticleManager;
import com.selvedor.part.app.manager.JobManager;

public class ManagerModule {

    ArticleManager provideArticleManager(
            CollectDao collectDao,
            CacheDao cacheDao,
            ReadRecordDao readRecordDao
    ) {
        return new ArticleManager(collectDao, cacheDao, readRecordDao);
    }

    JobManager provideJobManager(
            AppliedJobDao appliedJobDao,
            TrackedJobDao trackedJobDao
    ) {
        return new JobManager(appliedJobDao, trackedJobDao);
    }
}
