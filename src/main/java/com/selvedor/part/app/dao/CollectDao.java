/*
 * Defines only the schema of the Collection table, which holds JSON bodies keyed by text id with
 * an insert time; it can create and drop the table but offers no queries.
 */
package com.selvedor.part.app.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selvedor.part.db.CompletableDao;
import com.selvedor.part.db.DatabaseExecutor;

public class CollectDao extends CompletableDao {

    private static final String TABLE = "Collection";

    public CollectDao(DatabaseExecutor executor) {
        super(executor);
    }

    public static void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS Collection ( id TEXT PRIMARY KEY, json_body TEXT, insert_time integer) ";
        db.execSQL(sql);
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
    }
}
