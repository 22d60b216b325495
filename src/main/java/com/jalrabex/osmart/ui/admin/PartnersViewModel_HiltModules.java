/*
 * Adds PartnersViewModel to two maps keyed by the lazy class key PartnersViewModel.class:
 * BindsModule maps the view model as a ViewModel, and KeyModule maps a true flag under the same
 * key.
 */
package com.jalrabex.osmart.ui.admin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * <p>Modules that declare that PartnersViewModel binds a ViewModel.</p>
 */
public final class PartnersViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private PartnersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PartnersViewModel.class)
    public abstract ViewModel binds(PartnersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PartnersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
