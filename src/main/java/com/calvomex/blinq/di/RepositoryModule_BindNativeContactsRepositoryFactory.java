/*
 * Produces a NativeContactsRepository by resolving a NativeContactDataSource and an
 * AnalyticsTrackHelper from their providers and handing both to
 * RepositoryModule.INSTANCE.bindNativeContactsRepository. The constructor stores the two
 * providers, and only get() reads them, so neither dependency is obtained until a repository is
 * requested.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.analytics.AnalyticsTrackHelper;
import com.calvomex.blinq.data.remote.dataSource.NativeContactDataSource;
import com.calvomex.blinq.data.repo.nativeContacts.NativeContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.bindNativeContactsRepository.
 */
public final class RepositoryModule_BindNativeContactsRepositoryFactory implements Factory<NativeContactsRepository> {
  private final Provider<NativeContactDataSource> nativeContactDataSourceProvider;

  private final Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider;

  public RepositoryModule_BindNativeContactsRepositoryFactory(Provider<NativeContactDataSource> nativeContactDataSourceProvider, Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    this.nativeContactDataSourceProvider = nativeContactDataSourceProvider;
    this.analyticsTrackHelperProvider = analyticsTrackHelperProvider;
  }

  @Override
  public NativeContactsRepository get() {
    // Java evaluates arguments left to right, so the data source is resolved before the analytics
    // helper. If the first provider throws, the second is never asked.
    return bindNativeContactsRepository(nativeContactDataSourceProvider.get(), analyticsTrackHelperProvider.get());
  }

  public static RepositoryModule_BindNativeContactsRepositoryFactory create(Provider<NativeContactDataSource> nativeContactDataSourceProvider, Provider<AnalyticsTrackHelper> analyticsTrackHelperProvider) {
    return new RepositoryModule_BindNativeContactsRepositoryFactory(nativeContactDataSourceProvider, analyticsTrackHelperProvider);
  }

  public static NativeContactsRepository bindNativeContactsRepository(NativeContactDataSource nativeContactDataSource, AnalyticsTrackHelper analyticsTrackHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.bindNativeContactsRepository(nativeContactDataSource, analyticsTrackHelper));
  }
}
