/*
 * Supplies the Boolean entry stored under the SchemesViewModel key by delegating to
 * SchemesViewModel_HiltModules.KeyModule.provide(), and hands out one shared factory instance.
 */
package com.jalrabex.osmart.ui.franchise;

import dagger.internal.Factory;

public final class SchemesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean on every call.
    return provide();
  }

  public static SchemesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SchemesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SchemesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchemesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
