/*
 * Builds the update card widget worker by pairing a shareable-cards use case, taken from a
 * provider, with the context and parameters given at run time. get resolves the provider and then
 * calls newInstance, the one construction path, while create only stores the provider.
 */
package com.calvomex.blinq.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase;

import javax.inject.Provider;

public final class UpdateCardWidgetWorker_Factory {
  private final Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider;

  public UpdateCardWidgetWorker_Factory(
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider) {
    this.getShareableCardsUseCaseProvider = getShareableCardsUseCaseProvider;
  }

  public UpdateCardWidgetWorker get(Context appContext, WorkerParameters workerParams) {
    // The provider is read on each call, so whether workers share one use case depends on its
    // binding.
    return newInstance(getShareableCardsUseCaseProvider.get(), appContext, workerParams);
  }

  public static UpdateCardWidgetWorker_Factory create(
      Provider<GetShareableCardsUseCase> getShareableCardsUseCaseProvider) {
    return new UpdateCardWidgetWorker_Factory(getShareableCardsUseCaseProvider);
  }

  public static UpdateCardWidgetWorker newInstance(
      GetShareableCardsUseCase getShareableCardsUseCase, Context appContext,
      WorkerParameters workerParams) {
    return new UpdateCardWidgetWorker(getShareableCardsUseCase, appContext, workerParams);
  }
}
