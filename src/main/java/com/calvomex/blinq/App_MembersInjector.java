/*
 * Copies ten dependencies from their providers into the application object's fields, which must be
 * visible to this package because each is written directly. The component builds this injector
 * through create, with one provider per dependency, then calls injectMembers with the application.
 * injectMembers pulls each value with get and hands it to the matching static setter. The static
 * setters can also be called alone, to set one field without any providers. No state is kept
 * beyond the ten provider references fixed at construction.
 */
package com.calvomex.blinq;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.DefaultLifecycleObserver;

import coil.ImageLoader;

import com.apollographql.apollo3.ApolloClient;
import com.calvomex.blinq.data.repo.cards.CardRepo;
import com.calvomex.blinq.data.repo.postOnBoarding.PostOnBoardingRepo;
import com.calvomex.blinq.data.repo.versionUpdate.VersionUpdateRepo;
import com.calvomex.blinq.utilities.AmplitudeExperimentUserProvider;
import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer;
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorkerScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application's ten injected fields, in the order the component injects them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Each provider field is final and set once in the constructor. Whether get returns a new object
  // or a shared one depends on how the component binds that type, not on this class.
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<ApolloClient> apoloclientProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageUploadingWorkerScheduler> imageUploadingWorkerSchedulerProvider;

  // Typed as the lifecycle interface, so whatever the component binds to DefaultLifecycleObserver
  // is what the application receives, whatever its concrete class.
  private final Provider<DefaultLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<WatchDataSyncer> watchDataSyncerProvider;

  private final Provider<VersionUpdateRepo> versionUpdateRepoProvider;

  private final Provider<PostOnBoardingRepo> postOnBoardingRepoProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<AmplitudeExperimentUserProvider> userProviderProvider;

  // Only stores the providers and calls none of them, so no dependency is built until
  // injectMembers runs.
  public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider, Provider<ApolloClient> apoloclientProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUploadingWorkerScheduler> imageUploadingWorkerSchedulerProvider, Provider<DefaultLifecycleObserver> appLifecycleObserverProvider, Provider<WatchDataSyncer> watchDataSyncerProvider, Provider<VersionUpdateRepo> versionUpdateRepoProvider, Provider<PostOnBoardingRepo> postOnBoardingRepoProvider, Provider<CardRepo> cardRepoProvider, Provider<AmplitudeExperimentUserProvider> userProviderProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.apoloclientProvider = apoloclientProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUploadingWorkerSchedulerProvider = imageUploadingWorkerSchedulerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.watchDataSyncerProvider = watchDataSyncerProvider;
    this.versionUpdateRepoProvider = versionUpdateRepoProvider;
    this.postOnBoardingRepoProvider = postOnBoardingRepoProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.userProviderProvider = userProviderProvider;
  }

  // Static factory the component calls; it forwards the ten providers, in the constructor's order,
  // to a new injector.
  public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider, Provider<ApolloClient> apoloclientProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUploadingWorkerScheduler> imageUploadingWorkerSchedulerProvider, Provider<DefaultLifecycleObserver> appLifecycleObserverProvider, Provider<WatchDataSyncer> watchDataSyncerProvider, Provider<VersionUpdateRepo> versionUpdateRepoProvider, Provider<PostOnBoardingRepo> postOnBoardingRepoProvider, Provider<CardRepo> cardRepoProvider, Provider<AmplitudeExperimentUserProvider> userProviderProvider) {
    return new App_MembersInjector(workerFactoryProvider, apoloclientProvider, imageLoaderProvider, imageUploadingWorkerSchedulerProvider, appLifecycleObserverProvider, watchDataSyncerProvider, versionUpdateRepoProvider, postOnBoardingRepoProvider, cardRepoProvider, userProviderProvider);
  }

  // Each call reads every provider again and overwrites all ten fields, so a second call on the
  // same application replaces what the first one set.
  @Override
  public void injectMembers(App instance) {
    // Fields are assigned in field order. If a provider throws, the fields before it are already
    // set and the ones after it keep their previous values.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectApoloclient(instance, apoloclientProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageUploadingWorkerScheduler(instance, imageUploadingWorkerSchedulerProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectWatchDataSyncer(instance, watchDataSyncerProvider.get());
    injectVersionUpdateRepo(instance, versionUpdateRepoProvider.get());
    injectPostOnBoardingRepo(instance, postOnBoardingRepoProvider.get());
    injectCardRepo(instance, cardRepoProvider.get());
    injectUserProvider(instance, userProviderProvider.get());
  }

  // Each static setter is a single field write with no null check, so a null argument just stores
  // null in the application.
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectApoloclient(App instance, ApolloClient apoloclient) {
    instance.apoloclient = apoloclient;
  }

  public static void injectImageLoader(App instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectImageUploadingWorkerScheduler(App instance, ImageUploadingWorkerScheduler imageUploadingWorkerScheduler) {
    instance.imageUploadingWorkerScheduler = imageUploadingWorkerScheduler;
  }

  public static void injectAppLifecycleObserver(App instance, DefaultLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  public static void injectWatchDataSyncer(App instance, WatchDataSyncer watchDataSyncer) {
    instance.watchDataSyncer = watchDataSyncer;
  }

  public static void injectVersionUpdateRepo(App instance, VersionUpdateRepo versionUpdateRepo) {
    instance.versionUpdateRepo = versionUpdateRepo;
  }

  public static void injectPostOnBoardingRepo(App instance, PostOnBoardingRepo postOnBoardingRepo) {
    instance.postOnBoardingRepo = postOnBoardingRepo;
  }

  public static void injectCardRepo(App instance, CardRepo cardRepo) {
    instance.cardRepo = cardRepo;
  }

  public static void injectUserProvider(App instance, AmplitudeExperimentUserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}
