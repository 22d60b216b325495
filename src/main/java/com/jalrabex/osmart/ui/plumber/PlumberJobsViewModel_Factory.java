/*
 * Builds PlumberJobsViewModel instances for injection. create() captures a JobsRepository provider
 * and a SessionManager provider. Each get() pulls one value from each provider and passes both to
 * newInstance, which calls the constructor directly.
 */
package com.jalrabex.osmart.ui.plumber;

import com.jalrabex.osmart.data.local.SessionManager;
import com.jalrabex.osmart.data.repository.JobsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlumberJobsViewModel_Factory implements Factory<PlumberJobsViewModel> {
  private final Provider<JobsRepository> jobsRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private PlumberJobsViewModel_Factory(Provider<JobsRepository> jobsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.jobsRepositoryProvider = jobsRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PlumberJobsViewModel get() {
    // Returns a new view model on every call. The repository is requested before the session
    // manager because Java evaluates arguments left to right.
    return newInstance(jobsRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static PlumberJobsViewModel_Factory create(
      Provider<JobsRepository> jobsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PlumberJobsViewModel_Factory(jobsRepositoryProvider, sessionManagerProvider);
  }

  public static PlumberJobsViewModel newInstance(JobsRepository jobsRepository,
      SessionManager sessionManager) {
    return new PlumberJobsViewModel(jobsRepository, sessionManager);
  }
}
