/*
 * Builds an UpdateCardUseCase from the signed-in AuthUser, an ApolloClient and a CardRepo by
 * calling provideUpdateCardUseCase on a stored UseCaseModule. All three dependencies sit behind
 * providers until get(), which resolves them in declaration order and forwards them with the
 * module to the static helper that null-checks the result.
 */
package com.calvomex.blinq.di;

import com.apollographql.apollo3.ApolloClient;
import com.calvomex.blinq.data.models.AuthUser;
import com.calvomex.blinq.data.repo.cards.CardRepo;
import com.calvomex.blinq.domain.UpdateCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UseCaseModule.provideUpdateCardUseCase.
 */
public final class UseCaseModule_ProvideUpdateCardUseCaseFactory implements Factory<UpdateCardUseCase> {
  private final UseCaseModule module;

  /**
   * Source of the AuthUser. Because it is read on every get(), each use case is built with
   * whatever user the provider returns at that moment.
   */
  private final Provider<AuthUser> authUserProvider;

  /**
   * Source of the Apollo GraphQL client handed to the use case.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Source of the card repository handed to the use case.
   */
  private final Provider<CardRepo> cardRepoProvider;

  public UseCaseModule_ProvideUpdateCardUseCaseFactory(UseCaseModule module, Provider<AuthUser> authUserProvider, Provider<ApolloClient> apolloClientProvider, Provider<CardRepo> cardRepoProvider) {
    this.module = module;
    this.authUserProvider = authUserProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.cardRepoProvider = cardRepoProvider;
  }

  @Override
  public UpdateCardUseCase get() {
    // Argument order matters only for evaluation order: user first, then client, then repository.
    return provideUpdateCardUseCase(module, authUserProvider.get(), apolloClientProvider.get(), cardRepoProvider.get());
  }

  public static UseCaseModule_ProvideUpdateCardUseCaseFactory create(UseCaseModule module, Provider<AuthUser> authUserProvider, Provider<ApolloClient> apolloClientProvider, Provider<CardRepo> cardRepoProvider) {
    return new UseCaseModule_ProvideUpdateCardUseCaseFactory(module, authUserProvider, apolloClientProvider, cardRepoProvider);
  }

  public static UpdateCardUseCase provideUpdateCardUseCase(UseCaseModule instance, AuthUser authUser, ApolloClient apolloClient, CardRepo cardRepo) {
    // A NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateCardUseCase(authUser, apolloClient, cardRepo));
  }
}
