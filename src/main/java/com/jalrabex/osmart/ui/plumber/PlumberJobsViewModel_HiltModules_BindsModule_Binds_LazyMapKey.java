/*
 * Holds PlumberJobsViewModel's qualified class name as the BindsModule map key string;
 * keepFieldType is never assigned here.
 */
package com.jalrabex.osmart.ui.plumber;

public final class PlumberJobsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlumberJobsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.plumber.PlumberJobsViewModel";
}
