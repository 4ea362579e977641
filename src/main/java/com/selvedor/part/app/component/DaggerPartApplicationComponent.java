/*
 * Component that exposes the Application object from PartApplicationModule, which must be supplied
 * to the builder. inject accepts a PartApplication but sets nothing on it.
 */
package com.selvedor.part.app.component;

import android.app.Application;

import com.selvedor.part.app.PartApplication;
import com.selvedor.part.app.module.PartApplicationModule;
import com.selvedor.part.app.module.PartApplicationModule_ApplicationFactory;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPartApplicationComponent implements PartApplicationComponent {
  private Provider<Application> applicationProvider;

  private DaggerPartApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // This provider is not wrapped in ScopedProvider, so every application() call asks the module
    // again instead of reusing a cached result.
    this.applicationProvider =
        PartApplicationModule_ApplicationFactory.create(builder.partApplicationModule);
  }

  @Override
  public void inject(PartApplication partApplication) {  
    // The no-op injector leaves every field of PartApplication as it was.
    MembersInjectors.<PartApplication>noOp().injectMembers(partApplication);
  }

  @Override
  public Application application() {  
    return applicationProvider.get();
  }

  public static final class Builder {
    private PartApplicationModule partApplicationModule;

    private Builder() {  
    }

    /**
     * Unlike the other builders here there is nothing to default, so a missing module is an
     * IllegalStateException.
     */
    public PartApplicationComponent build() {  
      if (partApplicationModule == null) {
        throw new IllegalStateException("partApplicationModule must be set");
      }
      return new DaggerPartApplicationComponent(this);
    }

    public Builder partApplicationModule(PartApplicationModule partApplicationModule) {  
      if (partApplicationModule == null) {
        throw new NullPointerException("partApplicationModule");
      }
      this.partApplicationModule = partApplicationModule;
      return this;
    }
  }
}
