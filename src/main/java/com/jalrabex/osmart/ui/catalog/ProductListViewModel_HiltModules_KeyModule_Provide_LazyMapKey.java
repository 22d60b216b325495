/*
 * Gives ProductListViewModel's fully qualified name as KeyModule's lazy map key, and must match
 * the class's real package and name.
 */
package com.jalrabex.osmart.ui.catalog;

public final class ProductListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.catalog.ProductListViewModel";
}
