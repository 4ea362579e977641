/*
 * Exposes the static provideSubject as a Factory. The module method is static, so the factory
 * needs no module instance.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartApplicationModule_ProvideSubjectFactory implements Factory<EventPublishSubject<BaseRxEvent>> {
  /**
   * The factory keeps no state, so every create() call returns this one shared instance.
   */
  private static final PartApplicationModule_ProvideSubjectFactory INSTANCE = new PartApplicationModule_ProvideSubjectFactory();

  @Override
  public EventPublishSubject<BaseRxEvent> get() {
    return provideSubject();
  }

  public static PartApplicationModule_ProvideSubjectFactory create() {
    return INSTANCE;
  }

  public static EventPublishSubject<BaseRxEvent> provideSubject() {
    return Preconditions.checkNotNull(PartApplicationModule.provideSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
