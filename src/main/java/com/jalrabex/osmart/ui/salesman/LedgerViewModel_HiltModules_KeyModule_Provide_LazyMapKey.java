/*
 * Holds LedgerViewModel's qualified class name as the KeyModule map key string; keepFieldType is
 * never assigned here.
 */
package com.jalrabex.osmart.ui.salesman;

public final class LedgerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LedgerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.salesman.LedgerViewModel";
}
