/*
 * Registers QuickOrderViewModel in two class-keyed maps under the same lazy class key: BindsModule
 * adds the view model as a ViewModel entry, and KeyModule adds a true flag.
 */
package com.jalrabex.osmart.ui.salesman;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuickOrderViewModel_HiltModules {
  /**
   * Private, since the outer class only groups the two modules.
   */
  private QuickOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuickOrderViewModel.class)
    public abstract ViewModel binds(QuickOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuickOrderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
