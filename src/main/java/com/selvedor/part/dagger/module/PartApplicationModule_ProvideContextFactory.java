/*
 * Adapts PartApplicationModule.provideContext to Dagger's Factory interface. get() forwards to the
 * static provideContext, which calls the module and refuses a null result.
 */
package com.selvedor.part.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final PartApplicationModule module;

  public PartApplicationModule_ProvideContextFactory(PartApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static PartApplicationModule_ProvideContextFactory create(PartApplicationModule module) {
    return new PartApplicationModule_ProvideContextFactory(module);
  }

  public static Context provideContext(PartApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
