/*
 * Fills the watchDataSyncer field of an already constructed AndroidWatchActivity, taking the
 * syncer from a provider each time injectMembers runs.
 */
package com.calvomex.blinq.screen.wear;

import com.calvomex.blinq.utilities.watchApp.WatchDataSyncer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidWatchActivity_MembersInjector implements MembersInjector<AndroidWatchActivity> {
  private final Provider<WatchDataSyncer> watchDataSyncerProvider;

  public AndroidWatchActivity_MembersInjector(Provider<WatchDataSyncer> watchDataSyncerProvider) {
    this.watchDataSyncerProvider = watchDataSyncerProvider;
  }

  public static MembersInjector<AndroidWatchActivity> create(
      Provider<WatchDataSyncer> watchDataSyncerProvider) {
    return new AndroidWatchActivity_MembersInjector(watchDataSyncerProvider);
  }

  @Override
  public void injectMembers(AndroidWatchActivity instance) {
    // The value is read from the provider at injection time, not when this injector is built.
    injectWatchDataSyncer(instance, watchDataSyncerProvider.get());
  }

  // The field is written directly, so it cannot be private. The method is static so that a caller
  // holding a syncer can inject without an injector instance.
  public static void injectWatchDataSyncer(AndroidWatchActivity instance,
      WatchDataSyncer watchDataSyncer) {
    instance.watchDataSyncer = watchDataSyncer;
  }
}
