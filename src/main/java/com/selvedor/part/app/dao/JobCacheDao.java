/*
 * Caches a list of jobs as Gson JSON in the CacheJob table, keyed by job id, and returns them in
 * the order they were inserted. Schema setup needs createTable and then alterTableAddOrderColumn,
 * because inserts write insert_order, a column that createTable does not define. createTable also
 * creates CacheRegion, and dropTable removes only that table while leaving CacheJob in place.
 */
package com.selvedor.part.app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvedor.part.db.CompletableDao;
import com.selvedor.part.db.DatabaseExecutor;
import com.selvedor.part.model.Job;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class JobCacheDao extends CompletableDao {

    private static final String TABLE = "CacheJob";
    private static final String LEGACY_REGION_TABLE = "CacheRegion";
    private final Gson objectMapper;


    public JobCacheDao(DatabaseExecutor databaseExecutor, Gson objectMapper) {
        super(databaseExecutor);
        this.objectMapper = objectMapper;
    }

    public static void createTable(SQLiteDatabase database) {
        String sql = "CREATE TABLE IF NOT EXISTS CacheJob " +
                "( id TEXT PRIMARY KEY, json_body TEXT, published_at INTEGER ) ";
        database.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS CacheRegion " +
                "( id TEXT PRIMARY KEY, job_id TEXT, region TEXT ) ";
        database.execSQL(sql);
    }

    public static void dropTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS " + LEGACY_REGION_TABLE);
    }

    /**
     * SQLite rejects adding a column that already exists, so this must run once per database.
     */
    public static void alterTableAddOrderColumn(SQLiteDatabase database) {
        String sql = "ALTER TABLE " + TABLE + " ADD COLUMN insert_order INTEGER;";
        database.execSQL(sql);

    }

    /**
     * Writes the batch in one transaction and uses each job's list index as its insert_order; the
     * count covers only rows actually written. Example: jobs [a, b, c] get orders 0, 1 and 2.
     */
    public Single<Integer> batchInsertAsync(List<Job> jobList) {
        return executeRx(database -> {
            database.beginTransaction();
            int count = 0;
            try {
                for (int i = 0; i < jobList.size(); i++) {
                    count += insertJob(database, jobList.get(i), i) ? 1 : 0;
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return count;
        });
    }

    /**
     * Skips jobs whose JSON is null or empty. With CONFLICT_REPLACE, a job already cached is
     * overwritten and takes its new order. getPublishedAt must be non-null.
     */
    private boolean insertJob(SQLiteDatabase database, Job job, int insertOrder) {
        String jsonString = getJsonString(job);
        if (TextUtils.isEmpty(jsonString)) return false;

        ContentValues values = new ContentValues();
        values.put("id", job.getJobId());
        values.put("json_body", jsonString);
        values.put("published_at", job.getPublishedAt().getTime());
        values.put("insert_order", insertOrder);

        long insertOk = database.insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);

        return insertOk != -1;
    }

    /**
     * Returns null on a serialization failure, which insertJob treats as a skip.
     */
    private String getJsonString(Job job) {
        try {
            return objectMapper.toJson(job);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private List<Job> mapping(Cursor jobCursor) {
        List<Job> result = new ArrayList<>();
        while (jobCursor.moveToNext()) {
            String jsonBody = jobCursor.getString(jobCursor.getColumnIndexOrThrow("json_body"));
            try {
                final Job job = objectMapper.fromJson(jsonBody, Job.class);
                result.add(job);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Ascending insert_order reproduces the order of the batch that inserted each row.
     */
    public Single<List<Job>> listAll() {
        return executeRx(database -> {
            Cursor cursor = database.rawQuery(" SELECT * FROM " + TABLE + " ORDER BY insert_order ", new String[]{});
            List<Job> result = mapping(cursor);
            cursor.close();
            return result;
        });
    }

    /**
     * Deletes by id inside one transaction; ids that are not present are ignored, and the Single
     * always emits true.
     */
    public Single<Boolean> deleteJobs(List<Job> jobs) {
        return executeRx(database -> {
            database.beginTransaction();
            for (Job job : jobs) {
                database.delete(TABLE, "id = ? ", new String[]{job.getJobId()});
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            return true;
        });
    }

    /**
     * Passing "1" as the where clause deletes every row and emits the number of rows removed.
     */
    public Single<Integer> deleteAll() {
        return executeRx(database -> database.delete(TABLE, "1", null));
    }

}
