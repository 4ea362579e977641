/*
 * Owns one SQLite database and a single worker thread that runs submitted tasks against it one at
 * a time, in submission order. The schema version equals the number of schema patches. Creation
 * applies every patch, and an upgrade applies only those past the stored version. destroy stops
 * the worker and then closes the helper.
 */
package com.selvedor.part.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AbstractDatabaseExecutor implements DatabaseExecutor {

  private static class DatabaseHelper extends SQLiteOpenHelper {

    private final String tag;
    private final SchemaPatch[] schemaPatches;

    DatabaseHelper(String tag, Context context, String dbName, SchemaPatch[] schemaPatches) {
      // The version is schemaPatches.length, so appending a patch is what triggers onUpgrade. The
      // array must not be empty, because SQLiteOpenHelper rejects a version below 1.
      super(context, dbName, null, schemaPatches.length);
      this.tag = tag;
      this.schemaPatches = schemaPatches;
    }

    // 当存储数据库首次创建时，调用这个方法来创建表
    @Override
    public void onCreate(SQLiteDatabase db) {
      Timber.d("onCreate");
      for (SchemaPatch patch : schemaPatches) {
        patch.apply(db);
      }
    }

    // onUpgrade方法就是当新版本高于老版本时会调用，from代表低版本，to代表高版本
    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
      Timber.d("onUpgrade:" + from + " => " + to);
      // Patch i moves the schema from version i to i+1. For example, upgrading from 2 to 4 applies
      // schemaPatches[2] and then schemaPatches[3].
      for (; from < to; from++) {
        schemaPatches[from].apply(db);
      }
    }

  }

  private final String tag = getClass().getSimpleName();

  /**
   * A single thread, so tasks never overlap and run in the order submitted.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final String databaseName;
  private final DatabaseHelper databaseHelper;

  public AbstractDatabaseExecutor(Context context, String databaseName, SchemaPatch[] schemaPatchs) {
    this.databaseName = databaseName;
    databaseHelper = new DatabaseHelper(tag, context, databaseName, schemaPatchs);
  }

  @SuppressWarnings("unused")
  public void dropAll(String tableName) {
    SQLiteDatabase database = databaseHelper.getWritableDatabase();

    database.execSQL("DROP TABLE IF EXISTS " + tableName);
  }

  public void destroy() throws Exception {
    try {
      executor.shutdownNow();
      // shutdownNow interrupts the running task and drops queued ones. This line then waits at
      // most one second.
      executor.awaitTermination(1, TimeUnit.SECONDS);
      Timber.i("executor terminated");
    } catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    } finally {
      databaseHelper.close();
      Timber.i("sqlite database closed");
    }
  }

  @Override
  public void submit(DatabaseTask task) {
    executor.submit(new Runnable() {
      @Override
      public void run() {
        // The first call may open, create or upgrade the database, here on the worker thread.
        task.apply(databaseHelper.getWritableDatabase());
      }
    });
  }
}
