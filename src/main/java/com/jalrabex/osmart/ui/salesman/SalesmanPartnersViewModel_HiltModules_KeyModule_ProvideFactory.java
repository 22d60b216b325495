/*
 * Supplies the SalesmanPartnersViewModel key flag through one shared factory instance; the value
 * is always true because KeyModule.provide() returns a constant.
 */
package com.jalrabex.osmart.ui.salesman;

import dagger.internal.Factory;

public final class SalesmanPartnersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SalesmanPartnersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SalesmanPartnersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built on first access from create(); class initialization makes it a single shared instance.
   */
  private static final class InstanceHolder {
    static final SalesmanPartnersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesmanPartnersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
