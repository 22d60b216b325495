/*
 * Exposes KeyModule.provide as a Dagger Boolean factory, backed by one shared instance from
 * create().
 */
package com.jalrabex.osmart.ui.driver;

import dagger.internal.Factory;

public final class DriverOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the boxed constant true, so every call gives the same value.
    return provide();
  }

  public static DriverOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverOrdersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized on the first create() call, so INSTANCE is constructed exactly
   * once.
   */
  private static final class InstanceHolder {
    static final DriverOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
