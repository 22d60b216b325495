/*
 * Builds SchemesViewModel instances for Dagger. create() captures a SchemesRepository provider and
 * a SessionManager provider. Each get() pulls one value from each and hands them to newInstance,
 * which invokes the constructor. newInstance can be used on its own when both dependencies are
 * already available.
 */
package com.jalrabex.osmart.ui.franchise;

import com.jalrabex.osmart.data.local.SessionManager;
import com.jalrabex.osmart.data.repository.SchemesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchemesViewModel_Factory implements Factory<SchemesViewModel> {
  private final Provider<SchemesRepository> schemesRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private SchemesViewModel_Factory(Provider<SchemesRepository> schemesRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.schemesRepositoryProvider = schemesRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SchemesViewModel get() {
    // The providers are asked again on every call, so each get() returns a new SchemesViewModel.
    // Argument order matches the constructor: schemes repository, then session manager.
    return newInstance(schemesRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static SchemesViewModel_Factory create(
      Provider<SchemesRepository> schemesRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SchemesViewModel_Factory(schemesRepositoryProvider, sessionManagerProvider);
  }

  public static SchemesViewModel newInstance(SchemesRepository schemesRepository,
      SessionManager sessionManager) {
    return new SchemesViewModel(schemesRepository, sessionManager);
  }
}
