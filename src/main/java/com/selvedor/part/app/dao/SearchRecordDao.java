/*
 * Keeps a history of search strings, one row per distinct string, ordered by the time each was
 * last searched. SQLite assigns the integer id, so a record stays unique only through the isExist
 * check in insert.
 */
package com.selvedor.part.app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.selvedor.part.db.CompletableDao;
import com.selvedor.part.db.DatabaseExecutor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchRecordDao extends CompletableDao {

    private static final String TABLE = "SearchRecord";

    public SearchRecordDao(DatabaseExecutor executor) {
        super(executor);
    }

    public static void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS SearchRecord ( id INTEGER PRIMARY KEY, record TEXT, insert_time INTEGER )";
        db.execSQL(sql);
    }

    /**
     * A string already stored gets only its insert_time refreshed, which moves it to the front of
     * listAll; a new string is inserted with the current time. Example: searching "cook" again an
     * hour later updates its existing row instead of adding a second one.
     */
    public Single<Boolean> insert(String record) {
        return executeRx(database -> {
            if (isExist(database, record)) {
                Date date = new Date();
                ContentValues values = new ContentValues();
                values.put("insert_time", date.getTime());
                final int isOk = database.update(TABLE, values, "record = ?", new String[]{String.valueOf(record)});
                return isOk != -1;
            }
            Date date = new Date();
            ContentValues values = new ContentValues();
            values.put("record", record);
            values.put("insert_time", date.getTime());
            final long isOk = database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            return isOk != -1;
        });
    }

    /**
     * Newest first, by the time of each string's last search.
     */
    public Single<List<String>> listAll() {
        return executeRx(database -> {
            String sql = " SELECT record FROM " + TABLE + " ORDER BY insert_time DESC";
            Cursor cursor = database.rawQuery(sql, new String[]{});

            List<String> result = new ArrayList<>();
            while (cursor.moveToNext()) {
                String article = cursor.getString(cursor.getColumnIndexOrThrow("record"));
                result.add(article);
            }
            cursor.close();
            return result;
        });
    }

    /**
     * Exact, case-sensitive text match against the record column.
     */
    private Boolean isExist(SQLiteDatabase database, String record) {
        final String sql = "SELECT * FROM SearchRecord WHERE record = ? ";
        Cursor searchRecordCursor = database.rawQuery(sql, new String[]{String.valueOf(record)});

        int count = searchRecordCursor.getCount();

        searchRecordCursor.close();
        return count > 0;
    }

    /**
     * Clears the whole history and emits the number of rows removed.
     */
    public Single<Integer> deleteAll() {
        return executeRx(database -> database.delete(TABLE, "1", null));
    }
}
