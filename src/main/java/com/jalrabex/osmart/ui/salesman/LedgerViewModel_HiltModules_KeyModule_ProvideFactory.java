/*
 * Supplies the LedgerViewModel key flag, always true from KeyModule.provide(), boxed as a Boolean
 * through one shared factory instance.
 */
package com.jalrabex.osmart.ui.salesman;

import dagger.internal.Factory;

public final class LedgerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LedgerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LedgerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created the first time create() touches this holder; class initialization runs only once.
   */
  private static final class InstanceHolder {
    static final LedgerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LedgerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
