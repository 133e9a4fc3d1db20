/*
 * Creates a PaywallRepo from a CardLocalDataSource, which get() resolves from its provider and
 * passes to RepositoryModule.INSTANCE.providePaywallRepo.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.CardLocalDataSource;
import com.calvomex.blinq.data.repo.paywall.PaywallRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.providePaywallRepo.
 */
public final class RepositoryModule_ProvidePaywallRepoFactory implements Factory<PaywallRepo> {
  /**
   * RepositoryModule_ProvideCardRepoFactory also takes this CardLocalDataSource type. Whether both
   * receive one shared object depends on how that binding is scoped.
   */
  private final Provider<CardLocalDataSource> cardLocalDataSourceProvider;

  public RepositoryModule_ProvidePaywallRepoFactory(Provider<CardLocalDataSource> cardLocalDataSourceProvider) {
    this.cardLocalDataSourceProvider = cardLocalDataSourceProvider;
  }

  @Override
  public PaywallRepo get() {
    return providePaywallRepo(cardLocalDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidePaywallRepoFactory create(Provider<CardLocalDataSource> cardLocalDataSourceProvider) {
    return new RepositoryModule_ProvidePaywallRepoFactory(cardLocalDataSourceProvider);
  }

  public static PaywallRepo providePaywallRepo(CardLocalDataSource cardLocalDataSource) {
    // A null PaywallRepo from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaywallRepo(cardLocalDataSource));
  }
}
