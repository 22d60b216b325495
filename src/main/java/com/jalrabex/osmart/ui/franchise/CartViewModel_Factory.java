/*
 * Builds CartViewModel instances for Dagger. create() stores an OrdersRepository provider and a
 * SessionManager provider. Each get() asks both providers for a value and passes the pair to
 * newInstance, which invokes the constructor. newInstance can also be called directly when the
 * dependencies are already in hand.
 */
package com.jalrabex.osmart.ui.franchise;

import com.jalrabex.osmart.data.local.SessionManager;
import com.jalrabex.osmart.data.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private CartViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CartViewModel get() {
    // The providers are consulted anew on each call, so every get() creates a separate
    // CartViewModel. Arguments go in constructor order: repository, then session manager.
    return newInstance(ordersRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static CartViewModel_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CartViewModel_Factory(ordersRepositoryProvider, sessionManagerProvider);
  }

  public static CartViewModel newInstance(OrdersRepository ordersRepository,
      SessionManager sessionManager) {
    return new CartViewModel(ordersRepository, sessionManager);
  }
}
