/*
 * Builds a VersionUpdateRepo from an OkHttpClient and a VersionUpdateDao by calling
 * RepositoryModule.INSTANCE.provideVersionUpdateRepo. The two providers are stored when the
 * factory is made and are not asked for anything then. Each get() resolves both and passes them to
 * the static method, which rejects a null result.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.VersionUpdateDao;
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for RepositoryModule.provideVersionUpdateRepo.
 */
public final class RepositoryModule_ProvideVersionUpdateRepoFactory implements Factory<VersionUpdateRepo> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<VersionUpdateDao> versionUpdateDaoProvider;

  public RepositoryModule_ProvideVersionUpdateRepoFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<VersionUpdateDao> versionUpdateDaoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.versionUpdateDaoProvider = versionUpdateDaoProvider;
  }

  @Override
  public VersionUpdateRepo get() {
    // Java evaluates arguments left to right, so the HTTP client is requested before the DAO on
    // every call.
    return provideVersionUpdateRepo(okHttpClientProvider.get(), versionUpdateDaoProvider.get());
  }

  public static RepositoryModule_ProvideVersionUpdateRepoFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<VersionUpdateDao> versionUpdateDaoProvider) {
    return new RepositoryModule_ProvideVersionUpdateRepoFactory(okHttpClientProvider, versionUpdateDaoProvider);
  }

  public static VersionUpdateRepo provideVersionUpdateRepo(OkHttpClient okHttpClient, VersionUpdateDao versionUpdateDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repository never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVersionUpdateRepo(okHttpClient, versionUpdateDao));
  }
}
