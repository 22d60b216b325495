/*
 * Builds SalesmanPartnersViewModel instances for injection. create() captures a PartnersRepository
 * provider and a SessionManager provider. Each get() pulls one value from each provider and passes
 * both to newInstance, which calls the constructor directly.
 */
package com.jalrabex.osmart.ui.salesman;

import com.jalrabex.osmart.data.local.SessionManager;
import com.jalrabex.osmart.data.repository.PartnersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalesmanPartnersViewModel_Factory implements Factory<SalesmanPartnersViewModel> {
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private SalesmanPartnersViewModel_Factory(
      Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SalesmanPartnersViewModel get() {
    // Returns a new view model on every call, even when the providers return the same objects. The
    // repository is requested before the session manager because Java evaluates arguments left to
    // right.
    return newInstance(partnersRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static SalesmanPartnersViewModel_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SalesmanPartnersViewModel_Factory(partnersRepositoryProvider, sessionManagerProvider);
  }

  public static SalesmanPartnersViewModel newInstance(PartnersRepository partnersRepository,
      SessionManager sessionManager) {
    return new SalesmanPartnersViewModel(partnersRepository, sessionManager);
  }
}
