/*
 * Holds QuickOrderViewModel's qualified class name as the KeyModule map key string; keepFieldType
 * is never assigned here.
 */
package com.jalrabex.osmart.ui.salesman;

public final class QuickOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QuickOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.salesman.QuickOrderViewModel";
}
