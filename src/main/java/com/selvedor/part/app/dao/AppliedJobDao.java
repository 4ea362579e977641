/*
 * Stores jobs the user applied to in the AppliedJob table as Gson JSON keyed by job id, with the
 * insert time and the job's applied time. Every public query runs through executeRx from
 * CompletableDao and returns a Single. Rows are read back with the most recent applied time first,
 * and the table can be trimmed to a fixed number of rows. One Gson instance serves both writing
 * and reading, and rows whose JSON cannot be parsed are skipped on read.
 */
package com.selvedor.part.app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.selvedor.part.db.CompletableDao;
import com.selvedor.part.db.DatabaseExecutor;
import com.selvedor.part.model.Job;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AppliedJobDao extends CompletableDao {

    public static final String TABLE = "AppliedJob";
    private final Gson objectMapper;

    public AppliedJobDao(DatabaseExecutor databaseExecutor, Gson objectMapper) {
        super(databaseExecutor);
        this.objectMapper = objectMapper;
    }

    public static void createTable(SQLiteDatabase database) {
        String sql = "CREATE TABLE IF NOT EXISTS AppliedJob " +
                "( id TEXT PRIMARY KEY, json_body TEXT, insert_time INTEGER, applied_time INTEGER ) ";
        database.execSQL(sql);
    }

    /**
     * Inserts all jobs in one transaction, so every row commits, or none if an exception escapes.
     * The result adds up each insertJob return value, which is -1 for a job that failed to
     * serialize.
     */
    public Single<Integer> batchInsertAsync(List<Job> jobList) {
        return executeRx(database -> {
            database.beginTransaction();
            int count = 0;
            try {
                for (Job job : jobList) {
                    count += insertJob(database, job);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return count;
        });
    }

    /**
     * Replaces any existing row with the same id. getAppliedAt must be non-null, or the call
     * throws and the enclosing batch transaction is rolled back.
     */
    private long insertJob(SQLiteDatabase database, Job job) {
        String jsonString;
        try {
            jsonString = objectMapper.toJson(job);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        ContentValues values = new ContentValues();
        values.put("id", job.getJobId());
        values.put("json_body", jsonString);
        values.put("insert_time", new Date().getTime());
        values.put("applied_time", job.getAppliedAt().getTime());

        return database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private boolean isExist(SQLiteDatabase db, Job job) {
        String query = "SELECT id FROM AppliedJob WHERE id = ? ";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(job.getJobId())});
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    public Single<Boolean> isExist(Job job) {
        return executeRx(database -> isExist(database, job));
    }

    /**
     * Rows that cannot be decoded are printed and dropped, so the list can be shorter than the row
     * count.
     */
    private List<Job> mapping(Cursor cursor) {
        List<Job> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            String jsonBody = cursor.getString(cursor.getColumnIndexOrThrow("json_body"));
            try {
                final Job job = objectMapper.fromJson(jsonBody, Job.class);
                result.add(job);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return result;
    }

    public Single<List<Job>> listAll() {
        return executeRx(database -> {
            // With no rows, the immutable empty list is returned and mapping is never called.
            List<Job> result = Collections.emptyList();
            Cursor jobCursor = database.query(TABLE, null, null, null,
                    null, null, "applied_time DESC");
            try {
                if (jobCursor.getCount() > 0) result = mapping(jobCursor);
            } finally {
                jobCursor.close();
            }
            return result;
        });
    }

    /**
     * Keeps only the limit most recently applied rows. Example: with 60 rows and a limit of 50,
     * the 10 oldest by applied_time are deleted. The Single always emits true.
     */
    public Single<Boolean> trimToLimit(int limit) {
        return executeRx(database -> {
            String sql = "DELETE FROM " + TABLE + " WHERE id NOT IN " +
                    "(SELECT id FROM " + TABLE + " ORDER BY applied_time " +
                    "DESC LIMIT " + limit + ")";
            database.execSQL(sql);
            return true;
        });
    }

    public Single<Boolean> deleteJob(Job job) {
        return executeRx(database -> {
            int count = database.delete(TABLE, " id = ? ", new String[]{String.valueOf(job.getJobId())});
            return count > 0;
        });
    }
}
