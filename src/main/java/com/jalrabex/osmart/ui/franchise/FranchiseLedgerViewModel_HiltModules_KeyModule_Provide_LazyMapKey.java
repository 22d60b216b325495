/*
 * Carries FranchiseLedgerViewModel's fully qualified name as the lazy map key for KeyModule, and
 * it must stay equal to the class's real name.
 */
package com.jalrabex.osmart.ui.franchise;

public final class FranchiseLedgerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FranchiseLedgerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.franchise.FranchiseLedgerViewModel";
}
