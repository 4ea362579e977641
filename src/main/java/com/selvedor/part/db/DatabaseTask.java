/*
 * Callback that receives an open database when an executor runs it.
 */
package com.selvedor.part.db;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseTask {

  void apply(SQLiteDatabase database);

}
