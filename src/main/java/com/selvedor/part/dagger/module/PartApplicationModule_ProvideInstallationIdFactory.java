/*
 * Adapts provideInstallationId to Factory<String>. Each get() asks the stored module for its id
 * through the static helper, which rejects null.
 */
package com.selvedor.part.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartApplicationModule_ProvideInstallationIdFactory implements Factory<String> {
  private final PartApplicationModule module;

  public PartApplicationModule_ProvideInstallationIdFactory(PartApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstallationId(module);
  }

  public static PartApplicationModule_ProvideInstallationIdFactory create(PartApplicationModule module) {
    return new PartApplicationModule_ProvideInstallationIdFactory(module);
  }

  /**
   * A module built with a null installationId makes this throw NullPointerException rather than
   * injecting null.
   */
  public static String provideInstallationId(PartApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideInstallationId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
