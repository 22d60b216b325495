/*
 * Registers SchemesViewModel in two Dagger maps keyed lazily by its class. BindsModule maps the
 * key to the view model. KeyModule maps the same key to true, so only the key's presence matters.
 */
package com.jalrabex.osmart.ui.franchise;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SchemesViewModel_HiltModules {
  private SchemesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SchemesViewModel.class)
    public abstract ViewModel binds(SchemesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SchemesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
