/*
 * Builds LedgerViewModel instances. create() stores a LedgerRepository provider, and each get()
 * asks that provider for a repository and passes it to newInstance, which calls the constructor.
 */
package com.jalrabex.osmart.ui.salesman;

import com.jalrabex.osmart.data.repository.LedgerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LedgerViewModel_Factory implements Factory<LedgerViewModel> {
  private final Provider<LedgerRepository> ledgerRepositoryProvider;

  private LedgerViewModel_Factory(Provider<LedgerRepository> ledgerRepositoryProvider) {
    this.ledgerRepositoryProvider = ledgerRepositoryProvider;
  }

  @Override
  public LedgerViewModel get() {
    // Yields a new view model per call, even when the provider returns the same repository.
    return newInstance(ledgerRepositoryProvider.get());
  }

  public static LedgerViewModel_Factory create(
      Provider<LedgerRepository> ledgerRepositoryProvider) {
    return new LedgerViewModel_Factory(ledgerRepositoryProvider);
  }

  public static LedgerViewModel newInstance(LedgerRepository ledgerRepository) {
    return new LedgerViewModel(ledgerRepository);
  }
}
