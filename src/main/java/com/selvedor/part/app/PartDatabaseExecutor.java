/*
 * Gives AbstractDatabaseExecutor the database file name and the ordered list of schema patches,
 * each run with the database it is handed.
 */
package com.selvedor.part.app;

import android.content.Context;

import com.selvedor.part.app.dao.AppliedJobDao;
import com.selvedor.part.app.dao.CollectDao;
import com.selvedor.part.app.dao.JobCacheDao;
import com.selvedor.part.app.dao.LegacyCacheDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.app.dao.SearchRecordDao;
import com.selvedor.part.app.dao.TrackedJobDao;
import com.selvedor.part.db.AbstractDatabaseExecutor;
import com.selvedor.part.db.SchemaPatch;

/**
 * The app's SQLite database. Each patch lifts the schema one version; the DAOs own their tables.
 */
public class PartDatabaseExecutor extends AbstractDatabaseExecutor {

    /**
     * The order matters: later patches rely on tables made by earlier ones. The fourth patch
     * replaces the legacy cache table from the first, and the last drops tables made by the first
     * and fourth. Add new patches at the end and leave existing ones as they are.
     */
    private static final SchemaPatch[] SCHEMA_PATCHES = {
            db -> {
                LegacyCacheDao.createTable(db);
                CollectDao.createTable(db);
                TrackedJobDao.createTable(db);
            },
            LegacyCacheDao::alterTablePublish,
            db -> {
                AppliedJobDao.createTable(db);
                ReadRecordDao.createTable(db);
            },
            db -> {
                LegacyCacheDao.dropTable(db);
                JobCacheDao.createTable(db);
            },
            JobCacheDao::alterTableAddOrderColumn,
            SearchRecordDao::createTable,
            db -> {
                JobCacheDao.dropTable(db);
                CollectDao.dropTable(db);
            },
    };

    public PartDatabaseExecutor(Context context) {
        super(context, "part.db", SCHEMA_PATCHES);
    }
}
