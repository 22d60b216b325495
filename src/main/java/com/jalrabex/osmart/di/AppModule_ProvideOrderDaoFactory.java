/*
 * Supplies the OrderDao by resolving the AppDatabase provider on each get and handing the database
 * to AppModule's provideOrderDao through the static provideOrderDao.
 */
package com.jalrabex.osmart.di;

import com.jalrabex.osmart.data.local.AppDatabase;
import com.jalrabex.osmart.data.local.dao.OrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final Provider<AppDatabase> dbProvider;

  private AppModule_ProvideOrderDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OrderDao get() {
    return provideOrderDao(dbProvider.get());
  }

  public static AppModule_ProvideOrderDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideOrderDaoFactory(dbProvider);
  }

  public static OrderDao provideOrderDao(AppDatabase db) {
    // A null return from the module method is rejected here with a NullPointerException instead of
    // being passed on to consumers such as OrdersRepository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOrderDao(db));
  }
}
