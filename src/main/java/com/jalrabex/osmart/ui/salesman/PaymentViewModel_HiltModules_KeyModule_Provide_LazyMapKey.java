/*
 * Holds PaymentViewModel's qualified class name as the KeyModule map key string; keepFieldType is
 * never assigned here.
 */
package com.jalrabex.osmart.ui.salesman;

public final class PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.salesman.PaymentViewModel";
}
