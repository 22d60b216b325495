/*
 * Adds OrdersViewModel to two maps under the same lazy class key: BindsModule maps it as a
 * ViewModel, and KeyModule maps a true flag. Both annotations use OrdersViewModel.class as the
 * key.
 */
package com.jalrabex.osmart.ui.admin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * <p>Modules that declare that OrdersViewModel binds a ViewModel.</p>
 */
public final class OrdersViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private OrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrdersViewModel.class)
    public abstract ViewModel binds(OrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrdersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
