/*
 * Ties the BindsModule lazy key string to the OrdersViewModel type.
 */
package com.jalrabex.osmart.ui.admin;

// Holds the class name used as the lazy map key for the ViewModel binding.
public final class OrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the class's fully qualified name.
   */
  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.admin.OrdersViewModel";

  @SuppressWarnings("unused")
  static OrdersViewModel keepFieldType;
}
