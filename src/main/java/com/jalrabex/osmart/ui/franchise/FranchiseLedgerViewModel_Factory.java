/*
 * Builds FranchiseLedgerViewModel instances for Dagger. create() keeps a LedgerRepository provider
 * and a SessionManager provider. Every get() draws one value from each and forwards them to
 * newInstance, which runs the constructor. Code that already holds both dependencies can call
 * newInstance without providers.
 */
package com.jalrabex.osmart.ui.franchise;

import com.jalrabex.osmart.data.local.SessionManager;
import com.jalrabex.osmart.data.repository.LedgerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FranchiseLedgerViewModel_Factory implements Factory<FranchiseLedgerViewModel> {
  private final Provider<LedgerRepository> ledgerRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FranchiseLedgerViewModel_Factory(Provider<LedgerRepository> ledgerRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.ledgerRepositoryProvider = ledgerRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FranchiseLedgerViewModel get() {
    // Each call draws fresh values from both providers, so each get() makes a new view model.
    // Arguments follow the constructor's order: ledger repository, then session manager.
    return newInstance(ledgerRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static FranchiseLedgerViewModel_Factory create(
      Provider<LedgerRepository> ledgerRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FranchiseLedgerViewModel_Factory(ledgerRepositoryProvider, sessionManagerProvider);
  }

  public static FranchiseLedgerViewModel newInstance(LedgerRepository ledgerRepository,
      SessionManager sessionManager) {
    return new FranchiseLedgerViewModel(ledgerRepository, sessionManager);
  }
}
