/*
 * Places FranchiseOrdersViewModel into two Dagger maps under a lazy class key. BindsModule maps
 * the key to the view model. KeyModule maps the same key to an unconditional true, so the key
 * alone conveys that the class is registered.
 */
package com.jalrabex.osmart.ui.franchise;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FranchiseOrdersViewModel_HiltModules {
  private FranchiseOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FranchiseOrdersViewModel.class)
    public abstract ViewModel binds(FranchiseOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FranchiseOrdersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
