/*
 * Builds ProductListViewModel instances for Dagger. create() captures a ProductsRepository
 * provider. Each get() takes a repository from that provider and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.jalrabex.osmart.ui.catalog;

import com.jalrabex.osmart.data.repository.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  private final Provider<ProductsRepository> productsRepositoryProvider;

  private ProductListViewModel_Factory(Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ProductListViewModel get() {
    // The provider is asked again on every call, so each get() returns a fresh view model.
    return newInstance(productsRepositoryProvider.get());
  }

  public static ProductListViewModel_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductListViewModel_Factory(productsRepositoryProvider);
  }

  public static ProductListViewModel newInstance(ProductsRepository productsRepository) {
    return new ProductListViewModel(productsRepository);
  }
}
