/*
 * Builds the swipe card widget worker from two injected dependencies plus the context and
 * parameters supplied at run time. The dependencies are a shareable-cards use case and a card
 * repository, each taken from its own provider. get resolves both providers and then calls
 * newInstance, the one place the constructor is invoked, and create only stores the providers.
 */
package com.calvomex.blinq.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calvomex.blinq.data.repo.cards.CardRepo;
import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase;

import javax.inject.Provider;

public final class SwipeCardWidgetWorker_Factory {
  private final Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider;

  private final Provider<CardRepo> cardRepoProvider;

  public SwipeCardWidgetWorker_Factory(
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider,
      Provider<CardRepo> cardRepoProvider) {
    this.getShareableCardsUseCaseProvider = getShareableCardsUseCaseProvider;
    this.cardRepoProvider = cardRepoProvider;
  }

  public SwipeCardWidgetWorker get(Context appContext, WorkerParameters workerParams) {
    // Each provider is read on every call, in the order the worker's constructor expects its
    // arguments.
    return newInstance(getShareableCardsUseCaseProvider.get(), cardRepoProvider.get(), appContext, workerParams);
  }

  public static SwipeCardWidgetWorker_Factory create(
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider,
      Provider<CardRepo> cardRepoProvider) {
    return new SwipeCardWidgetWorker_Factory(getShareableCardsUseCaseProvider, cardRepoProvider);
  }

  public static SwipeCardWidgetWorker newInstance(
      GetShareableCardsUseCase getShareableCardsUseCase, CardRepo cardRepo, Context appContext,
      WorkerParameters workerParams) {
    // Argument order must match the worker constructor: the use case, then the repository, then
    // the context and parameters.
    return new SwipeCardWidgetWorker(getShareableCardsUseCase, cardRepo, appContext, workerParams);
  }
}
