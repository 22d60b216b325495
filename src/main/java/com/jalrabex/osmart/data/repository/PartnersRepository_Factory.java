/*
 * Supplies PartnersRepository objects from one OSmartApi provider, which get resolves anew and
 * hands to the constructor through newInstance; create is the only way to obtain the factory.
 */
package com.jalrabex.osmart.data.repository;

import com.jalrabex.osmart.data.remote.OSmartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartnersRepository_Factory implements Factory<PartnersRepository> {
  private final Provider<OSmartApi> apiProvider;

  private PartnersRepository_Factory(Provider<OSmartApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PartnersRepository get() {
    // Returns a new repository on each call.
    return newInstance(apiProvider.get());
  }

  public static PartnersRepository_Factory create(Provider<OSmartApi> apiProvider) {
    return new PartnersRepository_Factory(apiProvider);
  }

  public static PartnersRepository newInstance(OSmartApi api) {
    return new PartnersRepository(api);
  }
}
