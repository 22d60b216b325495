/*
 * Builds ProductsRepository objects from providers of OSmartApi, ProductDao and Gson. create
 * stores the providers, and get resolves all three on each call, in the order the constructor
 * takes them, and passes them to newInstance. No instance is kept, so any reuse depends on what
 * wraps this factory.
 */
package com.jalrabex.osmart.data.repository;

import com.google.gson.Gson;
import com.jalrabex.osmart.data.local.dao.ProductDao;
import com.jalrabex.osmart.data.remote.OSmartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductsRepository_Factory implements Factory<ProductsRepository> {
  private final Provider<OSmartApi> apiProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<Gson> gsonProvider;

  private ProductsRepository_Factory(Provider<OSmartApi> apiProvider,
      Provider<ProductDao> productDaoProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.productDaoProvider = productDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProductsRepository get() {
    // Values are matched by position, so a change to the ProductsRepository constructor parameters
    // must be made here and in newInstance alike.
    return newInstance(apiProvider.get(), productDaoProvider.get(), gsonProvider.get());
  }

  public static ProductsRepository_Factory create(Provider<OSmartApi> apiProvider,
      Provider<ProductDao> productDaoProvider, Provider<Gson> gsonProvider) {
    return new ProductsRepository_Factory(apiProvider, productDaoProvider, gsonProvider);
  }

  public static ProductsRepository newInstance(OSmartApi api, ProductDao productDao, Gson gson) {
    return new ProductsRepository(api, productDao, gson);
  }
}
