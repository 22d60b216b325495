/*
 * Holds SchemesViewModel's fully qualified name as BindsModule's lazy map key, and it must match
 * the class's real package and name.
 */
package com.jalrabex.osmart.ui.franchise;

public final class SchemesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SchemesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.franchise.SchemesViewModel";
}
