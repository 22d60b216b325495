/*
 * Builds OrdersViewModel objects from an OrdersRepository provider: create stores it, get resolves
 * it on each call, and newInstance runs the constructor, so every get returns a new view model.
 */
package com.jalrabex.osmart.ui.admin;

import com.jalrabex.osmart.data.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private OrdersViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public OrdersViewModel get() {
    return newInstance(ordersRepositoryProvider.get());
  }

  public static OrdersViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrdersViewModel_Factory(ordersRepositoryProvider);
  }

  /**
   * Usable without a provider when an OrdersRepository is already at hand.
   */
  public static OrdersViewModel newInstance(OrdersRepository ordersRepository) {
    return new OrdersViewModel(ordersRepository);
  }
}
