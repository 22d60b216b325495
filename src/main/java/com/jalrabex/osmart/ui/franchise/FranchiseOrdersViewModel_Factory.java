/*
 * Builds FranchiseOrdersViewModel instances for Dagger. create() records an OrdersRepository
 * provider and a SessionManager provider. Each get() fetches one value from each provider and
 * passes them to newInstance, which calls the constructor. newInstance also serves callers that
 * already hold both dependencies.
 */
package com.jalrabex.osmart.ui.franchise;

import com.jalrabex.osmart.data.local.SessionManager;
import com.jalrabex.osmart.data.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FranchiseOrdersViewModel_Factory implements Factory<FranchiseOrdersViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private FranchiseOrdersViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FranchiseOrdersViewModel get() {
    // Both providers are called every time, so each get() produces a distinct view model. The
    // arguments follow constructor order: orders repository first, session manager second.
    return newInstance(ordersRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static FranchiseOrdersViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FranchiseOrdersViewModel_Factory(ordersRepositoryProvider, sessionManagerProvider);
  }

  public static FranchiseOrdersViewModel newInstance(OrdersRepository ordersRepository,
      SessionManager sessionManager) {
    return new FranchiseOrdersViewModel(ordersRepository, sessionManager);
  }
}
