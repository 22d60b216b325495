/*
 * Builds DriverOrdersViewModel instances for Dagger from two providers that create() captures, one
 * for OrdersRepository and one for SessionManager. get() pulls one value from each provider and
 * hands both to newInstance, which calls the constructor. Callers that already hold the
 * dependencies can call newInstance directly.
 */
package com.jalrabex.osmart.ui.driver;

import com.jalrabex.osmart.data.local.SessionManager;
import com.jalrabex.osmart.data.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverOrdersViewModel_Factory implements Factory<DriverOrdersViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private DriverOrdersViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DriverOrdersViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model. The
    // argument order must match the constructor: orders repository first, then session manager.
    return newInstance(ordersRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static DriverOrdersViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DriverOrdersViewModel_Factory(ordersRepositoryProvider, sessionManagerProvider);
  }

  public static DriverOrdersViewModel newInstance(OrdersRepository ordersRepository,
      SessionManager sessionManager) {
    return new DriverOrdersViewModel(ordersRepository, sessionManager);
  }
}
