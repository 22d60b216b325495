/*
 * Exposes KeyModule.provide as a Dagger Boolean factory, backed by one instance that create()
 * always returns.
 */
package com.jalrabex.osmart.ui.franchise;

import dagger.internal.Factory;

public final class FranchiseOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from provide(), so every call yields the same value.
    return provide();
  }

  public static FranchiseOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FranchiseOrdersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized on the first create() call, so INSTANCE is built exactly once.
   */
  private static final class InstanceHolder {
    static final FranchiseOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FranchiseOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
