/*
 * Holds no state, so one shared INSTANCE serves all callers. Each get() returns a fresh
 * PartRequestErrorHandler from NetworkModule.provideErrorHandler, checked to be non-null.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.retrofit.PartRequestErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideErrorHandlerFactory implements Factory<PartRequestErrorHandler> {
  private static final NetworkModule_ProvideErrorHandlerFactory INSTANCE = new NetworkModule_ProvideErrorHandlerFactory();

  @Override
  public PartRequestErrorHandler get() {
    return provideErrorHandler();
  }

  /**
   * create() never allocates; every caller gets the same factory object.
   */
  public static NetworkModule_ProvideErrorHandlerFactory create() {
    return INSTANCE;
  }

  public static PartRequestErrorHandler provideErrorHandler() {
    return Preconditions.checkNotNull(NetworkModule.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
