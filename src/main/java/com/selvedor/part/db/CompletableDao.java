/*
 * Base class for data access objects that turn a DbOperation into an RxJava Single run on the
 * shared DatabaseExecutor.
 */
package com.selvedor.part.db;

import android.database.sqlite.SQLiteDatabase;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;

public abstract class CompletableDao {

  /**
   * Every Single created by this DAO queues its work here.
   */
  private final DatabaseExecutor databaseExecutor;

  public CompletableDao(DatabaseExecutor databaseExecutor) {
    this.databaseExecutor = databaseExecutor;
  }

  /**
   * Nothing runs until subscription. Each subscribe queues a fresh task, whose result or
   * exception reaches the subscriber on the executor thread.
   */
  protected final <T> Single<T> executeRx(final DbOperation<T> db) {
    return Single.create(new SingleOnSubscribe<T>() {

      @Override
      public void subscribe(final SingleEmitter<T> observableEmitter) {
        databaseExecutor.submit(new DatabaseTask() {
          @Override
          public void apply(SQLiteDatabase database) {
            // An IOException or RuntimeException thrown by the operation ends the Single through
            // onError instead of escaping into the executor.
            try {
              observableEmitter.onSuccess(db.run(database));
            } catch (IOException ex) {
              observableEmitter.onError(ex);
            } catch (RuntimeException ex) {
              observableEmitter.onError(ex);
            }
          }
        });
      }
    });
  }
}
