/*
 * Supplies the OkHttp Cache by taking a Context from its provider on each get() and passing it to
 * NetworkModule.provideOkHttpCache. That method places a 10,485,760-byte cache in the context's
 * external cache directory.
 */
package com.selvedor.part.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpCacheFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(contextProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static Cache provideOkHttpCache(Context context) {
    return Preconditions.checkNotNull(NetworkModule.provideOkHttpCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
