/*
 * Builds AuthRepository objects from two providers, one for the OSmartApi and one for the
 * SessionManager. create stores the providers, and get resolves both on every call and passes them
 * to newInstance, which calls the constructor directly.
 */
package com.jalrabex.osmart.data.repository;

import com.jalrabex.osmart.data.local.SessionManager;
import com.jalrabex.osmart.data.remote.OSmartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<OSmartApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances come only from create; the providers are kept unresolved until get runs.
   */
  private AuthRepository_Factory(Provider<OSmartApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AuthRepository get() {
    // Both providers are asked again on each call, so a new AuthRepository is returned every time.
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  public static AuthRepository_Factory create(Provider<OSmartApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AuthRepository_Factory(apiProvider, sessionManagerProvider);
  }

  public static AuthRepository newInstance(OSmartApi api, SessionManager sessionManager) {
    return new AuthRepository(api, sessionManager);
  }
}
