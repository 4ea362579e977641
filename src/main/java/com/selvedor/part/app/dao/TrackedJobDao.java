/*
 * Stores jobs the user tracks in the TrackedJob table as Gson JSON keyed by job id, and supports
 * lookup, listing, id-set reads, and single or batched deletes. Batch inserts assign descending
 * insert times one second apart, so listAll, ordered by insert_time descending, returns jobs in
 * the order they were given. Every public method runs its work through executeRx and returns a
 * Single. JSON that fails to parse is skipped when reading lists and yields an empty Optional when
 * looking up one job.
 */
package com.selvedor.part.app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.selvedor.part.app.model.Optional;
import com.selvedor.part.db.CompletableDao;
import com.selvedor.part.db.DatabaseExecutor;
import com.selvedor.part.model.Job;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrackedJobDao extends CompletableDao {

    private static final String TABLE = "TrackedJob";
    private final Gson objectMapper;

    public TrackedJobDao(DatabaseExecutor databaseExecutor, Gson objectMapper) {
        super(databaseExecutor);
        this.objectMapper = objectMapper;
    }

    public static void createTable(SQLiteDatabase database) {
        String sqlCreateJobTbl = "CREATE TABLE IF NOT EXISTS TrackedJob " +
                "( id TEXT PRIMARY KEY, json_body TEXT, insert_time integer) ";
        database.execSQL(sqlCreateJobTbl);
    }

    /**
     * Example: at time T, jobs [a, b, c] get insert_time T-1000, T-2000 and T-3000, so a sorts
     * first. The count includes only rows whose insert returned a positive row id, and all writes
     * share one transaction.
     */
    public Single<Long> batchInsertAsync(List<Job> jobs) {
        return executeRx(database -> {
            database.beginTransaction();
            long now = new Date().getTime();
            long insertCount = 0;
            for (Job job : jobs) {
                now -= 1000;
                long isOk = insertJob(database, job, now);
                insertCount += isOk > 0 ? 1 : 0;
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            return insertCount;
        });
    }

    /**
     * Returns -1 without writing when Gson cannot serialize the job. Otherwise it replaces any row
     * with the same id, and the new insert_time moves that job in the ordering.
     */
    private long insertJob(SQLiteDatabase database, Job job, long insertTime) {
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
        values.put("insert_time", insertTime);

        return database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Single<Boolean> isExist(Job job) {
        return executeRx(database -> {
            String query = "SELECT * FROM "+ TABLE +" WHERE id = ? ";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(job.getJobId())});
            int count = cursor.getCount();
            cursor.close();
            return count > 0;
        });
    }

    public Single<Boolean> deleteById(String jobId) {
        return executeRx(database -> {
            int count = database.delete(TABLE,
                    " id = ? ", new String[]{String.valueOf(jobId)});
            return count > 0;
        });
    }

    /**
     * jobIds must not be empty: the placeholder list is built from a char array of size n - 1,
     * which is negative for zero ids. Example: three ids give two NUL chars, each replaced by
     * "?,", plus a final "?", producing id IN (?,?,?).
     */
    public Single<Long> deleteByIds(List<String> jobIds) {
        return executeRx(database -> {
            final String[] idString = new String[jobIds.size()];
            jobIds.toArray(idString);

            database.beginTransaction();
            String deleteCond = " id IN (" +
                    new String(new char[jobIds.size() - 1]).replace("\0", "?,") + "?)";
            long count = database.delete(TABLE, deleteCond, idString);
            database.setTransactionSuccessful();
            database.endTransaction();
            return count;
        });
    }

    /**
     * Most recently inserted first; with no rows, the immutable empty list is returned.
     */
    public Single<List<Job>> listAll() {
        return executeRx(database -> {
            List<Job> result = Collections.emptyList();
            Cursor cursor = database.query(TABLE, null, null, null, null,
                    null, "insert_time DESC");
            try {
                if (cursor.getCount() > 0) result = mapping(cursor);
            } finally {
                cursor.close();
            }
            return result;
        });
    }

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

    /**
     * Reads ids only, without parsing any JSON; the set has no order.
     */
    public Single<Set<String>> listAllIds() {
        return executeRx(database -> {
            String sql = " SELECT id FROM " + TABLE;
            Cursor cursor = database.rawQuery(sql, new String[]{});

            Set<String> result = new HashSet<>();
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                result.add(id);
            }
            cursor.close();
            return result;
        });
    }

    /**
     * Deletes the rows whose ids belong to the given jobs and emits the count removed. The set
     * must be non-empty for the same reason as in deleteByIds.
     */
    public Single<Long> batchRemove(Set<Job> remainJobs) {
        return executeRx(database -> {
            List<String> ids = new ArrayList<>();
            for (Job job : remainJobs) {
                ids.add(job.getJobId());
            }
            final String[] idString = ids.toArray(new String[ids.size()]);

            database.beginTransaction();
            String deleteCond = " id IN (" +
                    new String(new char[remainJobs.size() - 1]).replace("\0", "?,") + "?)";
            long count = database.delete(TABLE, deleteCond, idString);
            database.setTransactionSuccessful();
            database.endTransaction();
            return count;
        });
    }

    /**
     * Emits the first matching row parsed into an Optional, or an Optional holding null when no
     * row matches or the JSON fails to parse.
     */
    public Single<Optional<Job>> findJobById(String jobId) {
        return executeRx(database -> {
            String query = "SELECT * FROM " + TABLE + " WHERE id = ?";

            Cursor jobCursor = database.rawQuery(query, new String[]{jobId});

            try {
                while (jobCursor.moveToNext()) {
                    String json = jobCursor.getString(jobCursor.getColumnIndexOrThrow("json_body"));
                    Job job = objectMapper.fromJson(json, Job.class);
                    return new Optional<>(job);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                jobCursor.close();
            }
            return new Optional<>(null);

        });
    }

    /**
     * Removes every tracked job and emits the number of rows deleted.
     */
    public Single<Integer> deleteAll() {
        return executeRx(database -> database.delete(TABLE, "1", null));
    }

}
