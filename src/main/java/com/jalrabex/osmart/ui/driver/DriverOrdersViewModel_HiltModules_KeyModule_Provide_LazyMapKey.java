/*
 * Supplies DriverOrdersViewModel's fully qualified name as KeyModule's lazy map key, and must
 * follow any rename of that class.
 */
package com.jalrabex.osmart.ui.driver;

public final class DriverOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DriverOrdersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.driver.DriverOrdersViewModel";
}
