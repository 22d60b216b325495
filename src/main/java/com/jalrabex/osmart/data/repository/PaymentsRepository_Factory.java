/*
 * Produces PaymentsRepository objects: create keeps an OSmartApi provider, and get resolves it on
 * each call before constructing through newInstance.
 */
package com.jalrabex.osmart.data.repository;

import com.jalrabex.osmart.data.remote.OSmartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  private final Provider<OSmartApi> apiProvider;

  /**
   * Private constructor; the provider stays unresolved until get.
   */
  private PaymentsRepository_Factory(Provider<OSmartApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentsRepository_Factory create(Provider<OSmartApi> apiProvider) {
    return new PaymentsRepository_Factory(apiProvider);
  }

  /**
   * Static, so code holding an api can build the repository without a provider.
   */
  public static PaymentsRepository newInstance(OSmartApi api) {
    return new PaymentsRepository(api);
  }
}
