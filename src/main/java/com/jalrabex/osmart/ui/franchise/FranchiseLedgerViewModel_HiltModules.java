/*
 * Enters FranchiseLedgerViewModel into two Dagger maps keyed lazily by its class. BindsModule
 * binds the key to the view model instance. KeyModule binds the same key to a fixed true, so only
 * the key's presence signals the class.
 */
package com.jalrabex.osmart.ui.franchise;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FranchiseLedgerViewModel_HiltModules {
  private FranchiseLedgerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FranchiseLedgerViewModel.class)
    public abstract ViewModel binds(FranchiseLedgerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FranchiseLedgerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
