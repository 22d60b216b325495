/*
 * Builds PartnersViewModel objects from a PartnersRepository provider. create stores the provider,
 * and get resolves it on each call and passes it to newInstance, which runs the constructor, so no
 * view model is reused here.
 */
package com.jalrabex.osmart.ui.admin;

import com.jalrabex.osmart.data.repository.PartnersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PartnersViewModel_Factory implements Factory<PartnersViewModel> {
  private final Provider<PartnersRepository> partnersRepositoryProvider;

  private PartnersViewModel_Factory(Provider<PartnersRepository> partnersRepositoryProvider) {
    this.partnersRepositoryProvider = partnersRepositoryProvider;
  }

  @Override
  public PartnersViewModel get() {
    return newInstance(partnersRepositoryProvider.get());
  }

  public static PartnersViewModel_Factory create(
      Provider<PartnersRepository> partnersRepositoryProvider) {
    return new PartnersViewModel_Factory(partnersRepositoryProvider);
  }

  /**
   * Lets a caller holding a PartnersRepository build the view model without a provider.
   */
  public static PartnersViewModel newInstance(PartnersRepository partnersRepository) {
    return new PartnersViewModel(partnersRepository);
  }
}
