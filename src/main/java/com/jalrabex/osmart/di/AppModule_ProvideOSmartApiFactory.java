/*
 * Supplies the OSmartApi by taking a Retrofit from its provider and passing it to AppModule's
 * provideOSmartApi, reached through AppModule.INSTANCE. get resolves the Retrofit on each call and
 * delegates to the static provideOSmartApi.
 */
package com.jalrabex.osmart.di;

import com.jalrabex.osmart.data.remote.OSmartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideOSmartApiFactory implements Factory<OSmartApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AppModule_ProvideOSmartApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OSmartApi get() {
    return provideOSmartApi(retrofitProvider.get());
  }

  public static AppModule_ProvideOSmartApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideOSmartApiFactory(retrofitProvider);
  }

  public static OSmartApi provideOSmartApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever gets a null api.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOSmartApi(retrofit));
  }
}
