/*
 * Supplies the app's DefaultLifecycleObserver by calling
 * UtilityModule.INSTANCE.provideAppLifecycleObserver with the Application, a ControlledTaskManager
 * and a NeedToForceUpdateUseCase. The three providers are stored and resolved only when get()
 * runs. This means requesting the observer also triggers the lookups of the task manager and the
 * force-update use case, in that order.
 */
package com.calvomex.blinq.di;

import android.app.Application;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.calvomex.blinq.domain.NeedToForceUpdateUseCase;
import com.calvomex.blinq.utilities.async.ControlledTaskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UtilityModule.provideAppLifecycleObserver.
 */
public final class UtilityModule_ProvideAppLifecycleObserverFactory implements Factory<DefaultLifecycleObserver> {
  /**
   * Despite its name, this provider yields the Application object, not a general Context.
   */
  private final Provider<Application> contextProvider;

  /**
   * Source of the task manager handed to the observer.
   */
  private final Provider<ControlledTaskManager> controlledTaskManagerProvider;

  /**
   * Source of the force-update use case. Resolving it can in turn resolve that use case's own
   * dependencies through its provider.
   */
  private final Provider<NeedToForceUpdateUseCase> needToForceUpdateUseCaseProvider;

  public UtilityModule_ProvideAppLifecycleObserverFactory(Provider<Application> contextProvider, Provider<ControlledTaskManager> controlledTaskManagerProvider, Provider<NeedToForceUpdateUseCase> needToForceUpdateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.controlledTaskManagerProvider = controlledTaskManagerProvider;
    this.needToForceUpdateUseCaseProvider = needToForceUpdateUseCaseProvider;
  }

  @Override
  public DefaultLifecycleObserver get() {
    // Left-to-right evaluation fixes the order: Application, task manager, then use case.
    return provideAppLifecycleObserver(contextProvider.get(), controlledTaskManagerProvider.get(), needToForceUpdateUseCaseProvider.get());
  }

  public static UtilityModule_ProvideAppLifecycleObserverFactory create(Provider<Application> contextProvider, Provider<ControlledTaskManager> controlledTaskManagerProvider, Provider<NeedToForceUpdateUseCase> needToForceUpdateUseCaseProvider) {
    return new UtilityModule_ProvideAppLifecycleObserverFactory(contextProvider, controlledTaskManagerProvider, needToForceUpdateUseCaseProvider);
  }

  public static DefaultLifecycleObserver provideAppLifecycleObserver(Application context, ControlledTaskManager controlledTaskManager, NeedToForceUpdateUseCase needToForceUpdateUseCase) {
    // A null observer from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideAppLifecycleObserver(context, controlledTaskManager, needToForceUpdateUseCase));
  }
}
