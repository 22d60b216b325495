/*
 * Supplies the QuickOrderViewModel key flag through one shared factory instance; the value is
 * always true because KeyModule.provide() returns a constant.
 */
package com.jalrabex.osmart.ui.salesman;

import dagger.internal.Factory;

public final class QuickOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuickOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built on first access from create(); class initialization makes it a single instance.
   */
  private static final class InstanceHolder {
    static final QuickOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
