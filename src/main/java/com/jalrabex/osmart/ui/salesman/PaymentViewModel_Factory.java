/*
 * Builds PaymentViewModel instances. create() keeps a PaymentsRepository provider, and every get()
 * requests a repository from it and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.jalrabex.osmart.ui.salesman;

import com.jalrabex.osmart.data.repository.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private PaymentViewModel_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each call constructs a fresh view model, whatever instance the provider hands back.
    return newInstance(paymentsRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentViewModel_Factory(paymentsRepositoryProvider);
  }

  public static PaymentViewModel newInstance(PaymentsRepository paymentsRepository) {
    return new PaymentViewModel(paymentsRepository);
  }
}
