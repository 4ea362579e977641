/*
 * Dagger factory for GsonConverterFactory: get() takes the Gson from its provider and hands it to
 * NetworkModule.provideGsonConverterFactory, so Retrofit converts bodies with that Gson's
 * settings.
 */
package com.selvedor.part.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wraps the shared Gson in a Retrofit converter factory, resolved again on every get().
 */
public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Each call resolves the Gson again and asks NetworkModule again for the converter factory.
    return provideGsonConverterFactory(gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    // A null result throws a NullPointerException with this message instead of reaching Retrofit.
    return Preconditions.checkNotNull(NetworkModule.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
