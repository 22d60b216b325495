/*
 * Builds OrdersRepository objects from three providers: the OSmartApi, an OrderDao and a Gson
 * instance. create stores them, and get resolves each one in constructor order and passes the
 * values to newInstance, which calls the constructor. Nothing is cached, so each get yields a new
 * repository.
 */
package com.jalrabex.osmart.data.repository;

import com.google.gson.Gson;
import com.jalrabex.osmart.data.local.dao.OrderDao;
import com.jalrabex.osmart.data.remote.OSmartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  private final Provider<OSmartApi> apiProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<Gson> gsonProvider;

  private OrdersRepository_Factory(Provider<OSmartApi> apiProvider,
      Provider<OrderDao> orderDaoProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrdersRepository get() {
    // The providers are resolved left to right on every call; if one throws, no repository is
    // built.
    return newInstance(apiProvider.get(), orderDaoProvider.get(), gsonProvider.get());
  }

  public static OrdersRepository_Factory create(Provider<OSmartApi> apiProvider,
      Provider<OrderDao> orderDaoProvider, Provider<Gson> gsonProvider) {
    return new OrdersRepository_Factory(apiProvider, orderDaoProvider, gsonProvider);
  }

  public static OrdersRepository newInstance(OSmartApi api, OrderDao orderDao, Gson gson) {
    return new OrdersRepository(api, orderDao, gson);
  }
}
