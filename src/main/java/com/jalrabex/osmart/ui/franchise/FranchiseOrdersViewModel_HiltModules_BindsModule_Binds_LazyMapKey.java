/*
 * Carries FranchiseOrdersViewModel's fully qualified name as the lazy map key for BindsModule, and
 * it must stay equal to the class's real name.
 */
package com.jalrabex.osmart.ui.franchise;

public final class FranchiseOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FranchiseOrdersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.franchise.FranchiseOrdersViewModel";
}
