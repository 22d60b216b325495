/*
 * Holds LoginViewModel's fully qualified name, which is the string key for KeyModule's lazy map
 * entry.
 */
package com.jalrabex.osmart.ui.auth;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.jalrabex.osmart.ui.auth.LoginViewModel";
}
