/*
 * Holds SalesmanPartnersViewModel's qualified class name as the KeyModule map key string;
 * keepFieldType is never assigned here.
 */
package com.jalrabex.osmart.ui.salesman;

public final class SalesmanPartnersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SalesmanPartnersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.salesman.SalesmanPartnersViewModel";
}
