/*
 * Gives ProductListViewModel's fully qualified name as BindsModule's lazy map key, and must match
 * the class's real package and name.
 */
package com.jalrabex.osmart.ui.catalog;

public final class ProductListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.catalog.ProductListViewModel";
}
