/*
 * Ties the KeyModule lazy key string to the AdminDashboardViewModel type.
 */
package com.jalrabex.osmart.ui.admin;

// Holds the class name used as the lazy map key for the ViewModel key entry.
public final class AdminDashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.admin.AdminDashboardViewModel";

  @SuppressWarnings("unused")
  static AdminDashboardViewModel keepFieldType;
}
