/*
 * Supplies DriverOrdersViewModel's fully qualified name as BindsModule's lazy map key, and must
 * follow any rename of that class.
 */
package com.jalrabex.osmart.ui.driver;

public final class DriverOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DriverOrdersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.driver.DriverOrdersViewModel";
}
