/*
 * Registers LedgerViewModel under one lazy class key in two maps: BindsModule adds it as a
 * ViewModel entry, and KeyModule adds a constant true flag.
 */
package com.jalrabex.osmart.ui.salesman;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LedgerViewModel_HiltModules {
  /**
   * Private, since the outer class only groups the two modules.
   */
  private LedgerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LedgerViewModel.class)
    public abstract ViewModel binds(LedgerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LedgerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
