/*
 * Creates a ForceUpdateViewModel from a version-update repository. get asks the provider for a
 * repository on every call and passes it to newInstance, so each call constructs a separate view
 * model. newInstance lets a caller that already holds a repository skip the provider.
 */
package com.calvomex.blinq.screen.forceUpdate;

import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  private final Provider<VersionUpdateRepo> versionUpdateRepoProvider;

  public ForceUpdateViewModel_Factory(Provider<VersionUpdateRepo> versionUpdateRepoProvider) {
    this.versionUpdateRepoProvider = versionUpdateRepoProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // A fresh view model is returned each time; any sharing of the repository is decided by the
    // provider.
    return newInstance(versionUpdateRepoProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      Provider<VersionUpdateRepo> versionUpdateRepoProvider) {
    return new ForceUpdateViewModel_Factory(versionUpdateRepoProvider);
  }

  public static ForceUpdateViewModel newInstance(VersionUpdateRepo versionUpdateRepo) {
    return new ForceUpdateViewModel(versionUpdateRepo);
  }
}
