/*
 * One stateless INSTANCE hands out the call adapter factory. Each get() asks NetworkModule for a
 * new one bound to Schedulers.io(), so Retrofit calls made through it subscribe on the IO
 * scheduler.
 */
package com.selvedor.part.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private static final NetworkModule_ProvideRxJavaCallAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideRxJavaCallAdapterFactoryFactory();

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJavaCallAdapterFactory();
  }

  public static NetworkModule_ProvideRxJavaCallAdapterFactoryFactory create() {
    return INSTANCE;
  }

  public static RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory() {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.provideRxJavaCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
