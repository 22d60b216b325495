/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean, using one shared instance handed out
 * by create().
 */
package com.jalrabex.osmart.ui.franchise;

import dagger.internal.Factory;

public final class FranchiseLedgerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the boxed constant true from provide(), so the result never depends on state.
    return provide();
  }

  public static FranchiseLedgerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FranchiseLedgerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first use by create(), so INSTANCE is created once.
   */
  private static final class InstanceHolder {
    static final FranchiseLedgerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FranchiseLedgerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
