/*
 * Builds PairedWatchesViewModel instances. Each get call takes the Application from a provider and
 * passes it to the view model as its context.
 */
package com.calvomex.blinq.screen.wear;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PairedWatchesViewModel_Factory implements Factory<PairedWatchesViewModel> {
  private final Provider<Application> contextProvider;

  public PairedWatchesViewModel_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PairedWatchesViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static PairedWatchesViewModel_Factory create(Provider<Application> contextProvider) {
    return new PairedWatchesViewModel_Factory(contextProvider);
  }

  // The parameter type is Application, so the view model receives the application context and not
  // an activity.
  public static PairedWatchesViewModel newInstance(Application context) {
    return new PairedWatchesViewModel(context);
  }
}
