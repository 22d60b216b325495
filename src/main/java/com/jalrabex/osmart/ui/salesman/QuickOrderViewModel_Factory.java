/*
 * Builds QuickOrderViewModel instances for injection. create() captures an OrdersRepository
 * provider and a ProductsRepository provider. Each get() takes one value from each provider and
 * hands both to newInstance, which calls the constructor directly.
 */
package com.jalrabex.osmart.ui.salesman;

import com.jalrabex.osmart.data.repository.OrdersRepository;
import com.jalrabex.osmart.data.repository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickOrderViewModel_Factory implements Factory<QuickOrderViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private QuickOrderViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public QuickOrderViewModel get() {
    // Returns a new view model on every call. The orders repository is requested before the
    // products repository because Java evaluates arguments left to right.
    return newInstance(ordersRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static QuickOrderViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new QuickOrderViewModel_Factory(ordersRepositoryProvider, productsRepositoryProvider);
  }

  public static QuickOrderViewModel newInstance(OrdersRepository ordersRepository,
      ProductsRepository productsRepository) {
    return new QuickOrderViewModel(ordersRepository, productsRepository);
  }
}
