/*
 * Ties the BindsModule lazy key string to the AdminDashboardViewModel type.
 */
package com.jalrabex.osmart.ui.admin;

// Holds the class name used as the lazy map key for the ViewModel binding.
public final class AdminDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the class's fully qualified name for the key to match.
   */
  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.admin.AdminDashboardViewModel";

  @SuppressWarnings("unused")
  static AdminDashboardViewModel keepFieldType;
}
