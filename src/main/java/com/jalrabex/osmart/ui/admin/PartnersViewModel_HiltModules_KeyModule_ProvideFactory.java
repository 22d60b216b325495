/*
 * Supplies KeyModule's true flag as a boxed Boolean. The factory holds no state, so create always
 * returns one shared instance.
 */
package com.jalrabex.osmart.ui.admin;

import dagger.internal.Factory;

public final class PartnersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PartnersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PartnersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final PartnersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
