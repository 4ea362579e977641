/*
 * Manages only the schema of the CacheArticle and Region tables: creating them, adding the
 * published_at column, and dropping both. alterTablePublish fails if published_at already exists,
 * so it belongs to a one-time upgrade step after createTable.
 */
package com.selvedor.part.app.dao;

import android.database.sqlite.SQLiteDatabase;

import com.selvedor.part.db.CompletableDao;
import com.selvedor.part.db.DatabaseExecutor;

/**
 * This dao is handling legacy cache jobs data.
 **/
public class LegacyCacheDao extends CompletableDao {

    private static final String TABLE = "CacheArticle";
    private static final String REGION_TABLE = "Region";

    public LegacyCacheDao(DatabaseExecutor databaseExecutor) {
        super(databaseExecutor);
    }

    public static void createTable(SQLiteDatabase database) {
        String sql = "CREATE TABLE IF NOT EXISTS CacheArticle " +
                "( id TEXT PRIMARY KEY, json_body TEXT, insert_time INTEGER ) ";
        database.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS Region " +
                "( id TEXT PRIMARY KEY, article_id TEXT, region TEXT ) ";
        database.execSQL(sql);
    }

    public static void alterTablePublish(SQLiteDatabase database) {
        String sql = "ALTER TABLE " + TABLE + " ADD COLUMN published_at INTEGER;";
        database.execSQL(sql);
    }

    /**
     * IF EXISTS lets this succeed even when either table is already gone.
     */
    public static void dropTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS " + TABLE);
        database.execSQL("DROP TABLE IF EXISTS " + REGION_TABLE);
    }

}
