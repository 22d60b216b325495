/*
 * Holds LedgerViewModel's qualified class name as the BindsModule map key string; keepFieldType is
 * never assigned here.
 */
package com.jalrabex.osmart.ui.salesman;

public final class LedgerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LedgerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.salesman.LedgerViewModel";
}
