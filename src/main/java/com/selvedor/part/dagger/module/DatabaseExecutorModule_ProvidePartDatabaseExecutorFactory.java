/*
 * Supplies PartDatabaseExecutor to Dagger. Each get() fetches a Context from the stored provider
 * and passes it to DatabaseExecutorModule.providePartDatabaseExecutor. That method constructs a
 * new executor each time, so this factory alone never reuses one.
 */
package com.selvedor.part.dagger.module;

import android.content.Context;

import com.selvedor.part.app.PartDatabaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseExecutorModule_ProvidePartDatabaseExecutorFactory implements Factory<PartDatabaseExecutor> {
  private final Provider<Context> contextProvider;

  public DatabaseExecutorModule_ProvidePartDatabaseExecutorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PartDatabaseExecutor get() {
    // The Context is resolved lazily here rather than in the constructor, so building the factory
    // does not require a Context yet.
    return providePartDatabaseExecutor(contextProvider.get());
  }

  public static DatabaseExecutorModule_ProvidePartDatabaseExecutorFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseExecutorModule_ProvidePartDatabaseExecutorFactory(contextProvider);
  }

  /**
   * If the module method returns null, it is turned into a NullPointerException here rather than
   * passed on.
   */
  public static PartDatabaseExecutor providePartDatabaseExecutor(Context context) {
    return Preconditions.checkNotNull(DatabaseExecutorModule.providePartDatabaseExecutor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
