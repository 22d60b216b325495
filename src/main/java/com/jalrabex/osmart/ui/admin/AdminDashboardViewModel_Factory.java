/*
 * Builds AdminDashboardViewModel objects from a provider of OrdersRepository. create stores the
 * provider, and get resolves it on each call and passes it to newInstance, which runs the
 * constructor, so each get gives a new view model.
 */
package com.jalrabex.osmart.ui.admin;

import com.jalrabex.osmart.data.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdminDashboardViewModel_Factory implements Factory<AdminDashboardViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private AdminDashboardViewModel_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public AdminDashboardViewModel get() {
    return newInstance(ordersRepositoryProvider.get());
  }

  public static AdminDashboardViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new AdminDashboardViewModel_Factory(ordersRepositoryProvider);
  }

  /**
   * Lets code that already holds an OrdersRepository build the view model without a provider.
   */
  public static AdminDashboardViewModel newInstance(OrdersRepository ordersRepository) {
    return new AdminDashboardViewModel(ordersRepository);
  }
}
