/*
 * Assembles UpdateCardUseCase for Dagger from providers of AuthUser, ApolloClient and CardRepo.
 * get() pulls one value from each provider in that order, and newInstance passes them to the
 * use-case constructor in the same order. create is the static entry that wraps the three
 * providers in a new factory.
 */
package com.calvomex.blinq.domain;

import com.apollographql.apollo3.ApolloClient;
import com.calvomex.blinq.data.models.AuthUser;
import com.calvomex.blinq.data.repo.cards.CardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCardUseCase_Factory implements Factory<UpdateCardUseCase> {
  private final Provider<AuthUser> authUserProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<CardRepo> cardRepoProvider;

  public UpdateCardUseCase_Factory(Provider<AuthUser> authUserProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<CardRepo> cardRepoProvider) {
    this.authUserProvider = authUserProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.cardRepoProvider = cardRepoProvider;
  }

  @Override
  public UpdateCardUseCase get() {
    // The arguments are evaluated left to right, so authUser is resolved first; if any provider
    // throws, the later ones are not queried and no use case is built.
    return newInstance(authUserProvider.get(), apolloClientProvider.get(), cardRepoProvider.get());
  }

  public static UpdateCardUseCase_Factory create(Provider<AuthUser> authUserProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<CardRepo> cardRepoProvider) {
    return new UpdateCardUseCase_Factory(authUserProvider, apolloClientProvider, cardRepoProvider);
  }

  /**
   * The three parameters have distinct types, so a mismatch with the constructor shows up as a
   * compile error rather than a silent swap.
   */
  public static UpdateCardUseCase newInstance(AuthUser authUser, ApolloClient apolloClient,
      CardRepo cardRepo) {
    return new UpdateCardUseCase(authUser, apolloClient, cardRepo);
  }
}
