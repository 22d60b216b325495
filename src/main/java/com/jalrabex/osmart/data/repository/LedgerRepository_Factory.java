/*
 * Supplies LedgerRepository objects from a single OSmartApi provider; create wraps the provider,
 * and get resolves it each time before calling the constructor through newInstance.
 */
package com.jalrabex.osmart.data.repository;

import com.jalrabex.osmart.data.remote.OSmartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LedgerRepository_Factory implements Factory<LedgerRepository> {
  private final Provider<OSmartApi> apiProvider;

  private LedgerRepository_Factory(Provider<OSmartApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LedgerRepository get() {
    return newInstance(apiProvider.get());
  }

  public static LedgerRepository_Factory create(Provider<OSmartApi> apiProvider) {
    return new LedgerRepository_Factory(apiProvider);
  }

  /**
   * Static, so a LedgerRepository can be built straight from an api instance without a provider.
   */
  public static LedgerRepository newInstance(OSmartApi api) {
    return new LedgerRepository(api);
  }
}
