/*
 * Supplies SchemesRepository objects from an OSmartApi provider: create keeps the provider, get
 * resolves it on each call, and newInstance calls the constructor.
 */
package com.jalrabex.osmart.data.repository;

import com.jalrabex.osmart.data.remote.OSmartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchemesRepository_Factory implements Factory<SchemesRepository> {
  private final Provider<OSmartApi> apiProvider;

  private SchemesRepository_Factory(Provider<OSmartApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SchemesRepository get() {
    // A fresh repository is returned on each call.
    return newInstance(apiProvider.get());
  }

  public static SchemesRepository_Factory create(Provider<OSmartApi> apiProvider) {
    return new SchemesRepository_Factory(apiProvider);
  }

  public static SchemesRepository newInstance(OSmartApi api) {
    return new SchemesRepository(api);
  }
}
