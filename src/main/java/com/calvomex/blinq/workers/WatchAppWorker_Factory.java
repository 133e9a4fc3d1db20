/*
 * Builds the watch app worker from a watch data syncer and a shareable-cards use case, each taken
 * from its own provider, together with the context and parameters supplied at run time. get
 * resolves both providers and then calls newInstance, the single place the constructor is invoked,
 * and create only stores the providers.
 */
package com.calvomex.blinq.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calvomex.blinq.data.repo.user.GetShareableCardsUseCase;
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer;

import javax.inject.Provider;

public final class WatchAppWorker_Factory {
  private final Provider<WatchDataSyncer> watchDataSyncerProvider;

  private final Provider<GetShareableCardsUseCase> getCardsProvider;

  public WatchAppWorker_Factory(Provider<WatchDataSyncer> watchDataSyncerProvider,
      Provider<GetShareableCardsUseCase> getCardsProvider) {
    this.watchDataSyncerProvider = watchDataSyncerProvider;
    this.getCardsProvider = getCardsProvider;
  }

  public WatchAppWorker get(Context appContext, WorkerParameters workerParams) {
    // Both providers are read on every call, in the order the worker constructor expects them.
    return newInstance(watchDataSyncerProvider.get(), getCardsProvider.get(), appContext, workerParams);
  }

  public static WatchAppWorker_Factory create(Provider<WatchDataSyncer> watchDataSyncerProvider,
      Provider<GetShareableCardsUseCase> getCardsProvider) {
    return new WatchAppWorker_Factory(watchDataSyncerProvider, getCardsProvider);
  }

  public static WatchAppWorker newInstance(WatchDataSyncer watchDataSyncer,
      GetShareableCardsUseCase getCards, Context appContext, WorkerParameters workerParams) {
    // Argument order must match the constructor: the syncer, then the use case, then the context
    // and parameters.
    return new WatchAppWorker(watchDataSyncer, getCards, appContext, workerParams);
  }
}
