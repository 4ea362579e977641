/*
 * Accepts database tasks to run later. The implementation decides thread and order.
 */
package com.selvedor.part.db;

public interface DatabaseExecutor {

  void submit(DatabaseTask task);

}
