/*
 * Holds SchemesViewModel's qualified class name as a string map key; keepFieldType is never
 * assigned here.
 */
package com.jalrabex.osmart.ui.franchise;

public final class SchemesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SchemesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.franchise.SchemesViewModel";
}
