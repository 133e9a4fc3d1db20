/*
 * Creates a NeedToForceUpdateUseCase over a VersionUpdateRepo through
 * provideNeedToForceUpdateUseCase on a stored UseCaseModule. The repository provider is resolved
 * only inside get(), so building this factory does not build the repository.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo;
import com.calvomex.blinq.domain.NeedToForceUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UseCaseModule.provideNeedToForceUpdateUseCase.
 */
public final class UseCaseModule_ProvideNeedToForceUpdateUseCaseFactory implements Factory<NeedToForceUpdateUseCase> {
  private final UseCaseModule module;

  /**
   * Deferred source of the repository. Its get() runs once per call to this factory's get().
   */
  private final Provider<VersionUpdateRepo> versionUpdateRepoProvider;

  public UseCaseModule_ProvideNeedToForceUpdateUseCaseFactory(UseCaseModule module, Provider<VersionUpdateRepo> versionUpdateRepoProvider) {
    this.module = module;
    this.versionUpdateRepoProvider = versionUpdateRepoProvider;
  }

  @Override
  public NeedToForceUpdateUseCase get() {
    // Every call asks the repository provider again and calls the module again. This factory keeps
    // no result between calls.
    return provideNeedToForceUpdateUseCase(module, versionUpdateRepoProvider.get());
  }

  public static UseCaseModule_ProvideNeedToForceUpdateUseCaseFactory create(UseCaseModule module, Provider<VersionUpdateRepo> versionUpdateRepoProvider) {
    return new UseCaseModule_ProvideNeedToForceUpdateUseCaseFactory(module, versionUpdateRepoProvider);
  }

  public static NeedToForceUpdateUseCase provideNeedToForceUpdateUseCase(UseCaseModule instance, VersionUpdateRepo versionUpdateRepo) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNeedToForceUpdateUseCase(versionUpdateRepo));
  }
}
