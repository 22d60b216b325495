/*
 * Builds JobsRepository objects from an OSmartApi provider: create stores the provider, and get
 * resolves it on each call and passes the result to newInstance.
 */
package com.jalrabex.osmart.data.repository;

import com.jalrabex.osmart.data.remote.OSmartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobsRepository_Factory implements Factory<JobsRepository> {
  private final Provider<OSmartApi> apiProvider;

  private JobsRepository_Factory(Provider<OSmartApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public JobsRepository get() {
    // Nothing is cached here, so every get returns a fresh JobsRepository.
    return newInstance(apiProvider.get());
  }

  public static JobsRepository_Factory create(Provider<OSmartApi> apiProvider) {
    return new JobsRepository_Factory(apiProvider);
  }

  public static JobsRepository newInstance(OSmartApi api) {
    return new JobsRepository(api);
  }
}
