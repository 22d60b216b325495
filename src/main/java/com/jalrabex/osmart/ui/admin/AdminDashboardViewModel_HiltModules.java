/*
 * Registers AdminDashboardViewModel in two maps under the same lazy class key: BindsModule adds
 * the view model as a ViewModel entry, and KeyModule adds a true flag. Each lazy key names its
 * class by a string instead of a loaded Class.
 */
package com.jalrabex.osmart.ui.admin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * <p>Modules that declare that AdminDashboardViewModel binds a ViewModel.</p>
 */
public final class AdminDashboardViewModel_HiltModules {
  /**
   * Holder only; it is never instantiated.
   */
  private AdminDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AdminDashboardViewModel.class)
    public abstract ViewModel binds(AdminDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdminDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
