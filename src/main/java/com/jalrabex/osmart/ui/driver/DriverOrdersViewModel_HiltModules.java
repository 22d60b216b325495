/*
 * Puts DriverOrdersViewModel into two Dagger maps keyed lazily by its class. BindsModule maps the
 * key to the view model. KeyModule maps the same key to an unconditional true, so the key alone
 * marks the class as present.
 */
package com.jalrabex.osmart.ui.driver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverOrdersViewModel_HiltModules {
  private DriverOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverOrdersViewModel.class)
    public abstract ViewModel binds(DriverOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverOrdersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
