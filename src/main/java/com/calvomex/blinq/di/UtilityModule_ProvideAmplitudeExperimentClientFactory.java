/*
 * Hands out the Amplitude ExperimentClient returned by
 * UtilityModule.INSTANCE.provideAmplitudeExperimentClient, with no inputs. One factory object is
 * shared through create(), and every get() calls the module again.
 */
package com.calvomex.blinq.di;

import com.amplitude.experiment.ExperimentClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UtilityModule.provideAmplitudeExperimentClient.
 */
public final class UtilityModule_ProvideAmplitudeExperimentClientFactory implements Factory<ExperimentClient> {
  @Override
  public ExperimentClient get() {
    return provideAmplitudeExperimentClient();
  }

  public static UtilityModule_ProvideAmplitudeExperimentClientFactory create() {
    // The factory is stateless, so one shared object serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentClient provideAmplitudeExperimentClient() {
    // Rejects a null client with a NullPointerException before it reaches a dependent.
    return Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideAmplitudeExperimentClient());
  }

  /**
   * Class initialization creates INSTANCE on the first create() call and not before.
   */
  private static final class InstanceHolder {
    private static final UtilityModule_ProvideAmplitudeExperimentClientFactory INSTANCE = new UtilityModule_ProvideAmplitudeExperimentClientFactory();
  }
}
