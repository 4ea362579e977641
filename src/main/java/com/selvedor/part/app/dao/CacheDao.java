/*
 * Caches articles in SQLite as JSON text keyed by article id, with a second table linking each
 * article id to the regions it was fetched for. Writes go through batchInsertAsync, which records
 * the region link and then updates or inserts the article. Reads in listAll go through the link
 * table. Deletions remove links first and then sweep out articles left with no link, so an article
 * shared by two regions stays until both are removed. Every public operation runs its lambda
 * through execute from the parent class and returns a bolts Task.
 */
package com.selvedor.part.app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bolts.Task;

import com.selvedor.json.ClientJsonMapper;
import com.selvedor.part.db.CompletableDao;
import com.selvedor.part.db.DatabaseExecutor;
import com.selvedor.part.model.Article;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CacheDao extends CompletableDao {
    // 文章表名称
    private static final String TABLE = "CacheArticle";

    // 区域表名称
    private static final String REGION_TABLE = "Region";

    public CacheDao(DatabaseExecutor executor) {
        super(executor);
    }

    /**
     * 创建表
     */
    public static void createTable(SQLiteDatabase dbInCreating) {
        // IF NOT EXISTS makes both statements harmless to repeat; insert_time holds epoch
        // milliseconds from System.currentTimeMillis.
        dbInCreating.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ( " +
                "id TEXT PRIMARY KEY, " +
                "json_body TEXT, " +
                "insert_time INTEGER " +
                ") ");

        // Region rows carry article_id and region with no foreign key, so the delete methods
        // remove orphaned articles themselves.
        dbInCreating.execSQL("CREATE TABLE IF NOT EXISTS " + REGION_TABLE + " ( " +
                "id TEXT PRIMARY KEY, " +
                "article_id TEXT, " +
                "region TEXT " +
                ") ");
    }

    /**
     * 数据库升级，添加字段 published_at
     */
    public static void alterTablePublish(SQLiteDatabase dbInCreating) {
        // SQLite rejects adding a column that already exists, so this must run only once per
        // database, as an upgrade step.
        dbInCreating.execSQL("ALTER TABLE " + TABLE + " " +
                "ADD COLUMN published_at INTEGER;");
    }

    /**
     * 批量插入Articles
     * 判断是否存在,  存在则更新, 不存在插入
     */
    public Task<Integer> batchInsertAsync(final List<Article> articles, final String region) {
        // The returned count covers only newly inserted articles; updated ones add nothing.
        // Example: 3 articles with 1 already cached gives 2, provided both new ones serialize.
        return execute(database -> {

            int insertCount = 0;
            database.beginTransaction();
            for (Article article : articles) {

                ContentValues cv = new ContentValues();
                cv.put("article_id", article.getArticleId());
                cv.put("region", region);
                // The link is written for every article before the existence check, so an article
                // already cached under another region also gains this region.
                database.insertWithOnConflict(REGION_TABLE, null, cv,
                        SQLiteDatabase.CONFLICT_IGNORE);

                // insert_time is set only on insert, so an update keeps the article's original
                // place in listAll's ordering.
                if (isExist(database, article)) {
                    updateArticle(database, article);
                } else {
                    // 每次是否成功插入， 返回值表示插入成功的条数
                    insertCount += insertArticle(database, article) ? 1 : 0;
                }
            }

            // Marking success before endTransaction commits all links, updates and inserts of the
            // batch together.
            database.setTransactionSuccessful();
            database.endTransaction();
            return insertCount;
        });

    }

    /**
     * 更新文章
     */
    private void updateArticle(SQLiteDatabase database, Article article) {
        // If serialization fails the row is left unchanged and the caller is not told.
        String jsonBody;
        try {
            jsonBody = ClientJsonMapper.getInstance().writeValueAsString(article);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("id", article.getArticleId());
        cv.put("json_body", jsonBody);
        // Only json_body changes in effect; id is rewritten with the same value and insert_time is
        // kept.
        database.update(TABLE, cv, " id = ? ",
                new String[]{String.format("%s", article.getArticleId())});
    }

    /**
     * 插入
     */
    private boolean insertArticle(SQLiteDatabase database, Article article) {
        // Returns false both when serialization fails and when a conflict makes
        // insertWithOnConflict ignore the row and return -1.
        boolean needSaveArticles = false;
        String jsonString = getJsonString(article);
        if (jsonString != null) {
            ContentValues cv = new ContentValues();
            cv.put("id", article.getArticleId());
            cv.put("json_body", jsonString);
            cv.put("insert_time", System.currentTimeMillis());
            needSaveArticles = database.insertWithOnConflict(TABLE, null,
                    cv, SQLiteDatabase.CONFLICT_IGNORE) != -1;
        }
        return needSaveArticles;
    }

    /**
     * 查重
     */
    private boolean isExist(SQLiteDatabase database, Article article) {
        // Only the row count is read, so selecting id alone is enough.
        Cursor cursor = database.rawQuery("SELECT id FROM " +
                        TABLE + " WHERE id = ? ",
                new String[]{String.valueOf(article.getArticleId())});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns null instead of throwing when serialization fails; insertArticle treats null as
     * nothing to save.
     */
    private String getJsonString(Article article) {
        String jsonBody;
        try {
            jsonBody = ClientJsonMapper.getInstance().writeValueAsString(article);
        } catch (IOException e) {
            e.printStackTrace();
            jsonBody = null;
        }
        return jsonBody;
    }

    /**
     * Rows whose JSON cannot be parsed are skipped, so the list can be shorter than the cursor; an
     * empty cursor gives an empty list.
     */
    private List<Article> mapping(Cursor cursor) {
        List<Article> articles = new ArrayList<>();
        while (cursor.moveToNext()) {
            String jsonBody = cursor.getString(cursor.getColumnIndexOrThrow("json_body"));
            try {
                Article article = ClientJsonMapper.getInstance().readValue(jsonBody, Article.class);
                articles.add(article);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return articles;
    }

    /**
     * 查询某个查询条件下的列表
     */
    public Task<List<Article>> listAll(final String region) {
        return execute(database -> {
            // The subquery picks the article ids linked to the region; ascending insert_time puts
            // the earliest cached articles first.
            Cursor cursor = database.rawQuery(" SELECT * FROM " + TABLE +
                            " WHERE id IN " +
                            "(SELECT article_id FROM " + REGION_TABLE + " WHERE region = ?) ORDER BY insert_time ASC",
                    new String[]{region});
            try {
                // The cursor is closed in finally even if mapping throws.
                return mapping(cursor);
            } finally {
                cursor.close();
            }
        });
    }

    /**
     * 删除region以及不在region表中的article
     */
    public Task<Integer> deleteByRegion(final String region) {
        return execute(database -> {

            database.beginTransaction();

            // Links go first so the NOT IN subquery below no longer sees them; in the other order
            // the region's articles would survive the sweep.
            database.delete(REGION_TABLE,
                    "region = ?", new String[]{region});

            // Deletes every article with no remaining link to any region, including ones orphaned
            // earlier.
            database.delete(TABLE,
                    "id NOT IN (SELECT article_id FROM " + REGION_TABLE + ")", new String[]{});

            database.setTransactionSuccessful();
            database.endTransaction();

            return null;
        });
    }

    /**
     * Unlinks the given articles from this one region only, then deletes every article left with
     * no region link.
     */
    public Task<Void> deleteArticles(List<Article> articles, String region) {
        return execute(database -> {
            database.beginTransaction();

            for (Article article : articles) {
                database.delete(REGION_TABLE, "article_id = ? and region = ?", new String[]{article.getArticleId(), region});
            }

            database.delete(TABLE, "id NOT IN (SELECT article_id FROM " + REGION_TABLE + ")", new String[]{});

            database.setTransactionSuccessful();
            database.endTransaction();

            return null;
        });
    }

    public Task<Void> deleteAll() {
        return execute(database -> {

            // The where clause 1 matches every row; the region link table is left as it is.
            database.delete(TABLE, "1", null);

            return null;
        });
    }

}
