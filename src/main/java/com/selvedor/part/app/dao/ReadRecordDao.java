/*
 * Records which item ids the user has read, one row per id with the time it was first recorded,
 * and lets callers fetch the full id set or purge old records. Each operation runs through
 * executeRx and returns a Single.
 */
package com.selvedor.part.app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvedor.part.db.CompletableDao;
import com.selvedor.part.db.DatabaseExecutor;

import io.reactivex.Single;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ReadRecordDao extends CompletableDao {

    private static final String TABLE = "ReadRecord";

    public ReadRecordDao(DatabaseExecutor executor) {
        super(executor);
    }

    public static void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS ReadRecord ( id TEXT PRIMARY KEY, insert_time INTEGER )";
        db.execSQL(sql);
    }

    /**
     * CONFLICT_IGNORE keeps the existing row and its original insert_time when the id is already
     * recorded; the Single then emits false, because the insert returns -1.
     */
    public Single<Boolean> insertAsync(String id) {
        return executeRx(database -> {
            Date date = new Date();
            ContentValues values = new ContentValues();
            values.put("id", id);
            values.put("insert_time", date.getTime());
            final long isOk = database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            return isOk != -1;
        });
    }

    public Single<Set<String>> listAll() {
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
     * Deletes records strictly older than timeStamp, given in milliseconds since the epoch as
     * written by insertAsync, and emits how many were removed.
     */
    public Single<Integer> deleteRecordBefore(long timeStamp) {
        String deleteCond = "insert_time < ?";
        return executeRx(database -> database.delete(TABLE, deleteCond, new String[]{String.valueOf(timeStamp)}));
    }

}
