/*
 * Builds a Pref for Dagger by pairing the stored module with a Gson drawn from its own provider.
 * get() resolves the Gson first and then calls the module through a static helper that refuses
 * null.
 */
package com.selvedor.part.dagger.module;

import com.google.gson.Gson;
import com.selvedor.part.app.Pref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartApplicationModule_ProvidePrefFactory implements Factory<Pref> {
  private final PartApplicationModule module;

  private final Provider<Gson> gsonProvider;

  public PartApplicationModule_ProvidePrefFactory(PartApplicationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Pref get() {
    // The Gson is pulled from its provider on every call, so the scope of the Gson binding decides
    // whether one instance is shared.
    return providePref(module, gsonProvider.get());
  }

  public static PartApplicationModule_ProvidePrefFactory create(PartApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new PartApplicationModule_ProvidePrefFactory(module, gsonProvider);
  }

  /**
   * Throws NullPointerException with this message if the module's providePref ever returns null.
   */
  public static Pref providePref(PartApplicationModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.providePref(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
