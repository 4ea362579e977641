/*
 * Computes a value from the database and may fail with IOException; CompletableDao uses it to feed
 * a Single.
 */
package com.selvedor.part.db;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public interface DbOperation<T> {

  // 用于描述 background-thread里完成的操作
  T run(SQLiteDatabase database) throws IOException;

}
