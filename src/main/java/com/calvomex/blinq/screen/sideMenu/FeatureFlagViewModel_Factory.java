/*
 * Builds FeatureFlagViewModel instances for dependency injection. Each get call fetches a
 * FeatureFlagRepo from the provider and passes it to newInstance, which calls the constructor.
 */
package com.calvomex.blinq.screen.sideMenu;

import com.calvomex.blinq.domain.FeatureFlagRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureFlagViewModel_Factory implements Factory<FeatureFlagViewModel> {
  private final Provider<FeatureFlagRepo> featureFlagRepoProvider;

  public FeatureFlagViewModel_Factory(Provider<FeatureFlagRepo> featureFlagRepoProvider) {
    this.featureFlagRepoProvider = featureFlagRepoProvider;
  }

  @Override
  public FeatureFlagViewModel get() {
    // The provider is asked again on every call, so the provider's scoping decides whether view
    // models share one repo.
    return newInstance(featureFlagRepoProvider.get());
  }

  public static FeatureFlagViewModel_Factory create(
      Provider<FeatureFlagRepo> featureFlagRepoProvider) {
    return new FeatureFlagViewModel_Factory(featureFlagRepoProvider);
  }

  // Static path for callers that already hold a repo and need no provider.
  public static FeatureFlagViewModel newInstance(FeatureFlagRepo featureFlagRepo) {
    return new FeatureFlagViewModel(featureFlagRepo);
  }
}
