/*
 * Holds CartViewModel's fully qualified name for BindsModule's lazy map key, and it must match the
 * class's actual location.
 */
package com.jalrabex.osmart.ui.franchise;

public final class CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CartViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.franchise.CartViewModel";
}
